/*
 * Supplies the Italian text for the user interface as a singleton that overrides the properties of
 * DefaultLanguage. Code that holds a DefaultLanguage reference gets Italian wording when it is
 * given IT. Plain labels are String values. Words that change with a count are Plural values, and
 * the right form is picked outside this object. Several strings contain java.util.Formatter
 * placeholders (%s, %d) that must be filled in order, and others begin or end with spaces so they
 * can be joined to other text. Every value is fixed when the object is initialized, and nothing
 * here holds mutable state.
 */
package localization.strings

import localization.Plural

/**
 * As a Kotlin object, IT has a single instance that is created on first access. If a property is
 * left out here, it either keeps the value DefaultLanguage gives it or, if it is abstract there,
 * stops compilation, so no key can be missing at runtime.
 */
object IT : DefaultLanguage() {

    override val overlayPermission: String = "Sovrapposizione"

    /**
     * A raw string, so the quotes around addormentare and Non disturbare need no escaping, but a
     * dollar sign followed by a name would be treated as a string template. trimIndent removes the
     * first and last blank lines and strips the smallest common indentation, so the text keeps its
     * line breaks without the source indentation. The lines that hold only spaces are ignored when
     * that indentation is measured. The five numbered sections match the separate permission
     * labels: overlayPermission, backgroundPermission, setExactPermission, notificationsPermission
     * and doNotDisturbPermission.
     */
    override val permissionsDescriptionContent: String =
        """
            1. 🛡️ Mostrare sopra altre app
            Serve per mostrare la schermata della sveglia anche se stai guardando un video o usando un'altra app.
            
            Perché è importante:
            Senza questo permesso, la sveglia può suonare ma i pulsanti 'Posponi' o 'Spegni' potrebbero non apparire. Dovrai cercarli manualmente.
            
            2. 🔋 Funzionamento in background (esclusione dal risparmio energetico)
            Android può "addormentare" le app per risparmiare batteria. Chiedo questo permesso per far sì che la sveglia suoni sempre.
            
            Perché è importante:
            Senza questo, la sveglia potrebbe non suonare in tempo o non suonare affatto se il telefono è inattivo da tempo.
            
            3. ⏰ Impostazione sveglia
            Permesso per attivare allarmi precisi, anche a schermo spento o in modalità standby.
            
            Perché è importante:
            Da Android 12 in poi, è necessario un permesso speciale per impostare allarmi precisi. Senza di esso, non posso garantire la puntualità.
            
            4. 🔔 Invio notifiche
            Permesso per mostrarti notifiche di avviso, promemoria e controllo della sveglia.
            
            Perché è importante:
            Senza questo permesso non vedrai l'arrivo dell'allarme e non potrai gestirlo tramite le notifiche.
            
            5. 🌙 Accesso alla modalità "Non disturbare"
            Android blocca tutti i suoni in questa modalità. Con questo permesso, la sveglia può comunque suonare.
            
            Perché è importante:
            Se dimentichi la modalità attiva, la sveglia potrebbe restare silenziosa. Con il permesso, ti sveglierà comunque.
            
            🤝 Non raccolgo dati personali
            I permessi sono richiesti solo per garantire il corretto funzionamento della sveglia. Nessuna tracciatura, nessun uso improprio delle risorse del tuo telefono.
        """.trimIndent()

    /**
     * These short permission labels name the same permissions that the numbered text above
     * explains at length, so a change in wording here may need a matching edit in
     * permissionsDescriptionContent.
     */
    override val backgroundPermission: String = "Consenti il lavoro in background"
    override val setExactPermission: String = "Consenti l'impostazione degli allarmi"
    override val notificationsPermission: String = "Invio di notifiche"

    override val logout: String = "Disconnetti"
    override val accDelete: String = "Elimina account e tutti i dati associati sul server"
    override val account: String = "Account"
    override val deleteAccountConfirm: String = "Conferma eliminazione account"
    /**
     * This warning is longer than the confirm title on the line above and states that deleting the
     * account cannot be undone on the sync server. Keep both strings if you reword either one.
     */
    override val deleteAccountConfirmDescription: String = "Attenzione! Questa azione non può essere annullata. Tutti i tuoi dati sul server di sincronizzazione verranno eliminati permanentemente!"
    override val logoutConfirm: String = "Conferma disconnessione"
    override val synchronization: String = "Sincronizzazione"
    override val needCreateAccount: String = "Per favore, accedi o crea un account prima"
    override val commonNetworkError: String = "Qualcosa è andato storto. Controlla la tua connessione e riprova più tardi"
    override val userIsExist: String = "Questo utente esiste già"
    override val authErrorMessage: String = "Errore di autorizzazione. Per favore riprova"

