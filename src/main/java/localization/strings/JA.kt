/*
 * Supplies the Japanese user-interface text by overriding the properties of DefaultLanguage in one
 * internal object. Each value here replaces the inherited one, and any property not overridden
 * keeps DefaultLanguage's value. Entries are of three kinds: plain labels, Plural groups for
 * counted units, and format templates whose %s and %d slots are filled left to right. Every
 * initializer is a literal, or once a trimIndent call, so the object holds no state that changes
 * after initialization. Japanese has a single plural category, so each Plural here repeats one
 * text across all its forms.
 */
package localization.strings

import localization.Plural

/**
 * As an object, JA is a single instance created on first access, and internal keeps it within its
 * module. Every member is an override, so a new entry must first be declared in DefaultLanguage or
 * one of its supertypes, or it will not compile.
 */
internal object JA : DefaultLanguage() {
    override val search: String = "検索"

    /**
     * One %s slot after a full-width colon, with no space between them: formatting with "3" gives
     * "例：3".
     */
    override val daysCountExample: String = "例：%s"

    /**
     * Two %d slots are filled in order, lower bound first: 1 and 30 give "1 から 30 の値を入力してください".
     * Under String.format, a non-integer argument for %d throws IllegalFormatConversionException.
     */
    override val inputRange: String = "%d から %d の値を入力してください"

    override val myInterval: String = "自分の間隔"


    /**
     * The by-prefixed month names hold the same text as january through december further down.
     * They are separate properties, though, so editing one group leaves the other unchanged.
     */
    override val byJanuary: String= "1月"

    override val byFebruary: String= "2月"

    override val byMarch: String= "3月"

    override val byApril: String= "4月"

    override val byMay: String= "5月"

    override val byJune: String= "6月"

    override val byJuly: String= "7月"

    override val byAugust: String= "8月"

    override val bySeptember: String= "9月"

    override val byOctober: String= "10月"

    override val byNovember: String= "11月"

    override val byDecember: String= "12月"

    override val sendBug: String = "バグレポートを送信"

    override val sand: String = "砂"



    override val wakeupSliders: String = "スライダーを使用してオフにする"

    override val wakeupCustom: String = "カスタムシャットダウン画面"

    override val needAction: String = "アクションが必要です "

    override val isSliderMenuItem: String = "スライダー"

    override val singleClickMenuItem: String = "シングルクリック"

    override val longClickMenuItem: String = "ロングクリック"

    /**
     * These six descriptions pair a control (single click, long press or slider) with an outcome
     * (stop or extend), one property for each combination. The null-prefixed pair below gives the
     * text for when no control is set.
     */
    override val singleClickWakeupActionDescriptionStop: String = "単一クリックでアラームを停止"

    override val longClickWakeupActionDescriptionStop: String = "長押しでアラームを停止"

    override val sliderWakeupActionDescriptionStop: String = "スライダーでアラームを停止"

    override val singleClickWakeupActionDescriptionExtend: String = "単一クリックでアラームを延長"

    override val longClickWakeupActionDescriptionExtend: String = "長押しでアラームを延長"

    override val sliderWakeupActionDescriptionExtend: String = "スライダーでアラームを延長"

    override val hasSnoozeDurationSetupMenuItem: String = "間隔を選択できます"

    override val doNotDisturbPermission: String = "非通知モードへのアクセス"

    override val nullWakeupActionDescriptionStop: String = "停止ボタンを設定"

    override val nullWakeupActionDescriptionExtend: String = "スヌーズボタンを設定"

    override val wakeupDefault: String = "標準ウェイクアップ画面"

    override val wakeupBigButtonDisableCenter: String = "大きなボタン。 中央に止まる"

    override val wakeupBigButtonSnoozeCenter: String = "大きなボタン。 底で停止して下さい"

    override val wakeupNormalButtonsDisableUp: String = "端のボタン。 上で停止して下さい"

    override val wakeupNormalButtonsDisableBottom: String = "端のボタン。 底で停止して下さい"

    override val wakeupCustomVariant: String = "私のオプション（すぐに利用できるようになります）"

    override val wakeUpVariantScreen: String = "シャットダウン画面"

    override val sortBy: String = "ソート："

    override val byTime: String = "時間順"

    override val byCreation: String = "作成順"

    override val byNearest: String = "最寄り"

    override val startAllTimers: String = "すべてのタイマーを開始"

    override val stopAllTimers: String = "すべてのタイマーを停止"

    override val confirmDeletionTimer: String = "タイマーの削除を確認"

