package localization

import java.util.Locale

/**
 * This is one shared instance, built without any category lambda, so every language mapped to it
 * relies entirely on the PluralRule defaults for all five categories.
 */
val onlyOther = PluralRule()

/**
 * Keys are built from a language code alone, except Portuguese Portugal, which also carries its
 * country, and Locale equality compares language, country,
 * script and variant. A lookup with a locale that carries a country, such as Locale("en", "US"),
 * therefore finds no entry unless the caller first reduces it to its language.
 */
val localeToPluralRule = mutableMapOf(

    //region onlyOther
    Locale("bm") to onlyOther, // Bambara
    Locale("bo") to onlyOther, // Tibetan
    Locale("dz") to onlyOther, // Dzongkha
    Locale("id") to onlyOther, // Indonesian
    Locale("ig") to onlyOther, // Igbo
    Locale("ii") to onlyOther, // Sichuan Yi
    Locale("in") to onlyOther, // Indonesian
    Locale("ja") to onlyOther, // Japanese
    Locale("jbo") to onlyOther, // Lojban
    Locale("jv") to onlyOther, // Javanese
    Locale("jw") to onlyOther, // Javanese
    Locale("kde") to onlyOther, // Makonde
    Locale("kea") to onlyOther, // Kabuverdianu
    Locale("km") to onlyOther, // Khmer
    Locale("ko") to onlyOther, // Korean
    Locale("lkt") to onlyOther, // Lakota
    Locale("lo") to onlyOther, // Lao
    Locale("ms") to onlyOther, // Malay
    Locale("my") to onlyOther, // Burmese
    Locale("nqo") to onlyOther, // N’Ko
    Locale("osa") to onlyOther, // Osage
    Locale("root") to onlyOther, // Root
    Locale("sah") to onlyOther, // Yakut
    Locale("ses") to onlyOther, // Koyraboro Senni
    Locale("sg") to onlyOther, // Sango
    Locale("su") to onlyOther, // Sundanese
    Locale("th") to onlyOther, // Thai
    Locale("to") to onlyOther, // Tonga
    Locale("vi") to onlyOther, // Vietnamese
    Locale("wo") to onlyOther, // Wolof
    Locale("yo") to onlyOther, // Yoruba
    Locale("yue") to onlyOther, // Cantonese
    Locale("zh") to onlyOther, // Chinese
    //endregion
    
    //region 'one' as (i == 0 || n == 1)
    Locale("am") to PluralRule(one = {n, i, _, _, _ -> (i == 0L) || (n == 1.0)}), // Amharic
    Locale("as") to PluralRule(one = {n, i, _, _, _ -> (i == 0L) || (n == 1.0)}), // Assamese
    Locale("bn") to PluralRule(one = {n, i, _, _, _ -> (i == 0L) || (n == 1.0)}), // Bangla
    Locale("doi") to PluralRule(one = {n, i, _, _, _ -> (i == 0L) || (n == 1.0)}), // Dogri
    Locale("fa") to PluralRule(one = {n, i, _, _, _ -> (i == 0L) || (n == 1.0)}), // Persian
    Locale("gu") to PluralRule(one = {n, i, _, _, _ -> (i == 0L) || (n == 1.0)}), // Gujarati
    Locale("hi") to PluralRule(one = {n, i, _, _, _ -> (i == 0L) || (n == 1.0)}), // Hindi
    Locale("kn") to PluralRule(one = {n, i, _, _, _ -> (i == 0L) || (n == 1.0)}), // kannada
    Locale("pcm") to PluralRule(one = {n, i, _, _, _ -> (i == 0L) || (n == 1.0)}), // Nigerian Pidgin
    Locale("zu") to PluralRule(one = {n, i, _, _, _ -> (i == 0L) || (n == 1.0)}), // Zulu
    //endregion
    
    //region 'one' as (i == 0 || i == 1)
    Locale("ff") to PluralRule(one = {_, i, _, _, _ -> (i == 0L) || (i == 1L)}), // Fulah
    Locale("hy") to PluralRule(one = {_, i, _, _, _ -> (i == 0L) || (i == 1L)}), // Armenian
    Locale("kab") to PluralRule(one = {_, i, _, _, _ -> (i == 0L) || (i == 1L)}), // Kabyle
    //endregion

    //region 'one' as (i <= 1)
    Locale("pt") to PluralRule(one = {_, i, _, _, _ -> (i in 0L..1L)}), // Portuguese
    //endregion

    //region 'one' as (i == 1 && v == 0)
    Locale("ast") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Asturian
    Locale("ca") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Catalan
    Locale("de") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // German
    Locale("en") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // English
    Locale("et") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Estonian
    Locale("fi") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Finnish
    Locale("fy") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Western Frisian
    Locale("gl") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Galician
    Locale("ia") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Interlingua
    Locale("io") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Ido
    Locale("it") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Italian
    Locale("ji") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Yiddish
    Locale("lij") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Ligurian
    Locale("nl") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Dutch
    Locale("pt", "PT") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Portuguese Portugal
    Locale("sc") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Sardinian
    Locale("scn") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Sicilian
    Locale("sv") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Swedish
    Locale("sw") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Swahili
    Locale("ur") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Urdu
    Locale("yi") to PluralRule(one = {_, i, _, v, _ -> (i == 1L) && (v == 0)}), // Yiddish
    //endregion

    //region 'one' as (n == 0 || n == 1 || i == 0 && f == 1)
    Locale("si") to PluralRule(one = {n, i, f, _, _ -> (n == 0.0 || n == 1.0) || (i == 0L && f == 1L)}), // Sinhala
    //endregion

    //region 'one' as (n within 0..1)
    Locale("ak") to PluralRule(one = {n, _, _, _, _ -> (0 <= n) && (n <= 1)}), // Akan
    Locale("bho") to PluralRule(one = {n, _, _, _, _ -> (0 <= n) && (n <= 1)}), // Bhojpuri
    Locale("guw") to PluralRule(one = {n, _, _, _, _ -> (0 <= n) && (n <= 1)}), // Gun
    Locale("ln") to PluralRule(one = {n, _, _, _, _ -> (0 <= n) && (n <= 1)}), // Lingala
    Locale("mg") to PluralRule(one = {n, _, _, _, _ -> (0 <= n) && (n <= 1)}), // Malagasy
    Locale("nso") to PluralRule(one = {n, _, _, _, _ -> (0 <= n) && (n <= 1)}), // Pedi
    Locale("pa") to PluralRule(one = {n, _, _, _, _ -> (0 <= n) && (n <= 1)}), // Panjabi
    Locale("ti") to PluralRule(one = {n, _, _, _, _ -> (0 <= n) && (n <= 1)}), // Tigrinya
    Locale("wa") to PluralRule(one = {n, _, _, _, _ -> (0 <= n) && (n <= 1)}), // Walloon
    //endregion

    //region 'one' as (n within 0..1 || n within 11..99)
    Locale("tzm") to PluralRule(one = {n, _, _, _, _ -> (0 <= n) && (n <= 1.0) || (11 <= n) && (n <= 99.0)}), // Tamazight
    //endregion

    //region 'one' as (n == 1)
    Locale("af") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Afrikaans
    Locale("an") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Aragonese
    Locale("asa") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Asu
    Locale("az") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Azerbaijani
    Locale("bem") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Bemba
    Locale("bez") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Bena
    Locale("bg") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Bulgarian
    Locale("brx") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Bodo
    Locale("ce") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Chechen
    Locale("cgg") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Chiga
    Locale("chr") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Cherokee
    Locale("ckb") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Sorani Kurdish
    Locale("dv") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Divehi
    Locale("ee") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Ewe
    Locale("el") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Greek
    Locale("eo") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Esperanto
    Locale("es") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Spanish
    Locale("eu") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Basque
    Locale("fo") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Faroese
    Locale("fur") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Friulian
    Locale("gsw") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Swiss German
    Locale("ha") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Hausa
    Locale("haw") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Hawaiian
    Locale("hu") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Hungarian
    Locale("jgo") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Ngomba
    Locale("jmc") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Machame
    Locale("ka") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Georgian
    Locale("kaj") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Jju
    Locale("kcg") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Tyap
    Locale("kk") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Kazakh
    Locale("kkj") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Kako
    Locale("kl") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Kalaallisut
    Locale("ks") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Kashmiri
    Locale("ksb") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Shambala
    Locale("ku") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Kurdish
    Locale("ky") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Kirghiz
    Locale("lb") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Luxembourgish
    Locale("lg") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Ganda
    Locale("mas") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Masai
    Locale("mgo") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Meta’
    Locale("ml") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Malayalam
    Locale("mn") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Mongolian
    Locale("mr") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Marathi
    Locale("nah") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Nahuatl
    Locale("nb") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Norwegian Bokmål
    Locale("nd") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // North Ndebele
    Locale("ne") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Nepali
    Locale("nn") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Norwegian Nynorsk
    Locale("nnh") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Ngiemboon
    Locale("no") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Norwegian
    Locale("nr") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Southern Ndebele
    Locale("ny") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Nyanja
    Locale("nyn") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Nyankole
    Locale("om") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Oromo
    Locale("or") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Odia
    Locale("os") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Ossetic
    Locale("pap") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}),    // Papiamento
    Locale("ps") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Pushto
    Locale("rm") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Romansh
    Locale("rof") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Rombo
    Locale("rwk") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Rwo
    Locale("saq") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Samburu
    Locale("sd") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Sindhi
    Locale("sdh") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Southern Kurdish
    Locale("seh") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Sena
    Locale("sn") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Shona
    Locale("so") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Somali
    Locale("sq") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Albanian
    Locale("ss") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Swati
    Locale("ssy") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Saho
    Locale("st") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Southern Sotho
    Locale("syr") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Syriac
    Locale("ta") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Tamil
    Locale("te") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Telugu
    Locale("teo") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Teso
    Locale("tig") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Tigre
    Locale("tk") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Turkmen
    Locale("tn") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Tswana
    Locale("tr") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Turkish
    Locale("ts") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Tsonga
    Locale("ug") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Uyghur
    Locale("uz") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Uzbek
    Locale("ve") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Venda
    Locale("vo") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Volapuk
    Locale("vun") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Vunjo
    Locale("wae") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Walser
    Locale("xh") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Xhosa
    Locale("xog") to PluralRule(one = {n, _, _, _, _ -> n == 1.0}), // Soga
    //endregion

    //region 'one' as (n == 1 || f != 0 && (i == 0 || i == 1))
    Locale("da") to PluralRule(one = {n, i, f, _, _ -> (n == 1.0) || (f != 0L) && (i == 0L || i == 1L)}), // Danish
    //endregion

    //region 'one' as (f == 0 && i % 10 == 1 && i % 100 != 11 || f != 0)
    Locale("is") to PluralRule(one = {_, i, f, _, _ -> (f == 0L) && (i % 10 == 1L) && (i % 100 != 11L) || (f != 0L)}), // Icelandic
    //endregion

    //region 'one' as (v == 0 && i % 10 == 1 && i % 100 != 11 || f % 10 == 1 && f % 100 != 11)
    Locale("mk") to PluralRule(one = {_, i, f, v, _ -> ((v == 0) && (i % 10 == 1L) && (i % 100 != 11L)) || ((f % 10 == 1L) && (f % 100 != 11L))}), // Macedonian
    //endregion

    //region 'one' as (v == 0 && i % 10 !in 4,6,9 || v != 0 && f % 10 !in 4,6,9)
    Locale("ceb") to PluralRule(one = {_, i, f, v, _ ->
        ((v == 0) && (i == 1L) && (i == 2L) && (i == 3L)) ||
                ((v == 0) && ((i % 10) != 4L) && ((i % 10) != 6L) && ((i % 10) != 9L)) ||
                ((v != 0) && ((f % 10) != 4L) && ((f % 10) != 6L) && ((f % 10) != 9L))
    }), // Cebuano
    Locale("fil") to PluralRule(one = {_, i, f, v, _ ->
        ((v == 0) && (i == 1L) && (i == 2L) && (i == 3L)) ||
                ((v == 0) && ((i % 10) != 4L) && ((i % 10) != 6L) && ((i % 10) != 9L)) ||
                ((v != 0) && ((f % 10) != 4L) && ((f % 10) != 6L) && ((f % 10) != 9L))
    }), // Filipino
    Locale("tl") to PluralRule(one = {_, i, f, v, _ ->
        ((v == 0) && (i == 1L) && (i == 2L) && (i == 3L)) ||
                ((v == 0) && ((i % 10) != 4L) && ((i % 10) != 6L) && ((i % 10) != 9L)) ||
                ((v != 0) && ((f % 10) != 4L) && ((f % 10) != 6L) && ((f % 10) != 9L))
    }), // Tagalog
    //endregion

    //region 'zero' as (n % 10 == 0 || n % 100 within 11..19 || v == 2 && f % 100 within 11..19)
    Locale("lv") to PluralRule(
        zero = {n, _, f, v, _ ->
            (n % 10 == 0.0) || (11.0 <= n % 100) && (n % 100 <= 19.0) || (v == 2) && (11L <= f % 100) && (f % 100 < 20L)
        },
        one = {n, _, f, v, _ ->
            (n % 10 == 1.0) && (n % 100 != 11.0) ||
                    (v == 2) && (f % 10 == 1L) && (f % 100 != 11L) ||
                    (v != 2) && (f % 10 == 1L)
        }
    ), // Latvian
    Locale("prg") to PluralRule(
        zero = {n, _, f, v, _ ->
            (n % 10 == 0.0) || (11.0 <= n % 100) && (n % 100 <= 19.0) || (v == 2) && (11L <= f % 100) && (f % 100 < 20L)
        },
        one = {n, _, f, v, _ ->
            (n % 10 == 1.0) && (n % 100 != 11.0) ||
                    (v == 2) && (f % 10 == 1L) && (f % 100 != 11L) ||
                    (v != 2) && (f % 10 == 1L)
        }
    ), // Prussian
    //endregion

    //region 'zero' as (n == 0)
    Locale("lag") to PluralRule(
        one = {n, i, _, _, _ -> (i == 0L || i == 1L) && (n != 0.0)},
        zero = {n, _, _, _, _ -> (n == 0.0)}
    ), // Langi
    Locale("ksh") to PluralRule(
        one = {n, _, _, _, _ -> (n == 1.0)},
        zero = {n, _, _, _, _ -> (n == 0.0)}
    ), // Colognian
    //endregion

    //region 'one' as (n == 1), 'two' as (n == 2)
    Locale("iu") to PluralRule(
        two = {n, _, _, _, _ -> (n == 2.0)},
        one = {n, _, _, _, _ -> (n == 1.0)}
    ), // Inuktitut
    Locale("naq") to PluralRule(
        two = {n, _, _, _, _ -> (n == 2.0)},
        one = {n, _, _, _, _ -> (n == 1.0)}
    ), // Nama
    Locale("sat") to PluralRule(
        two = {n, _, _, _, _ -> (n == 2.0)},
        one = {n, _, _, _, _ -> (n == 1.0)}
    ), // Santali
    Locale("se") to PluralRule(
        two = {n, _, _, _, _ -> (n == 2.0)},
        one = {n, _, _, _, _ -> (n == 1.0)}
    ), // Northern Sami
    Locale("sma") to PluralRule(
        two = {n, _, _, _, _ -> (n == 2.0)},
        one = {n, _, _, _, _ -> (n == 1.0)}
    ), // Southern Sami
    Locale("smi") to PluralRule(
        two = {n, _, _, _, _ -> (n == 2.0)},
        one = {n, _, _, _, _ -> (n == 1.0)}
    ), // Sami languages
    Locale("smj") to PluralRule(
        two = {n, _, _, _, _ -> (n == 2.0)},
        one = {n, _, _, _, _ -> (n == 1.0)}
    ), // Lule Sami
    Locale("smn") to PluralRule(
        two = {n, _, _, _, _ -> (n == 2.0)},
        one = {n, _, _, _, _ -> (n == 1.0)}
    ), // Inari Sami
    Locale("sms") to PluralRule(
        two = {n, _, _, _, _ -> (n == 2.0)},
        one = {n, _, _, _, _ -> (n == 1.0)}
    ), // Skolt Sami
    //endregion

    //region 'one' as (i == 0 || n == 1), 'few' as (n within 2..10)
    Locale("shi") to PluralRule(
        one = {n, i, _, _, _ ->
            (i == 0L) || (n == 1.0)
        },
        few = {n, _, _, _, _ ->
            (2.0 <= n) && (n <= 10.0)
        }
    ), // Tachelhit
    //endregion

    //region 'few' as (v != 0 || n == 0 || n % 100 within 2..19)
    Locale("mo") to PluralRule(
        one = {_, i, _, v, _ ->
            (i == 1L) && (v == 0)
        },
        few = {n, _, _, v, _ ->
            (v != 0) || (n == 0.0) || (2.0 <= n % 100) && (n % 100 <= 19.0)
        }
    ), // Moldavian
    Locale("ro") to PluralRule(
        one = {_, i, _, v, _ ->
            (i == 1L) && (v == 0)
        },
        few = {n, _, _, v, _ ->
            (v != 0) || (n == 0.0) || (2.0 <= n % 100) && (n % 100 <= 19.0)
        }
    ), // Romanian
    //endregion

    //region 'few' as (v == 0 && i % 10 in 2..4 && i % 100 !in 12..14 || f % 10 in 2..4 && f % 100 !in 12..14)
    Locale("bs") to PluralRule(
        one = {_, i, f, v, _ ->
            (v == 0) && (i % 10 == 1L) && (i % 100 != 11L) || (f % 10 == 1L) && (f % 100 != 11L)
        },
        few = {_, i, f, v, _ ->
            (v == 0) && ((2L <= i % 10) && (i % 10 < 5L)) && ((i % 100 < 12L) || (15L <= i % 100)) ||
                    ((2L <= f % 10) && (f % 10 < 5L)) && ((f % 100 < 12L) || (15L <= f % 100))
        }
    ), // Bosnian
    Locale("hr") to PluralRule(
        one = {_, i, f, v, _ ->
            (v == 0) && (i % 10 == 1L) && (i % 100 != 11L) || (f % 10 == 1L) && (f % 100 != 11L)
        },
        few = {_, i, f, v, _ ->
            (v == 0) && ((2L <= i % 10) && (i % 10 < 5L)) && ((i % 100 < 12L) || (15L <= i % 100)) ||
                    ((2L <= f % 10) && (f % 10 < 5L)) && ((f % 100 < 12L) || (15L <= f % 100))
        }
    ), // Croatian
    Locale("sh") to PluralRule(
        one = {_, i, f, v, _ ->
            (v == 0) && (i % 10 == 1L) && (i % 100 != 11L) || (f % 10 == 1L) && (f % 100 != 11L)
        },
        few = {_, i, f, v, _ ->
            (v == 0) && ((2L <= i % 10) && (i % 10 < 5L)) && ((i % 100 < 12L) || (15L <= i % 100)) ||
                    ((2L <= f % 10) && (f % 10 < 5L)) && ((f % 100 < 12L) || (15L <= f % 100))
        }
    ), // Serbo-Croatian
    Locale("sr") to PluralRule(
        one = {_, i, f, v, _ ->
            (v == 0) && (i % 10 == 1L) && (i % 100 != 11L) || (f % 10 == 1L) && (f % 100 != 11L)
        },
        few = {_, i, f, v, _ ->
            (v == 0) && ((2L <= i % 10) && (i % 10 < 5L)) && ((i % 100 < 12L) || (15L <= i % 100)) ||
                    ((2L <= f % 10) && (f % 10 < 5L)) && ((f % 100 < 12L) || (15L <= f % 100))
        }
    ), // Serbian
    //endregion

    //region 'one' as (i == 0 || i == 1), 'many' as (e == 0 && i != 0 && i % 1000000 == 0 && v == 0 || e !in 0..5)
    Locale("fr") to PluralRule(
        one = {_, i, _, _, _ ->
            (i == 0L) || (i == 1L)
        },
        many = {_, i, _, v, e ->
            (e == 0) && (i != 0L) && (i % 1000000 == 0L) && (v == 0) || (e < 0) || (e >= 6)
        }
    ), // French
    //endregion

    //region 'one', 'two' and 'few' by exact values and ranges of n
    Locale("gd") to PluralRule(
        one = {n, _, _, _, _ ->
            (n == 1.0) || (n == 11.0)
        },
        two = {n, _, _, _, _ ->
            (n == 2.0) || (n == 12.0)
        },
        few = {n, _, _, _, _ ->
            (3.0 <= n) && (n <= 10.0) || (13.0 <= n) && (n <= 19.0)
        }
    ), // Scottish Gaelic
    //endregion

    //region 'one', 'two' and 'few' by i % 100, 'few' also for v != 0
    Locale("sl") to PluralRule(
        one = {_, i, _, v, _ ->
            (v == 0) && (i % 100 == 1L)
        },
        two = {_, i, _, v, _ ->
            (v == 0) && (i % 100 == 2L)
        },
        few = {_, i, _, v, _ ->
            ((v == 0) && (3L <= i % 100) && (i % 100 < 5L)) || (v != 0)
        }
    ), // Slovenian
    //endregion

    //region 'one' as (v == 0 && i % 100 == 1 || f % 100 == 1)
    Locale("dsb") to PluralRule(
        one = {_, i, f, v, _ ->
            (v == 0) && (i % 100 == 1L) || (f % 100 == 1L)
        },
        two = {_, i, f, v, _ ->
            (v == 0) && (i % 100 == 2L) || (f % 100 == 2L)
        },
        few = {_, i, f, v, _ ->
            if (v == 0) {
                (
                    (3L <= i % 100) && (i % 100 < 5L)
                    ) || (
                        (3L <= f % 100) && (f % 100 < 5L)
                    )
            } else {
                (3L <= f % 100) && (f % 100 < 5L)
            }
        }
    ), // Lower Sorbian
    Locale("hsb") to PluralRule(
        one = {_, i, f, v, _ ->
            (v == 0) && (i % 100 == 1L) || (f % 100 == 1L)
        },
        two = {_, i, f, v, _ ->
            (v == 0) && (i % 100 == 2L) || (f % 100 == 2L)
        },
        few = {_, i, f, v, _ ->
            if (v == 0) {
                (
                    (3L <= i % 100) && (i % 100 < 5L)
                    ) || (
                        (3L <= f % 100) && (f % 100 < 5L)
                    )
            } else {
                (3L <= f % 100) && (f % 100 < 5L)
            }
        }
    ), // Upper Sorbian
    //endregion

    //region 'many' as (v == 0 && n !within 0..10 && n % 10 == 0)
    Locale("he") to PluralRule(
        one = {_, i, _, v, _ ->
            (i == 1L) && (v == 0)
        },
        two = {_, i, _, v, _ ->
            (i == 2L) && (v == 0)
        },
        many = {n, _, _, v, _ ->
            (v == 0) &&
                    (!((0.0 <= n) && (n <= 10.0)))
                    && (n % 10 == 0.0)
        }
    ), // Hebrew
    Locale("iw") to PluralRule(
        one = {_, i, _, v, _ ->
            (i == 1L) && (v == 0)
        },
        two = {_, i, _, v, _ ->
            (i == 2L) && (v == 0)
        },
        many = {n, _, _, v, _ ->
            (v == 0) &&
                    (!((0.0 <= n) && (n <= 10.0)))
                    && (n % 10 == 0.0)
        }
    ), // Hebrew
    //endregion

    //region 'one' as (i == 1 && v == 0), 'few' as (i in 2..4 && v == 0), 'many' as (v != 0)
    Locale("cs") to PluralRule(
        one = {_, i, _, v, _ ->
            (i == 1L) && (v == 0)
        },
        few = {_, i, _, v, _ ->
            (2L <= i) && (i < 5L) && (v == 0)
        },
        many = {_, _, _, v, _ ->
            (v != 0)
        }
    ), // Czech
    Locale("sk") to PluralRule(
        one = {_, i, _, v, _ ->
            (i == 1L) && (v == 0)
        },
        few = {_, i, _, v, _ ->
            (2L <= i) && (i < 5L) && (v == 0)
        },
        many = {_, _, _, v, _ ->
            (v != 0)
        }
    ), // Slovak
    //endregion

    //region 'few' and 'many' by i % 10 and i % 100 for v == 0
    Locale("pl") to PluralRule(
        one = {_, i, _, v, _ ->
            (i == 1L) && (v == 0)
        },
        few = {_, i, _, v, _ ->
            (v == 0)&&((2L <= (i % 10))&&((i % 10) < 5L))&&(!((12L<=(i % 100))&&((i % 100) < 15L)))
        },
        many = {_, i, _, v, _ ->
            (v == 0) && (i != 1L) && ((0L <= i % 10) && (i % 10 < 2L)) || (v == 0) && ((5L <= i % 10) && (i % 10 < 10L)) || (v == 0) && ((12L <= i % 100) && (i % 100 < 15L))
        }
    ), // Polish
    //endregion

    //region 'few' and 'many' by n % 10 and n % 100
    Locale("be") to PluralRule(
        one = {n, _, _, _, _ ->
            (n % 10 == 1.0) && (n % 100 != 11.0)
        },
        few = {n, _, _, _, _ ->
            (2.0 <= n % 10) && (n % 10 <= 4.0) && (!((12.0 <= n % 100) && (n % 100 <= 14.0)))
        },
        many = {n, _, _, _, _ ->
            (n % 10 == 0.0) || ((5.0 <= n % 10) && (n % 10 <= 9.0)) || ((11.0 <= n % 100) && (n % 100 <= 14.0))
        }
    ), // Belarusian
    Locale("lt") to PluralRule(
        one = {n, _, _, _, _ ->
            (n % 10 == 1.0) && (!((11.0 <= n % 100) && (n % 100 <= 19.0)))
        },
        few = {n, _, _, _, _ ->
            (2.0 <= n % 10) && (n % 10 <= 9.0) && (!((11.0 <= n % 100) && (n % 100 <= 19.0)))
        },
        many = {_, _, f, _, _ ->
            (f != 0L)
        }
    ), // Lithuanian
    Locale("mt") to PluralRule(
        one = {n, _, _, _, _ ->
            (n == 1.0)
        },
        few = {n, _, _, _, _ ->
            (n == 0.0) || (2.0 <= n % 100) && (n % 100 <= 10.0)
        },
        many = {n, _, _, _, _ ->
            (11.0 <= n % 100) && (n % 100 <= 19.0)
        }
    ), // Maltese
    Locale("ru") to PluralRule(
        one = {_, i, _, v, _ ->
            (v == 0) && (i % 10 == 1L) && (i % 100 != 11L)
        },
        few = {_, i, _, v, _ ->
            (v == 0) && ((2L <= i % 10) && (i % 10 < 5L)) && (!((12L <= i % 100) && (i % 100 < 15L)))
        },
        many = {_, i, _, v, _ ->
            (v == 0) && (i % 10 == 0L) ||
                    (v == 0) && ((5L <= i % 10) && (i % 10 < 10L)) ||
                    (v == 0) && ((11L <= i % 100) && (i % 100 < 15L))
        }
    ), // Russian
    Locale("uk") to PluralRule(
        one = {_, i, _, v, _ ->
            (v == 0) && (i % 10 == 1L) && (i % 100 != 11L)
        },
        few = {_, i, _, v, _ ->
            (v == 0) && ((2L <= i % 10) && (i % 10 < 5L)) && (!((12L <= i % 100) && (i % 100 < 15L)))
        },
        many = {_, i, _, v, _ ->
            (v == 0) && (i % 10 == 0L) ||
                    (v == 0) && ((5L <= i % 10) && (i % 10 < 10L)) ||
                    (v == 0) && ((11L <= i % 100) && (i % 100 < 15L))
        }
    ), // Ukrainian
    //endregion

    //region 'one' as (n % 10 == 1 && n % 100 !in 11,71,91)

    Locale("br") to PluralRule(
        one = {n, _, _, _, _ ->
            (n % 10 == 1.0) && ((n % 100 != 11.0) && (n % 100 != 71.0) && (n % 100 != 91.0))
        },
        two = {n, _, _, _, _ ->
            (n % 10 == 2.0) && ((n % 100 != 12.0) && (n % 100 != 72.0) && (n % 100 != 92.0))
        },
        few = {n, _, _, _, _ ->
            ((3.0 <= n % 10) && (n % 10 <= 4.0) || (n % 10 == 9.0)) && ((!((10.0 <= n % 100) && (n % 100 <= 19.0))) && (!((70.0 <= n % 100) && (n % 100 <= 79.0))) && (!((90.0 <= n % 100) && (n % 100 <= 99.0))))
        },
        many = {n, _, _, _, _ ->
            (n != 0.0) && (n % 1000000 == 0.0)
        }
    ), // Breton
    //endregion

    //region 'one' as (n == 1), 'two' as (n == 2), 'few' as (n within 3..6), 'many' as (n within 7..10)
    Locale("ga") to PluralRule(
        one = {n, _, _, _, _ ->
            (n == 1.0)
        },
        two = {n, _, _, _, _ ->
            (n == 2.0)
        },
        few = {n, _, _, _, _ ->
            (3.0 <= n) && (n <= 6.0)
        },
        many = {n, _, _, _, _ ->
            (7.0 <= n) && (n <= 10.0)
        }
    ), // Irish
    //endregion

    //region 'one' and 'two' by i % 10, 'few' by i % 100, 'many' as (v != 0)
    Locale("gv") to PluralRule(
        one = {_, i, _, v, _ ->
            (v == 0) && (i % 10 == 1L)
        },
        two = {_, i, _, v, _ ->
            (v == 0) && (i % 10 == 2L)
        },
        few = {_, i, _, v, _ ->
            (v == 0) && (
                    (i % 100 == 0L) || (i % 100 == 20L) || (i % 100 == 40L) || (i % 100 == 60L) || (i % 100 == 80L)
                    )
        },
        many = {_, _, _, v, _ ->
            (v != 0)
        }
    ), // Manx
    //endregion

    //region 'zero' as (n == 0), 'one' as (n == 1), 'two', 'few' and 'many' by n % 100 and larger moduli
    Locale("kw") to PluralRule(
        zero = {n, _, _, _, _ ->
            n == 0.0
        },
        one = {n, _, _, _, _ ->
            n == 1.0
        },
        two = {n, _, _, _, _ ->
            (n % 100 == 2.0 || n % 100 == 22.0 || n % 100 == 42.0 || n % 100 == 62.0 || n % 100 == 82.0) ||
                    ((n % 1000 == 0.0) &&
                            ((1000.0 <= n % 100000 && n % 100000 <= 20000.0) ||
                                    n % 100000 == 40000.0 ||
                                    n % 100000 == 60000.0 ||
                                    n % 100000 == 80000.0
                                    )) ||
                    (n != 0.0 && (n % 1000000 == 100000.0))
        },
        few = {n, _, _, _, _ ->
            (n % 100 == 3.0) || (n % 100 == 23.0) || (n % 100 == 43.0) || (n % 100 == 63.0) || (n % 100 == 83.0)
        },
        many = {n, _, _, _, _ ->
            (n != 1.0) && ((n % 100 == 1.0) || (n % 100 == 21.0) || (n % 100 == 41.0) || (n % 100 == 61.0) || (n % 100 == 81.0))
        }
    ), // Cornish
    //endregion

    //region 'zero' as (n == 0), 'few' as (n % 100 within 3..10), 'many' as (n % 100 within 11..99)
    Locale("ar") to PluralRule(
        zero = {n, _, _, _, _ ->
            n == 0.0
        },
        one = {n, _, _, _, _ ->
            n == 1.0
        },
        two = {n, _, _, _, _ ->
            n == 2.0
        },
        few = {n, _, _, _, _ ->
            (3.0 <= n % 100) && (n % 100 <= 10.0)
        },
        many = {n, _, _, _, _ ->
            (11.0 <= n % 100) && (n % 100 <= 99.0)
        }
    ), // Arabic
    Locale("ars") to PluralRule(
        zero = {n, _, _, _, _ ->
            n == 0.0
        },
        one = {n, _, _, _, _ ->
            n == 1.0
        },
        two = {n, _, _, _, _ ->
            n == 2.0
        },
        few = {n, _, _, _, _ ->
            (3.0 <= n % 100) && (n % 100 <= 10.0)
        },
        many = {n, _, _, _, _ ->
            (11.0 <= n % 100) && (n % 100 <= 99.0)
        }
    ), // Najdi Arabic
    //endregion

    //region 'zero' as (n == 0), 'one' as (n == 1), 'two' as (n == 2), 'few' as (n == 3), 'many' as (n == 6)
    Locale("cy") to PluralRule(
        zero = {n, _, _, _, _ ->
            n == 0.0
        },
        one = {n, _, _, _, _ ->
            n == 1.0
        },
        two = {n, _, _, _, _ ->
            n == 2.0
        },
        few = {n, _, _, _, _ ->
            n == 3.0
        },
        many = {n, _, _, _, _ ->
            n == 6.0
        }
    ) // Welsh
    //endregion
)