    override val search: String = "Cerca"

    /**
     * The same forms as secondsPlural, kept as a separate property because DefaultLanguage
     * declares both. Only one differs: a count of 1 reads secondo, while 5 reads secondi. zero and
     * two are not passed, so those categories take whatever defaults the Plural constructor
     * declares.
     */
    override val afterSecondsPlural = Plural(
        other = "secondi", one = "secondo", few = "secondi", many = "secondi"
    )

    override val secondsPlural = Plural(
        other = "secondi", one = "secondo", few = "secondi", many = "secondi"
    )

    /**
     * Unlike the seconds, hours and days entries, this one passes zero and two explicitly, so a
     * lookup of those categories always gets minuti here instead of a constructor default.
     * afterMinutesPlural repeats exactly the same forms.
     */
    override val minutesPlural: Plural = Plural(
        other = "minuti", one = "minuto", few = "minuti", many = "minuti", zero = "minuti", two = "minuti"
    )

    override val afterMinutesPlural: Plural = Plural(
        other = "minuti", one = "minuto", few = "minuti", many = "minuti", zero = "minuti", two = "minuti"
    )

    /**
     * Italian has a separate word only for one, so few and many repeat other in this entry and in
     * the day, week, month, year and times entries that follow. For example, 1 gives ora and 3
     * gives ore.
     */
    override val hoursPlurals: Plural = Plural(
        other = "ore", one = "ora", few = "ore", many = "ore"
    )

    override val daysPlural: Plural = Plural(
        other = "giorni", one = "giorno", few = "giorni", many = "giorni"
    )

    override val weekPlurals: Plural = Plural(
        other = "settimane", one = "settimana", few = "settimane", many = "settimane"
    )
    override val monthPlurals: Plural = Plural(
        other = "mesi", one = "mese", few = "mesi", many = "mesi"
    )
    override val yearsPlurals: Plural = Plural(
        other = "anni", one = "anno", few = "anni", many = "anni"
    )
    override val times: Plural = Plural(
        other = "volte", one = "volta", few = "volte", many = "volte"
    )

    /**
     * Every form embeds %d, so the selected form is itself a format string that needs one integer
     * argument. A count of 1 yields 1 minuto prima del principale, and 10 yields 10 minuti prima
     * del principale. Keep exactly one %d in each form. A form without it drops the number, and an
     * extra placeholder would have no argument to fill it.
     */
    override val prealarmDescribe: Plural = Plural(
        other = "%d minuti prima del principale",
        one = "%d minuto prima del principale",
        few = "%d minuti prima del principale",
        many = "%d minuti prima del principale"
    )

    override val alarmWasPinnedToWidget: String = "È stato aggiunto un widget sveglia"
    override val newAccount: String = "Nuovo account"
    override val signUp: String = "Registrati"
    override val signIn: String = "Accedi"
    override val enterEmail: String = "Inserisci Email"
    override val password: String = "Password"
    override val passwordConfirm: String = "Conferma password"
    override val createAccount: String = "Crea account"
    override val loginAccount: String = "Accedi all'account"
    override val enter: String = "Entra"
    override val performSync: String = "Esegui sincronizzazione"

    override val processChechSyncStatus: String = "Controllando stato sincronizzazione..."
    override val syncErrorTryYet: String = "Errore di sincronizzazione. Riprova"

    /**
     * These sync-status fragments carry their own spacing and punctuation: a trailing space, a
     * trailing colon and space, and a leading period and space. This shows they are meant to be
     * joined with values next to them. Trimming or retyping them without the spaces would run the
     * words together.
     */
    override val syncInProgress: String = "Aggiornamento dati "
    override val filesToSendToServer: String = "Allarmi pronti per l'invio al server: "
    override val remoteFiles: String = "Sul server: "
    override val allDataSaved: String = "Tutti i tuoi dati sono salvati sul server nell'account "
    override val lastSyncDate: String = ". Ultima data di sincronizzazione "