    override val titleOfTheTimer: String = "タイマー名"

    override val customTheme: String = "私のイメージ"

    override val flipUpAction: String = "携帯電話の画面を下に反転"

    override val saveTheTimer: String = "タイマーを保存"

    /**
     * These are single-kanji unit labels with no count handling. hoursPlurals, by contrast, uses
     * the two-character 時間.
     */
    override val shortH: String = "時"

    override val shortM: String = "分"

    override val shortS: String = "秒"


    override val melodyOfAlarm: String = "アラーム音"

    override val newAlarm: String = "新しい"

    override val commentToAlarm: String = "説明"

    override val folderWithMelodies: String = "メロディフォルダ"

    override val myMelody: String = "マイメロディ"

    override val allAlarms: String = "すべてのアラーム"

    override val save: String = "保存"

    override val folderNotContainAudio: String = "このフォルダには着信音がありません"

    override val volumeOfAlarm: String = "アラーム音量"

    override val volumeOfAlarmDescription: String = "音量を聞くには、指を押し続けます"

    override val smoothVolumeUp: String = "音量をスムーズに上げる"

    override val email: String = "作者へのメール"

    override val morning: String = "朝"

    override val road: String = "道"

    override val newYear: String = "新年"

    override val mirror: String = "鏡"

    override val strawberry: String = "苺"

    override val sunFlower: String = "ヒマワリ"

    override val idea: String = "アイデア"

    override val dawn: String = "夜明け"

    override val tree: String = "木"

    override val review: String = "アプリを評価"

    override val smoothVolumeUpDescription: String = "ストレスなく目覚める"

    override val smoothVolumeValue: String = "スムーズに増加する期間"

    override val customValue: String = "マイバリュー"

    override val typeOfAlarm: String = "アラームのタイプ"

    override val singleTime: String = "単一。時間のみ"

    override val singleDateTime: String = "単一。日付と時刻"

    override val everyDay: String = "毎日"

    override val everyWeek: String = "毎週"

    override val everyMonth: String = "毎月"

    override val everyYear: String = "毎年"

    override val customInterval: String = "マイインターバル"

    override val from: String = "開始 "

    /**
     * from ends with a space, and _to starts and ends with one. Joining "開始 " + "9:00" + " 終了 " +
     * "18:00" therefore gives "開始 9:00 終了 18:00" with no added separators.
     */
    override val _to: String = " 終了 "

    override val withoutRepeat: String = "単一"

    override val startFrom: String = "開始"

    override val ok: String = "OK"

    override val cancel: String = "キャンセル"


    override val prealarm: String = "プリアラーム"

    override val disabled: String = "無効"

    override val prealarmMelody: String = "プリアラームメロディ"

    override val volumeOfPrealarm: String = "プリアラームの音量"

    override val volumeOfPrealarmDescription: String = "音量を聞くには、指を押し続けます"

    override val intervalBetweenPrealarmAndMainAlarm: String = "間隔"

    /**
     * The template adds no unit of its own, so the %s argument must carry it: "5分" gives
     * "プリアラームとメインアラームの間隔は5分です".
     */
    override val intervalDescription: String = "プリアラームとメインアラームの間隔は%sです"

    /**
     * All four forms are 毎, the same as the plain every value below, so a lookup gives the same
     * text whatever the count. zero and two are not passed, so Plural's own defaults apply for
     * them.
     */
    override val everyPlural: Plural = Plural(
        one = "毎",
        few = "毎",
        many = "毎",
        other = "毎"
    )

    override val colorPicker: String = "カラーピッカー"

    override val remindersNotFound: String = "リマインダーが見つかりませんでした"

    override val enablePrealarm: String = "プリアラームをオンにする"

    override val durationOfPrealarm: String = "プリアラームの期間"

    override val durationOfPrealarmDescription: String = "プリアラームは%s続きます"

    override val vibration: String = "振動"

    override val myValue: String = "マイバリュー%s"

    override val snooze: String = "スヌーズ"

    override val snoozeDescription: String = "アラームのリピート間隔は%sです"

    override val durationOfAlarm: String = "アラームの期間"

    /**
     * Like durationOfPrealarmDescription and snoozeDescription, this takes one %s holding a
     * ready-made duration, here placed after a dash: "10分" gives "アラームが自動的にオフになるまで - 10分".
     */
    override val durationOfAlarmDescription: String = "アラームが自動的にオフになるまで - %s"

    override val durationOfAlarmInfinity: String = "制限なし"