    override val colorDeleteDescription: String = "Puoi eliminare un colore dalla palette premendolo a lungo"

    override val dateFormat: String = "Formato della data"

    override val share: String = "Condividi"

    override val cantSetSingleInPast: String = "Non è possibile impostare una sveglia singola nel passato"

    override val permissionDescriptionTitle: String = "Perché la sveglia richiede così tanti permessi?"

    /**
     * One %s takes a string, the day being shown, inside the sentence.
     */
    override val nothingPlannignAtDay: String = "Nessun evento pianificato per %s"
    override val whatTitleOfReminder: String = "Di cosa vuoi essere ricordato?"

    /**
     * In this ordinary string literal the \n escape is a real line break. The %s value therefore
     * appears on the first line, and Rimane stands alone on the second.
     */
    override val nextAndStill: String = "Prossimo: %s\nRimane"
    override val selectDateInTheFuture: String = "Seleziona una data futura"
    override val createReminder: String = "Crea promemoria"
    override val noName: String = "Senza nome"
    override val dayIsNotSelect: String = "Nessun giorno selezionato"

    /**
     * Two integers are filled in order, the first after da and the second after a. For example, 1
     * and 60 give Inserisci un valore da 1 a 60.
     */
    override val inputRange: String = "Inserisci un valore da %d a %d"

    override val myInterval: String = "Il mio intervallo"
    /**
     * Italian ogni does not change with number, so every form is the same word. Any count, whether
     * 1, 2 or 10, yields ogni.
     */
    override val everyPlural: Plural = Plural(
        other = "ogni", one = "ogni", few = "ogni", many = "ogni"
    )
    /**
     * The %s receives the example text that is shown after Ad esempio.
     */
    override val daysCountExample: String = "Ad esempio: %s"

    override val colorPicker: String = "Selettore colore"

    override val remindersNotFound: String = "Nessun promemoria trovato"

    /**
     * This lowercase set of month names differs from the capitalized set further down (january to
     * december) only in the first letter, so the two sets must stay aligned when either one is
     * edited.
     */
    override val byJanuary: String = "gennaio"
    override val byFebruary: String = "febbraio"
    override val byMarch: String = "marzo"
    override val byApril: String = "aprile"
    override val byMay: String = "maggio"
    override val byJune: String = "giugno"
    override val byJuly: String = "luglio"
    override val byAugust: String = "agosto"
    override val bySeptember: String = "settembre"
    override val byOctober: String = "ottobre"
    override val byNovember: String = "novembre"
    override val byDecember: String = "dicembre"

    override val wakeupSliders: String = "Spegni usando gli slider"
    override val wakeupCustom: String = "Schermata di spegnimento personalizzata"
    override val needAction: String = "Azione necessaria "
    override val isSliderMenuItem: String = "Slider"
    override val singleClickMenuItem: String = "Clic singolo"
    override val longClickMenuItem: String = "Clic prolungato"
    override val hasSnoozeDurationSetupMenuItem: String = "È possibile selezionare l'intervallo"

    /**
     * The stop and snooze descriptions come in parallel groups of four: single click, long click,
     * slider and a fallback. An edit to one group usually needs the matching edit in the other.
     */
    override val singleClickWakeupActionDescriptionStop: String = "Arresta la sveglia con un clic singolo"
    override val longClickWakeupActionDescriptionStop: String = "Arresta la sveglia con un clic prolungato"
    override val sliderWakeupActionDescriptionStop: String = "Arresta la sveglia con uno slider"
    /**
     * Unlike its neighbours, this fallback text is written in capitals as an instruction to set
     * the stop button. The same pattern repeats for snooze in nullWakeupActionDescriptionExtend.
     */
    override val nullWakeupActionDescriptionStop: String = "IMPOSTA IL PULSANTE STOP"

    override val singleClickWakeupActionDescriptionExtend: String = "Rinviare la sveglia con un clic singolo"
    override val longClickWakeupActionDescriptionExtend: String = "Rinviare la sveglia con un clic prolungato"
    override val sliderWakeupActionDescriptionExtend: String = "Rinviare la sveglia con uno slider"
    override val nullWakeupActionDescriptionExtend: String = "IMPOSTA IL PULSANTE SNOOZE"

    override val doNotDisturbPermission: String = "Accesso alla modalità Non disturbare"

    /**
     * These wake-up screen layout names describe where the big or edge buttons sit and where the
     * stop control is placed.
     */
    override val wakeupDefault: String = "Schermo di sveglia standard"
    override val wakeupBigButtonDisableCenter: String = "Grandi bottoni. Sosta in centro"
    override val wakeupBigButtonSnoozeCenter: String = "Grandi bottoni. Fermati in fondo"
    override val wakeupNormalButtonsDisableUp: String = "Pulsanti sui bordi. Fermati in cima"
    override val wakeupNormalButtonsDisableBottom: String = "Pulsanti sui bordi. Fermati in fondo"
    override val wakeupCustomVariant: String = "La mia opzione (sarà disponibile a breve)"

    override val confirmDeleteComment: String = "Conferma l'eliminazione del commento"

    override val wakeUpVariantScreen: String = "Schermata di arresto"

    override val sortBy: String = "Ordina per: "
    override val byTime: String = "per tempo"
    override val byCreation: String = "per creazione"
    override val byNearest: String = "per vicinanza"
    override val startAllTimers: String = "Avvia tutti i timer"
    override val sendBug: String = "Invia segnalazione bug"
    override val flipUpAction: String = "Capovolgere lo schermo del telefono verso il basso"
    override val customTheme: String = "La mia immagine"

    override val stopAllTimers: String = "Arresta tutti i timer"

    override val confirmDeletionTimer: String = "Conferma l'eliminazione del timer"
    override val titleOfTheTimer: String = "Nome del timer"
    override val saveTheTimer: String = "Salva il timer"
    override val pinWidget: String = "Fissa al widget"

    /**
     * These one-letter unit abbreviations are for hours, minutes and seconds. The hour letter is
     * O, from ore, and not H.
     */
    override val shortH: String = "O"
    override val shortM: String = "M"
    override val shortS: String = "S"

    /**
     * This Italian phrase is the label for the melody setting, not a file or resource name.
     */
    override val melodyOfAlarm: String = "Melodia di allarme"
    override val newAlarm: String = "Nuovo"
    override val myMelody: String = "La mia melodia"
    override val folderWithMelodies: String = "Cartella con melodie"
    override val commentToAlarm: String = "Descrizione"
    override val tap: String = "Tocca"
    override val swipe: String = "Scorri"
    override val alarmControlType: String = "Come spegnere gli allarmi"

    override val allAlarms: String = "Tutti gli allarmi"
    override val save: String = "Salva"

    override val folderNotContainAudio: String = "Non ci sono suonerie in questa cartella"

    override val volumeOfAlarm: String = "Volume dell'allarme"
    override val volumeOfAlarmDescription: String = "Per ascoltare il volume, tieni premuto il dito"
    override val smoothVolumeUp: String = "Aumento graduale del volume"
    override val email: String = "Email all'autore"

    /**
     * These display names come in the same group of ten as in DefaultLanguage. space, forest and
     * winter further down are separate entries.
     */
    override val morning: String = "Mattina"
    override val road: String = "Strada"
    override val newYear: String = "Capodanno"
    override val mirror: String = "Specchio"
    override val strawberry: String = "Fragola"
    override val sunFlower: String = "Girasole"
    override val idea: String = "Idea"
    override val dawn: String = "Alba"
    override val sand: String = "Sabbia"
    override val tree: String = "Albero"

    /**
     * Seventeen ringtone names, ring1 through ring17, each built from Suoneria followed by the
     * same number as in its property name.
     */
    override val ring1: String = "Suoneria 1"
    override val ring2: String = "Suoneria 2"
    override val ring3: String = "Suoneria 3"
    override val ring4: String = "Suoneria 4"
    override val ring5: String = "Suoneria 5"
    override val ring6: String = "Suoneria 6"
    override val ring7: String = "Suoneria 7"
    override val ring8: String = "Suoneria 8"
    override val ring9: String = "Suoneria 9"
    override val ring10: String = "Suoneria 10"
    override val ring11: String = "Suoneria 11"
    override val ring12: String = "Suoneria 12"
    override val ring13: String = "Suoneria 13"
    override val ring14: String = "Suoneria 14"
    override val ring15: String = "Suoneria 15"
    override val ring16: String = "Suoneria 16"
    override val ring17: String = "Suoneria 17"

    override val notifications: String = "Notifiche"