    override val durationOfAlarmInfinityDescription: String = "制限なし"

    override val countOfRepeating: String = "自動アラームの繰り返し回数"

    override val noRepeating: String = "繰り返しなし"

    override val nothingAction: String = "何もしない"

    override val snoozeAction: String = "スヌーズ"

    override val disableAction: String = "アラームをオフにする"

    override val volumeUpButton: String = "音量ボタン +"

    override val volumeDownButton: String = "音量ボタン -"

    override val typeOfAlarmPrompt: String = "(アラーム時刻を長押しすると変更できます)"

    override val myIntervalEvery: String = "私の間隔は毎:"

    /**
     * This uses the same two-integer order as inputRange, but with no spaces around the numbers
     * and a trailing colon: 1 and 99 give "間隔は1から99まで指定してください:".
     */
    override val myIntervalValueLimit: String = "間隔は%dから%dまで指定してください:"

    override val endTo: String = "終了"

    override val repeatWithoutBreak: String = "中断せずに繰り返す"

    override val brightOfScreen: String = "画面の明るさ"

    override val brightOfScreenDescription: String = "信号がトリガーされたときに明るさを変更します"

    override val turningOffTheAlarm: String = "アラームのオフ"

    override val turningOffTheAlarmDescription: String = "アラームの期間、繰り返し回数など"

    override val otherSettings: String = "その他の設定"

    override val otherSettingsDescription: String = "振動、画面の明るさ"

    override val titleOfGroup: String = "グループ名"

    override val turnOnAllAlarmsOfGroup: String = "すべての信号をオンにする"

    override val turnOffAllAlarmsOfGroup: String = "すべての信号をオフにする"

    override val editGroup: String = "名前を変更"

    override val deleteGroup: String = "グループを削除"

    override val confirm: String = "確認"

    override val confirmDeletingAlarm: String = "シグナルの削除を確認"

    override val confirmDeletingGroup: String = "シグナルと一緒にグループを削除しますか"

    /**
     * Two %s slots are filled in order, and the space between them belongs to the template. With
     * "5" and "分", the result is "5 分 をスヌーズ".
     */
    override val extendAlarmWakeupButton: String = "%s %s をスヌーズ"

    override val extendAlarmDialogWasShowedMessage: String = "値を変更するには長押ししてください"

    override val confirmDeleteAlarm: String = "アラームを削除しますか？"

    override val detail: String = "詳細"

    override val skip: String = "次をスキップ"

    override val delete: String = "削除"

    override val changeGroup: String = "グループを変更"

    override val firstSetAlarmTime: String = "最初にシグナル時刻を設定してください"

    /**
     * One %s slot, placed directly before に: "仕事" gives "グループが仕事に変更されました". willSkip below also has
     * one slot, but with spaces around it.
     */
    override val groupWasChangedOn: String = "グループが%sに変更されました"

    override val withoutGroup: String = "グループなし"

    override val beforeAlarmStill: String = "残り"

    override val willSkip: String = "%s がスキップされます"

    override val unskip: String = "スキップをキャンセル"

    override val setAlarmInFuture: String = "過去にシグナルを設定することはできません"

    override val newGroup: String = "新しいグループ"

    override val turnOnAllAlarms: String = "すべてのアラームをオンにする"

    override val turnOffAllAlarms: String = "すべてのアラームをオフにする"

    override val selectOfGroup: String = "グループの選択"

    override val nameOfGroup: String = "グループ名"

    override val enterYourText: String = "テキストを入力"

    override val copyAlarm: String = "シグナルをコピー"

    override val appearance: String = "外観"

    override val timeFormatIs24: String = "時刻形式"

    /**
     * Only Monday and Sunday have full-name properties in this object. The other weekdays appear
     * only in the short forms below.
     */
    override val monday: String = "月曜日"

    override val sunday: String = "日曜日"

    override val firstDayOfWeek: String = "週の最初の日"

    override val space: String = "スペース"

    override val forest: String = "森"

    override val winter: String = "冬"

    override val themeOfApp: String = "テーマ"

    override val notifications: String = "通知"

    override val notificationsDescription: String = "アラーム通知を表示"

    override val current: String = "現在"

    override val select: String = "選択"

    override val localeOfApp: String = "アプリの言語"

    override val every: String = "毎"

    override val formatOfTime: String = "時刻の形式"

    override val alarm: String = "アラーム"

    override val alarms: String = "すべてのアラーム"

    override val deluxeVersion: String = "デラックス版"