    override val review: String = "Valuta"
    override val smoothVolumeUpDescription: String = "Svegliati senza stress"
    override val smoothVolumeValue: String = "Durata dell'aumento graduale"
    override val customValue: String = "Il mio valore"
    override val typeOfAlarm: String = "Tipo di sveglia"
    override val singleTime: String = "Singolo. Solo l'ora"
    override val singleDateTime: String = "Singolo. Data e ora"
    override val everyDay: String = "Ogni giorno"
    override val everyWeek: String = "Ogni settimana"
    override val everyMonth: String = "Ogni mese"
    override val everyYear: String = "Ogni anno"
    override val customInterval: String = "Il mio intervallo"
    /**
     * from and _to keep a trailing space so that the value that follows is not joined straight
     * onto da or a.
     */
    override val from: String = "da "
    override val _to: String = "a "
    override val withoutRepeat: String = "singolo"
    override val startFrom: String = "Inizia da"
    override val singleAlarm: String = "Allarme singolo"

    override val ok: String = "ok"
    override val cancel: String = "Annulla"

    override val prealarm: String = "Pre-signal"
    override val disabled: String = "Disabilitato"
    override val prealarmMelody: String = "Melodia del pre-segnale"
    override val volumeOfPrealarm: String = "Volume del pre-segnale"
    override val volumeOfPrealarmDescription: String = "Per ascoltare il volume, tieni premuto il dito"
    override val intervalBetweenPrealarmAndMainAlarm: String = "Intervallo"
    /**
     * The single %s receives the interval text, which is set after è.
     */
    override val intervalDescription: String = "L'intervallo tra il pre-segnale e il segnale principale è %s"
    override val enablePrealarm: String = "Attiva il pre-segnale"
    override val durationOfPrealarm: String = "Durata del pre-segnale"

    /**
     * The single %s receives the duration text at the end of the sentence.
     */
    override val durationOfPrealarmDescription: String = "Il pre-segnale durerà %s"
    override val vibration: String = "Vibrazione"

    /**
     * The %s is filled with the value that follows Il mio valore.
     */
    override val myValue: String = "Il mio valore %s"

    override val snooze: String = "Snooze"
    /**
     * One %s takes the interval between repeats, written after è.
     */
    override val snoozeDescription: String = "Intervallo tra le ripetizioni dell'allarme è %s"
    override val durationOfAlarm: String = "Durata del segnale"
    /**
     * One %s follows the dash and takes the time until the automatic shutoff.
     */
    override val durationOfAlarmDescription: String = "Prima che l'allarme venga spento automaticamente - %s"
    /**
     * The title and its description carry the same text, Non limitato.
     */
    override val durationOfAlarmInfinity: String = "Non limitato"
    override val durationOfAlarmInfinityDescription: String = "Non limitato"
    override val countOfRepeating: String = "Numero di ripetizioni automatiche dell'allarme"
    override val noRepeating: String = "Senza ripetizione"

    override val nothingAction: String = "Nessuna azione"
    override val snoozeAction: String = "Snooze"
    override val disableAction: String = "Disattiva l'allarme"
    override val volumeUpButton: String = "Pulsante di aumento del volume"
    override val volumeDownButton: String = "Pulsante di diminuzione del volume"
    override val typeOfAlarmPrompt: String = "(Può essere modificato tenendo premuto a lungo sull'ora dell'allarme)"
    override val myIntervalEvery: String = "Il mio intervallo è ogni:"
    /**
     * Only the upper bound is a placeholder (%d). The lower bound of 1 is fixed in the text, so a
     * count of 30 reads L'intervallo deve essere da 1 a 30.
     */
    override val myIntervalValueLimit: String = "L'intervallo deve essere da 1 a %d:"
    override val endTo: String = "Fine"
    override val repeatWithoutBreak: String = "Ripeti senza interruzioni"
    override val brightOfScreen: String = "Luminosità dello schermo"
    override val brightOfScreenDescription: String = "Cambia la luminosità quando viene attivato il segnale"
    override val turningOffTheAlarm: String = "Spegnimento dell'allarme"
    override val turningOffTheAlarmDescription: String = "La durata dell'allarme, il numero di ripetizioni, ecc."
    override val otherSettings: String = "Altre impostazioni"
    override val otherSettingsDescription: String = "Vibrazione, luminosità dello schermo"