    override val reminders: String = "リマインダー"

    override val settings: String = "設定"

    override val stopWatch: String = "ストップウォッチ"

    override val timer: String = "タイマー"

    override val timers: String = "タイマー"

    override val wakeupScreen: String = "起動画面"

    override val templateForNewAlarms: String = "新しいシグナルのテンプレート"

    override val otherAppsOfTheAuthor: String = "著者によるその他のアプリケーション"

    override val dontFoundAnyAlarms: String = "アラームが見つかりませんでした"

    override val aboutApp: String = "アプリについて"

    override val devicesProblems: String = "アラームの問題"

    override val editAlarmDescription: String = "説明"

    /**
     * One-kanji weekday abbreviations, ordered Monday to Sunday. Each is the first character of
     * the full name, as 月 in 月曜日 and 日 in 日曜日.
     */
    override val mondayShort: String = "月"

    override val tuesdayShort: String = "火"

    override val wednesdayShort: String = "水"

    override val thursdayShort: String = "木"

    override val fridayShort: String = "金"

    override val saturdayShort: String = "土"

    override val sundayShort: String = "日"

    /**
     * Month names are a number plus 月, matching the by-prefixed set above and the single 月 in
     * monthPlurals.
     */
    override val january: String = "1月"

    override val february: String = "2月"

    override val march: String = "3月"

    override val april: String = "4月"

    override val may: String = "5月"

    override val june: String = "6月"

    override val july: String = "7月"

    override val august: String = "8月"

    override val september: String = "9月"

    override val october: String = "10月"

    override val november: String = "11月"

    override val december: String = "12月"


    /**
     * These four labels, together with doNotDisturbPermission further up, match the five numbered
     * sections of permissionsDescriptionContent.
     */
    override val permissionsDialogDescription: String = "アラームが正しく動作するためには、以下のアクセス許可が必要です:"

    override val overlayPermission: String = "オーバーレイ"

    override val backgroundPermission: String = "バックグラウンドでの動作を許可"

    override val setExactPermission: String = "アラームの設定を許可"

    override val notificationsPermission: String = "通知の送信"


    /**
     * The \n escapes inside this one literal split the text into paragraphs. It contains no %
     * character, so a String.format pass returns it unchanged. A literal percent sign added later
     * would have to be written %% if the text is formatted.
     */
    override val aboutAppFullText: String = "親愛なるユーザー様！\n私の名前はタロウです。独立開発者であり、アラームクロックの第2バージョンをご紹介させていただき、心から嬉しく思います。開発の中で最も困難なことは、インターフェースのシンプルさと設定の柔軟性のバランスを保つことでした。うまくいったと思いますが、最後の言葉は皆さんにあると思います。柔軟性の背後に隠れているバグが私にはわからないかもしれません。それらに遭遇したら、私に知らせてください。迅速に修正し、更新を投稿します。\n残念ながら、すべての機能を追加する時間はありませんでしたが、このクラフトを皆さんの裁量に委ねたかったのです。\n次に、ストップウォッチ、タイマー、ナイトライト、ウィジェットなど、アラームクロックのさらなる微調整が追加されます。\n私のアプリケーションに対するご注意、手紙、レビューに感謝します。彼らは私のビーコンであり、アプリをより人間らしくするのに役立ちます。\nよろしくお願いします、タロウ"

    override val firstScreen: String = "最初に開く"

    override val rateApp: String = "アラームクロックを評価"

    override val close: String = "閉じる"

    override val appName: String = "私のアラームクロック"

    override val stopAlarm: String = "停止"

    override val ratingText: String = "こんにちは。私の名前はタロウです。私は独立した開発者です。目覚まし時計があなたに役立つなら、とてもうれしいです - それは私の努力が無駄にならなかったことを意味します。いつもあなたのご要望や批判を考慮に入れようと努めています。それらは私にとって、今後のアプリ開発の真の指針です。目覚まし時計を評価して、ご利用の経験を共有していただければ、今後のアプリ開発の方向性を理解するのに役立ちます。ご理解とご支援、どうもありがとうございます！"

    override val swipe: String = "スワイプ"

    override val tap: String = "タップ"

    override val alarmControlType: String = "アラームの停止方法"

    override val confirmDeleteComment: String = "コメントの削除を確認"

    override val pinWidget: String = "ウィジェットに固定"

    override val share: String = "共有"

    override val editAlarm: String = "アラームを編集"