    override val titleOfGroup: String = "Nome del gruppo"
    override val turnOnAllAlarmsOfGroup: String = "Attiva tutti i segnali"
    override val turnOffAllAlarmsOfGroup: String = "Disattiva tutti i segnali"
    override val editGroup: String = "Rinomina"
    override val deleteGroup: String = "Elimina il gruppo"
    override val confirm: String = "Conferma"

    override val confirmDeletingAlarm: String = "Conferma l'eliminazione del segnale"
    override val confirmDeletingGroup: String = "Conferma l'eliminazione del gruppo insieme ai segnali"

    /**
     * Two %s arguments are filled in order after Snooze, for example a number and then a unit
     * word. Swapping them at the call site would reverse the displayed order.
     */
    override val extendAlarmWakeupButton: String = "Snooze %s %s"
    override val extendAlarmDialogWasShowedMessage: String = "Premi a lungo per cambiare il valore"
    override val confirmDeleteAlarm: String = "Vuoi eliminare l'allarme?"

    override val detail: String = "Dettaglio"
    override val skip: String = "Salta il successivo"
    override val delete: String = "Elimina"
    override val changeGroup: String = "Cambia il gruppo"
    override val firstSetAlarmTime: String = "Imposta prima l'ora del segnale"
    /**
     * The %s receives the name of the group that was chosen.
     */
    override val groupWasChangedOn: String = "Il gruppo è stato cambiato in %s"
    override val withoutGroup: String = "Senza un gruppo"

    override val beforeAlarmStill: String = "È rimasto"
    /**
     * One %s follows Sarà saltato and completes the sentence.
     */
    override val willSkip: String = "Sarà saltato %s"

    override val unskip: String = "Annulla il salto"
    override val setAlarmInFuture: String = "Non è possibile impostare l'allarme nel passato"

    override val newGroup: String = "Nuovo gruppo"
    override val turnOnAllAlarms: String = "Attiva tutti gli allarmi"
    override val turnOffAllAlarms: String = "Disattiva tutti gli allarmi"
    override val selectOfGroup: String = "Selezione del gruppo"
    override val nameOfGroup: String = "Nome del gruppo"
    override val enterYourText: String = "Inserisci il testo"

    override val copyAlarm: String = "Copia il segnale"

    override val appearance: String = "Aspetto"
    override val timeFormatIs24: String = "Il formato dell'ora"
    override val monday: String = "Lunedì"
    override val sunday: String = "Domenica"
    override val firstDayOfWeek: String = "Il primo giorno della settimana"

    override val space: String = "Spazio"
    override val forest: String = "Foresta"
    override val winter: String = "Inverno"

    override val themeOfApp: String = "Tema"

    override val clear: String = "Pulisci"

    override val notificationsDescription: String = "Mostra le notifiche degli allarmi"
    override val current: String = "Corrente"
    override val select: String = "Seleziona"
    override val localeOfApp: String = "Lingua dell'applicazione"
    override val every: String = "ogni"
    override val formatOfTime: String = "Formato dell'ora"
    override val alarm: String = "Sveglia"
    override val alarms: String = "Tutte le sveglie"
    override val deluxeVersion: String = "Versione deluxe"
    override val reminders: String = "Promemoria"
    override val settings: String = "Impostazioni"

    override val stopWatch: String = "Cronometro"
    override val timer: String = "Timer"
    /**
     * timer and timers share the same text because Timer is used unchanged in Italian for both
     * singular and plural.
     */
    override val timers: String = "Timer"

    override val wakeupScreen: String = "Schermo di risveglio"
    override val templateForNewAlarms: String = "Modello per nuovi segnali"

    override val otherAppsOfTheAuthor: String = "Altre applicazioni dell'autore"
    override val dontFoundAnyAlarms: String = "Nessuna sveglia trovata"
    override val aboutApp: String = "Informazioni sull'app"
    override val devicesProblems: String = "Problemi con la sveglia"
    override val editAlarmDescription: String = "Descrizione"
    /**
     * Two-letter weekday abbreviations, from Monday (Lu) to Sunday (Do).
     */
    override val mondayShort: String = "Lu"
    override val tuesdayShort: String = "Ma"
    override val wednesdayShort: String = "Me"
    override val thursdayShort: String = "Gi"
    override val fridayShort: String = "Ve"
    override val saturdayShort: String = "Sa"
    override val sundayShort: String = "Do"
    override val january: String = "Gennaio"
    override val february: String = "Febbraio"
    override val march: String = "Marzo"
    override val april: String = "Aprile"
    override val may: String = "Maggio"
    override val june: String = "Giugno"
    override val july: String = "Luglio"
    override val august: String = "Agosto"
    override val september: String = "Settembre"
    override val october: String = "Ottobre"
    override val november: String = "Novembre"
    override val december: String = "Dicembre"

    /**
     * This lead-in sentence ends with a colon, so text that follows it is expected to list the
     * permissions.
     */
    override val permissionsDialogDescription: String =
        "Per il corretto funzionamento della sveglia, sono necessari i seguenti permessi:"

    /**
     * A raw string without trimIndent. Any leading spaces on its lines would stay in the text,
     * which is why every line after the first starts at the left margin. Each line break inside
     * the literal is a paragraph break in the output.
     */
    override val aboutAppFullText: String =
        """Cari utenti!
Mi chiamo Paolo, sono uno sviluppatore indipendente e sono sinceramente lieto di presentarvi la seconda versione della sveglia. La cosa più difficile nello sviluppo è stata mantenere un equilibrio tra la semplicità dell'interfaccia e la flessibilità delle impostazioni. Mi sembra che sia riuscito, ma avete comunque l'ultima parola. Potrebbero esserci bug nascosti dietro la flessibilità di cui non sono a conoscenza. Se li incontrate, fatemelo sapere, cercherò di apportare correzioni rapidamente e pubblicare un aggiornamento.
Purtroppo non ho avuto tempo di aggiungere tutte le funzionalità al momento, ma volevo davvero dare questo lavoro al vostro tribunale.
In seguito verranno aggiunti alla sveglia un cronometro, un timer, una luce notturna, widget e ulteriori regolazioni personalizzate dei propri segnali.
Grazie per l'attenzione che dedicate alle mie applicazioni, per le lettere e le recensioni. Sono la mia bussola e mi aiutano a rendere le app più umane.
Cordiali saluti, Paolo"""

    override val firstScreen: String = "Apri prima"
    override val rateApp: String = "Valuta la sveglia"
    override val close: String = "Chiudi"
    override val appName: String = "La mia sveglia"
    override val stopAlarm: String = "Arresta"
    /**
     * A single ordinary string with no placeholders, so it is shown exactly as written.
     */
    override val ratingText: String =
        "Ciao. Mi chiamo Paolo, sono uno sviluppatore indipendente, e sono molto contento se la sveglia ti è utile - significa che i miei sforzi non sono stati vani. Cerco sempre di prendere in considerazione i tuoi desideri e le tue critiche; sono per me una vera bussola per lo sviluppo futuro delle mie applicazioni. Se potessi valutare la sveglia e condividere la tua esperienza di utilizzo con me, mi aiuteresti a capire come dovrebbe essere lo sviluppo futuro dell'applicazione. Grazie per la tua attenzione e il tuo supporto!"
    override val editAlarm: String = "Modifica sveglia"
    override val remindersOnboarding: String =
        "È stato aggiunto un sezione per i promemoria per una gestione più comoda dei segnali che si ripetono regolarmente. Probabilmente, in futuro, si sposteranno completamente qui in modo che quando si crea un nuovo allarme, non sia necessario scegliere costantemente il tipo di segnale desiderato."
    override val interval: String = "Intervallo"
    override val duration: String = "Durata"
    /**
     * Four arguments are filled in order: an integer count, then three strings for the count word,
     * the length of each ringing and the pause. For example, 3, volte, 5 minuti and 1 minuto give
     * L'allarme suonerà 3 volte per 5 minuti ciascuno, con pause di 1 minuto.
     */
    override val alarmTurnOffDescription: String =
        "L'allarme suonerà %d %s per %s ciascuno, con pause di %s"
    /**
     * This variant for a single ringing needs only one %s, the duration, and it is shown instead
     * of the four-argument text when there are no repeats.
     */
    override val alarmTurnOffDescriptionWithoutRepeats: String =
        "L'allarme suonerà una volta senza ripetizioni per una durata di %s"
    override val inputText: String = "Inserisci un testo"
    override val descriptionAlarm: String = "Descrizione"
    override val nameOfAlarm: String = "Nome dell'allarme"
    override val melody: String = "Melodia"
}