    override val remindersOnboarding: String = "定期的に繰り返されるシグナルをより便利に管理するために、リマインダーのセクションが追加されました。おそらく将来、新しいアラームを作成する際に、常に望ましいシグナルタイプを選択する必要がなくなるため、完全に移動します。"

    override val interval: String = "インターバル"

    override val duration: String = "期間"

    override val clear: String = "クリア"

    override val singleAlarm: String = "単一のアラーム"

    /**
     * Four slots are consumed left to right. The first is %d and needs an integer, and the other
     * three are %s. With 5, "分", "アラーム" and "3回", the result is "5 分 ごとに アラーム が 3回 にオフになります".
     */
    override val alarmTurnOffDescription: String = "%d %s ごとに %s が %s にオフになります"

    /**
     * One %s slot followed by a space: "30秒" gives "30秒 の期間、繰り返しなしで1度オフになります".
     */
    override val alarmTurnOffDescriptionWithoutRepeats: String = "%s の期間、繰り返しなしで1度オフになります"

    override val descriptionAlarm: String = "説明"

    override val inputText: String = "テキストを入力"

    override val nameOfAlarm: String = "アラーム名"

    override val melody: String = "メロディ"

    override val ring1: String = "リング 1"

    override val ring2: String = "リング 2"

    override val ring3: String = "リング 3"

    override val ring4: String = "リング 4"

    override val ring5: String = "リング 5"

    override val ring6: String = "リング 6"

    override val ring7: String = "リング 7"

    override val ring8: String = "リング 8"

    override val ring9: String = "リング 9"

    override val ring10: String = "リング 10"

    override val ring11: String = "リング 11"

    override val ring12: String = "リング 12"

    override val ring13: String = "リング 13"

    override val ring14: String = "リング 14"

    override val ring15: String = "リング 15"

    override val ring16: String = "リング 16"

    override val ring17: String = "リング 17"

    /**
     * A lookup picks a form by count, but every form holds the same text. The result here depends
     * only on which Plural is read, never on the count.
     */
    override val afterSecondsPlural: Plural = Plural(
        one = "秒",
        few = "秒",
        many = "秒",
        other = "秒"
    )

    override val secondsPlural: Plural = Plural(
        one = "秒",
        few = "秒",
        many = "秒",
        other = "秒"
    )

    /**
     * minutesPlural and afterMinutesPlural are the only groups that also set zero and two, all to
     * 分. Those categories therefore do not fall back to Plural's defaults, as they do in the other
     * groups.
     */
    override val minutesPlural: Plural = Plural(
        zero = "分",
        one = "分",
        two = "分",
        few = "分",
        many = "分",
        other = "分"
    )

    override val afterMinutesPlural: Plural = Plural(
        zero = "分",
        one = "分",
        two = "分",
        few = "分",
        many = "分",
        other = "分"
    )

    override val hoursPlurals: Plural = Plural(
        one = "時間",
        few = "時間",
        many = "時間",
        other = "時間"
    )


    override val daysPlural: Plural = Plural(
        one = "日",
        few = "日",
        many = "日",
        other = "日"
    )

    override val weekPlurals: Plural = Plural(
        one = "週間",
        few = "週間",
        many = "週間",
        other = "週間"
    )

    override val monthPlurals: Plural = Plural(
        one = "月",
        few = "月",
        many = "月",
        other = "月"
    )

    override val yearsPlurals: Plural = Plural(
        one = "年",
        few = "年",
        many = "年",
        other = "年"
    )

    override val times: Plural = Plural(
        one = "回",
        few = "回",
        many = "回",
        other = "回",
    )

    /**
     * This is the only Plural whose forms contain a slot. After a form is chosen, its %d still has
     * to be filled: 10 gives "メインの前10分". The 分 is fixed in the text.
     */
    override val prealarmDescribe: Plural = Plural(
        one = "メインの前%d分",
        few = "メインの前%d分",
        many= "メインの前%d分",
        other = "メインの前%d分"
    )

    override val logout: String = "ログアウト"

    override val accDelete: String = "アカウントとサーバー上のすべての関連データを削除"

    override val signUp: String = "サインアップ"

    override val signIn: String = "サインイン"

    override val newAccount: String = "新しいアカウント"

    override val enterEmail: String = "メールアドレスを入力"

    override val password: String = "パスワード"

    override val passwordConfirm: String = "パスワードを確認"

    override val createAccount: String = "アカウントを作成"

    override val loginAccount: String = "アカウントにログイン"

    override val enter: String = "入力"

    override val performSync: String = "同期を実行"

    override val processChechSyncStatus: String = "同期状態を確認中..."

    override val syncErrorTryYet: String = "同期エラー。もう一度お試しください"

    override val syncInProgress: String = "データを更新中 "

    /**
     * filesToSendToServer and remoteFiles end in ": ", and lastSyncDate starts with ". ". A count
     * or date placed next to them therefore needs no extra separator.
     */
    override val filesToSendToServer: String = "サーバーに送信する準備ができたアラーム: "

    override val remoteFiles: String = "サーバー上: "

    override val allDataSaved: String = "すべてのデータはアカウントに保存されています "

    override val lastSyncDate: String = ". 最後の同期日 "

    override val account: String = "アカウント"

    override val deleteAccountConfirm: String = "アカウント削除を確認"

    override val deleteAccountConfirmDescription: String = "警告！この操作は元に戻せません。同期サーバー上のすべてのデータが永久に削除されます！"

    override val logoutConfirm: String = "ログアウトを確認"

    override val synchronization: String = "同期"

    override val needCreateAccount: String = "サインインするか、まずアカウントを作成してください"

    override val commonNetworkError: String = "問題が発生しました。接続を確認し、後でもう一度お試しください"

    override val userIsExist: String = "このユーザーはすでに存在します"

    override val authErrorMessage: String = "認証エラーです。もう一度お試しください"

    override val alarmWasPinnedToWidget: String = "アラームウィジェットが追加されました"

    override val colorDeleteDescription: String = "パレットから色を削除するには、長押ししてください"

    override val permissionDescriptionTitle: String = "なぜ目覚ましアプリには多くの権限が必要なの？"

    /**
     * As a raw string, it keeps its line breaks as written and processes no escapes. trimIndent
     * drops the blank first and last lines and removes the smallest common indentation, the eight
     * spaces before each text line, from every line. The blank lines between sections stay as
     * empty lines.
     */
    override val permissionsDescriptionContent: String = """
        1. 🛡️ 他のアプリの上に表示する権限
        動画を見ている時や他のアプリを使用中でも、目覚まし画面を最前面に表示するために必要です。

        重要な理由：
        この権限がないと、アラームが鳴っても「スヌーズ」や「停止」ボタンが表示されず、自分で探さなければなりません。

        2. 🔋 バックグラウンド動作（バッテリー最適化の除外）
        Androidはバッテリーを節約するためにアプリを自動的にスリープ状態にします。このアプリが常に確実にアラームを鳴らすために、この権限が必要です。

        重要な理由：
        この設定がないと、スマートフォンが長時間操作されていなかった場合、アラームが鳴らないことがあります。

        3. ⏰ アラームの設定
        画面がオフの状態やスリープ中でも、正確にアラームを鳴らすための権限です。

        重要な理由：
        Android 12以降では、正確な時間にアラームを鳴らすには特別な権限が必要です。これがないと、アラームの正確性を保証できません。

        4. 🔔 通知の送信
        アラームの通知、リマインダー、ステータスバーでの操作を表示するために使います。

        重要な理由：
        この権限がないと、アラームが近づいていることが分からず、通知からスヌーズや停止ができません。

        5. 🌙 「おやすみモード」（Do Not Disturb）へのアクセス
        Androidはこのモード中に全ての音を無効にします。この権限があれば、モードがオンでもアラームが鳴ります。

        重要な理由：
        モードをオフにし忘れると、アラームが無音になります。この権限があれば、確実に起こしてくれます。

        🤝 個人情報は収集しません
        これらの権限は、目覚ましアプリを安定して動作させるためだけに使用されます。あなたのデータを追跡・収集・使用することはありません。
    """.trimIndent()

    override val dateFormat: String = "日付のフォーマット"

    override val cantSetSingleInPast: String = "過去の日時にアラームを設定することはできません"

    /**
     * One %s slot followed by a space: "5月1日" gives "5月1日 には予定がありません".
     */
    override val nothingPlannignAtDay: String = "%s には予定がありません"

    override val whatTitleOfReminder: String = "何をリマインドしますか？"

    /**
     * The \n splits the result into two lines: the %s value after 次： on the first, and the 残り時間
     * label alone on the second. For example, "7:00" gives "次：7:00" followed by "残り時間".
     */
    override val nextAndStill: String = "次：%s\n残り時間"

    override val selectDateInTheFuture: String = "未来の日付を選んでください"

    override val createReminder: String = "リマインダーを作成"

    override val noName: String = "名前なし"

    override val dayIsNotSelect: String = "日付が選択されていません"

}
