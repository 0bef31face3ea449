/*
 * Supplies the Simplified Chinese text for the app's labels as a singleton subclass of
 * DefaultLanguage. Each member is either a fixed String or a Plural, set once when the object is
 * first initialized, so every read returns the same value. Values containing %s or %d are
 * templates whose gaps are filled elsewhere, so the number, type and order of placeholders in each
 * value must match the arguments supplied for it. Every Plural here repeats one word or phrase in
 * all its forms, so whichever form is picked, the output text is the same.
 */
package localization.strings

import localization.Plural

/**
 * As a Kotlin object, ZH has exactly one instance, created on first access. Every member is marked
 * override, so DefaultLanguage must declare each one open or abstract. If an abstract member is
 * added there, ZH must override it or it will not compile.
 */
object ZH : DefaultLanguage() {
    override val search: String = "搜索"
    /**
     * The %s value is inserted straight after the full-width colon with no space, so an argument
     * of 3 gives 例如：3.
     */
    override val daysCountExample: String = "例如：%s"
    /**
     * The two %d placeholders are filled by position, and the wording reads them as lower bound
     * then upper bound. Under Java-style formatting, %d accepts only integer arguments and throws
     * on a String. For example, 1 and 365 give 请输入一个介于 1 到 365 之间的值.
     */
    override val inputRange: String = "请输入一个介于 %d 到 %d 之间的值"
    override val myInterval: String = "我的间隔"
    /**
     * All four named forms hold 每, so the count never changes this text.
     */
    override val everyPlural: Plural = Plural(
            one = "每",
            few = "每", many = "每", other = "每")
    override val colorPicker: String = "颜色选择器"
    override val remindersNotFound: String = "未找到提醒事项"
    /**
     * byJanuary through byDecember hold the same text as january through december further down.
     * They are separate overrides, so editing one set does not change the other.
     */
    override val byJanuary: String = "一月"
    override val byFebruary: String = "二月"
    override val byMarch: String = "三月"
    override val byApril: String = "四月"
    override val byMay: String = "五月"
    override val byJune: String = "六月"
    override val byJuly: String = "七月"
    override val byAugust: String = "八月"
    override val bySeptember: String = "九月"
    override val byOctober: String = "十月"
    override val byNovember: String = "十一月"
    override val byDecember: String = "十二月"
    override val wakeupSliders: String = "使用滑块关闭"
    override val wakeupCustom: String = "自定义关闭屏幕"
    /**
     * The trailing space is part of the value, so any text joined after it is already spaced.
     */
    override val needAction: String = "需要操作 "
    override val isSliderMenuItem: String = "滑块"
    override val singleClickMenuItem: String = "单击"
    override val longClickMenuItem: String = "长按"
    override val hasSnoozeDurationSetupMenuItem: String = "可以选择间隔"
    override val singleClickWakeupActionDescriptionStop: String = "单击停止闹钟"
    override val longClickWakeupActionDescriptionStop: String = "长按停止闹钟"
    override val sliderWakeupActionDescriptionStop: String = "滑动停止闹钟"
    override val nullWakeupActionDescriptionStop: String = "设置停止按钮"
    override val singleClickWakeupActionDescriptionExtend: String = "单击延迟闹钟"
    override val longClickWakeupActionDescriptionExtend: String = "长按延迟闹钟"
    override val sliderWakeupActionDescriptionExtend: String = "滑动延迟闹钟"
    override val nullWakeupActionDescriptionExtend: String = "设置贪睡按钮"
    override val doNotDisturbPermission: String = "进入免打扰模式"
    override val wakeupDefault: String = "标准唤醒屏幕"
    /**
     * Each of these four wakeup variant labels gives the button layout, then a full-width stop and
     * space, then where the stop control sits.
     */
    override val wakeupBigButtonDisableCenter: String = "大按钮。 停在中间"
    override val wakeupBigButtonSnoozeCenter: String = "大按钮。 停在底部"
    override val wakeupNormalButtonsDisableUp: String = "边缘上的按钮。 停在顶部"
    override val wakeupNormalButtonsDisableBottom: String = "边缘上的按钮。 停在底部"
    override val wakeupCustomVariant: String = "我的选择（即将推出）"
    override val wakeUpVariantScreen: String = "关机画面"
    override val sortBy: String = "排序方式："
    override val byTime: String = "按时间排序"
    override val byCreation: String = "按创建时间排序"
    override val byNearest: String = "按最近距离排序"
    override val startAllTimers: String = "开始所有计时器"
    override val sendBug: String = "发送错误报告"
    override val stopAllTimers: String = "停止所有计时器"
    /**
     * Only the text differs between languages. The member name is fixed by DefaultLanguage and
     * must not be renamed here.
     */
    override val flipUpAction: String = "向下翻转手机屏幕"
    override val confirmDeletionTimer: String = "确认删除计时器"
    override val titleOfTheTimer: String = "计时器名称"
    override val saveTheTimer: String = "保存计时器"
    override val customTheme: String = "我的形象"
    override val shortH: String = "小时"
    override val shortM: String = "分钟"
    override val shortS: String = "秒"
    override val melodyOfAlarm: String = "闹钟铃声"
    override val newAlarm: String = "新闹钟"
    override val myMelody: String = "我的铃声"
    override val folderWithMelodies: String = "铃声文件夹"
    override val commentToAlarm: String = "描述"
    override val allAlarms: String = "所有闹钟"
    override val save: String = "保存"
    override val folderNotContainAudio: String = "该文件夹中没有铃声"
    override val volumeOfAlarm: String = "闹钟音量"
    /**
     * Same text as volumeOfPrealarmDescription; the two are separate members, so changing one
     * leaves the other as it is.
     */
    override val volumeOfAlarmDescription: String = "长按以听取音量"
    override val smoothVolumeUp: String = "平滑增加音量"
    override val email: String = "作者的电子邮件"
    override val morning: String = "早晨"
    override val road: String = "路上"
    override val newYear: String = "新年"
    override val mirror: String = "镜子"
    override val strawberry: String = "草莓"
    override val sunFlower: String = "向日葵"
    override val idea: String = "点子"
    override val dawn: String = "黎明"
    override val sand: String = "沙"
    override val tree: String = "树"
    override val review: String = "评价应用程序"
    override val smoothVolumeUpDescription: String = "无压力地醒来"
    override val smoothVolumeValue: String = "平滑增加的持续时间"
    override val customValue: String = "我的值"
    override val typeOfAlarm: String = "闹钟类型"
    override val singleTime: String = "单次。只是时间"
    override val singleDateTime: String = "单次。日期和时间"
    override val everyDay: String = "每天"
    override val everyWeek: String = "每周"
    override val everyMonth: String = "每月"
    override val everyYear: String = "每年"
    override val customInterval: String = "自定义间隔"
    override val from: String = "从"
    override val _to: String = "到"
    override val withoutRepeat: String = "单次"
    override val startFrom: String = "开始于"
    override val ok: String = "确定"
    override val cancel: String = "取消"
    override val prealarm: String = "预警"
    override val disabled: String = "已禁用"
    override val prealarmMelody: String = "预警铃声"
    override val volumeOfPrealarm: String = "预警音量"
    override val volumeOfPrealarmDescription: String = "长按以听取音量"
    override val intervalBetweenPrealarmAndMainAlarm: String = "间隔"
    /**
     * One %s, placed before the sentence ends and with no space, so a value of 5分钟 gives
     * 预警和主信号之间的间隔为5分钟.
     */
    override val intervalDescription: String = "预警和主信号之间的间隔为%s"
    override val enablePrealarm: String = "开启预警"
    override val durationOfPrealarm: String = "预警持续时间"
    override val durationOfPrealarmDescription: String = "预警将持续%s"
    override val vibration: String = "振动"
    /**
     * The %s follows 我的值 directly, with no separator.
     */
    override val myValue: String = "我的值%s"
    override val snooze: String = "贪睡"
    override val snoozeDescription: String = "信号重复之间的间隔为%s"
    override val durationOfAlarm: String = "信号持续时间"
    /**
     * The %s comes after a spaced hyphen, so 10分钟 gives 在自动关闭警报之前 - 10分钟.
     */
    override val durationOfAlarmDescription: String = "在自动关闭警报之前 - %s"
    override val durationOfAlarmInfinity: String = "无限制"
    /**
     * Same text as durationOfAlarmInfinity above; it has no placeholder.
     */
    override val durationOfAlarmInfinityDescription: String = "无限制"
    override val countOfRepeating: String = "自动警报重复次数"
    override val noRepeating: String = "不重复"
    override val nothingAction: String = "无操作"
    override val snoozeAction: String = "贪睡"
    override val disableAction: String = "关闭警报"
    override val volumeUpButton: String = "音量按钮+"
    override val volumeDownButton: String = "音量按钮-"
    override val typeOfAlarmPrompt: String = "（可以通过长按闹钟时间更改）"
    override val myIntervalEvery: String = "我的间隔是每次："
    /**
     * One %d for the upper limit, followed by a full-width colon. An integer 30 gives 间隔应为1至30：,
     * and a non-integer argument fails under %d.
     */
    override val myIntervalValueLimit: String = "间隔应为1至%d："
    override val endTo: String = "结束"
    override val repeatWithoutBreak: String = "连续重复"
    override val brightOfScreen: String = "屏幕亮度"
    override val brightOfScreenDescription: String = "触发信号时更改亮度"
    override val turningOffTheAlarm: String = "关闭警报"
    override val turningOffTheAlarmDescription: String = "警报持续时间、重复次数等"
    override val otherSettings: String = "其他设置"
    override val otherSettingsDescription: String = "振动、屏幕亮度"
    override val titleOfGroup: String = "组名"
    override val turnOnAllAlarmsOfGroup: String = "启用所有信号"
    override val turnOffAllAlarmsOfGroup: String = "禁用所有信号"
    override val editGroup: String = "重命名"
    override val deleteGroup: String = "删除组"
    override val confirm: String = "确认"
    override val confirmDeletingAlarm: String = "确认删除信号"
    override val confirmDeletingGroup: String = "确认删除组以及其中的信号"
    /**
     * Two adjacent %s with nothing between them, so any spacing must come from the arguments. For
     * example, 5 and 分钟 give 贪睡5分钟.
     */
    override val extendAlarmWakeupButton: String = "贪睡%s%s"
    override val extendAlarmDialogWasShowedMessage: String = "长按以更改值"
    override val confirmDeleteAlarm: String = "您要删除信号吗？"
    override val detail: String = "详情"
    override val skip: String = "跳过下一个"
    override val delete: String = "删除"
    override val changeGroup: String = "更改组"
    override val firstSetAlarmTime: String = "首先设置信号时间"
    /**
     * A single %s at the end, so the group name closes the sentence with no punctuation after it.
     */
    override val groupWasChangedOn: String = "该组已更改为%s"
    override val withoutGroup: String = "无组"
    override val beforeAlarmStill: String = "剩余时间"
    /**
     * Same shape as groupWasChangedOn: 将跳过 followed directly by the %s value.
     */
    override val willSkip: String = "将跳过%s"
    override val unskip: String = "取消跳过"
    override val setAlarmInFuture: String = "无法设置过去的信号"
    override val newGroup: String = "新组"
    override val turnOnAllAlarms: String = "启用所有闹钟"
    override val turnOffAllAlarms: String = "关闭所有闹钟"
    override val selectOfGroup: String = "选择组"
    override val nameOfGroup: String = "组名"
    override val enterYourText: String = "输入文本"
    override val copyAlarm: String = "复制信号"
    override val appearance: String = "外观"
    /**
     * Same text as formatOfTime. It is a fixed String with no placeholder, so it reads the same
     * whatever time format is active.
     */
    override val timeFormatIs24: String = "时间格式"
    override val monday: String = "星期一"
    override val sunday: String = "星期日"
    override val firstDayOfWeek: String = "每周第一天"
    /**
     * This is the word for outer space, listed with forest and winter; it is not a whitespace
     * character.
     */
    override val space: String = "太空"
    override val forest: String = "森林"
    override val winter: String = "冬天"
    override val themeOfApp: String = "主题"
    override val notifications: String = "通知"
    override val notificationsDescription: String = "显示闹钟通知"
    override val current: String = "当前"
    override val select: String = "选择"
    override val localeOfApp: String = "应用程序语言"
    override val every: String = "每"
    override val formatOfTime: String = "时间格式"
    override val alarm: String = "闹钟"
    /**
     * Same text as allAlarms; both are kept as separate overrides.
     */
    override val alarms: String = "所有闹钟"
    override val deluxeVersion: String = "豪华版"
    override val reminders: String = "提醒"
    override val settings: String = "设置"
    override val stopWatch: String = "秒表"
    override val timer: String = "定时器"
    override val timers: String = "计时器"
    override val wakeupScreen: String = "唤醒屏幕"
    override val templateForNewAlarms: String = "新信号模板"
    override val otherAppsOfTheAuthor: String = "作者的其他申请"
    override val dontFoundAnyAlarms: String = "未找到任何闹钟"
    override val aboutApp: String = "关于应用"
    override val devicesProblems: String = "闹钟问题"
    override val editAlarmDescription: String = "描述"
    override val mondayShort: String = "一"
    override val tuesdayShort: String = "二"
    override val wednesdayShort: String = "三"
    override val thursdayShort: String = "四"
    override val fridayShort: String = "五"
    override val saturdayShort: String = "六"
    override val sundayShort: String = "日"
    override val january: String = "一月"
    override val february: String = "二月"
    override val march: String = "三月"
    override val april: String = "四月"
    override val may: String = "五月"
    override val june: String = "六月"
    override val july: String = "七月"
    override val august: String = "八月"
    override val september: String = "九月"
    override val october: String = "十月"
    override val november: String = "十一月"
    override val december: String = "十二月"
    override val permissionsDialogDescription: String = "为了闹钟正常工作，需要以下权限："
    override val overlayPermission: String = "悬浮窗"
    override val backgroundPermission: String = "允许在后台工作"
    override val setExactPermission: String = "允许设置闹钟"
    override val notificationsPermission: String = "发送通知"
    /**
     * The \n escapes split this one literal into paragraphs. Edits must keep the escapes and the
     * surrounding quotes intact, and it has no placeholders.
     */
    override val aboutAppFullText: String = "亲爱的用户！\n我的名字是Leo，我是一名独立开发者，我诚挚地向您介绍闹钟的第二个版本。开发中最困难的是在界面简洁性和设置灵活性之间保持平衡。我觉得这很成功，但你们最终说了算。在灵活性后面可能隐藏着我不知道的错误。如果你遇到了这些问题，请告诉我，我会尽快进行更正并发布更新。\n很遗憾，我暂时没有时间添加所有功能，但我真的很想把这个作品呈现给你们。\n接下来，闹钟将添加秒表、计时器、夜灯、小部件等功能，以及对自定义信号的更多调整。\n感谢您对我的应用的关注、来信和评论。它们是我的灯塔，帮助我使应用程序更加人性化。\n最诚挚的问候，Leo"
    override val firstScreen: String = "首次打开"
    override val rateApp: String = "评价闹钟"
    override val close: String = "关闭"
    override val appName: String = "我的闹钟"
    override val stopAlarm: String = "停止"
    /**
     * A single paragraph with no \n and no placeholders.
     */
    override val ratingText: String = "你好。我叫Leo，我是一名独立开发者，如果闹钟对您有用的话，我会感到非常高兴 - 这意味着我的努力没有白费。我始终努力考虑您的愿望和批评；它们对我来说是应用程序进一步发展的真正指南。如果您能评价闹钟并与我分享您的使用经验，那将有助于我了解应用程序未来的发展方向。感谢您的关注和支持！"
    override val swipe: String = "滑动"
    override val tap: String = "轻触"
    override val alarmControlType: String = "如何关闭警报"
    override val confirmDeleteComment: String = "确认删除评论"
    override val pinWidget: String = "固定到小部件"
    override val share: String = "分享"
    override val editAlarm: String = "编辑闹钟"
    override val remindersOnboarding: String = "为了更方便地管理定期重复的信号，添加了提醒部分。可能在未来，它们将完全移到这里，这样在创建新闹钟时就不必不断选择所需的信号类型了。"
    override val interval: String = "间隔"
    override val duration: String = "持续时间"
    override val clear: String = "清除"
    override val singleAlarm: String = "单个闹钟"
    /**
     * Four %s, filled strictly in the order they appear, because there are no indexed placeholders
     * such as %1$s. For example, 5, 分钟, 30秒 and 1分钟 give 每5分钟为30秒重复警报，间隔为1分钟. Changing the word
     * order means changing the argument order too.
     */
    override val alarmTurnOffDescription: String = "每%s%s为%s重复警报，间隔为%s"
    /**
     * Only one %s, for the duration, unlike the four in alarmTurnOffDescription.
     */
    override val alarmTurnOffDescriptionWithoutRepeats: String = "持续%s的单次重复警报"
    override val descriptionAlarm: String = "描述"
    override val inputText: String = "输入文本"
    override val nameOfAlarm: String = "闹钟名称"
    override val melody: String = "旋律"
    /**
     * ring1 to ring17 each add ASCII digits to 铃声, with no space between.
     */
    override val ring1: String = "铃声1"
    override val ring2: String = "铃声2"
    override val ring3: String = "铃声3"
    override val ring4: String = "铃声4"
    override val ring5: String = "铃声5"
    override val ring6: String = "铃声6"
    override val ring7: String = "铃声7"
    override val ring8: String = "铃声8"
    override val ring9: String = "铃声9"
    override val ring10: String = "铃声10"
    override val ring11: String = "铃声11"
    override val ring12: String = "铃声12"
    override val ring13: String = "铃声13"
    override val ring14: String = "铃声14"
    override val ring15: String = "铃声15"
    override val ring16: String = "铃声16"
    override val ring17: String = "铃声17"
    /**
     * These Plural values use the named arguments one, few, many and other. All four are
     * identical, so the form chosen does not matter for this language.
     */
    override val afterSecondsPlural: Plural = Plural(
            one = "秒后",
            few = "秒后", many = "秒后", other = "秒后")
    override val secondsPlural: Plural = Plural(
            one = "秒",
            few = "秒", many = "秒", other = "秒")
    /**
     * Passes six positional values instead of named ones. Since all six are the same string, the
     * order of positions cannot change the result.
     */
    override val minutesPlural: Plural = Plural("分钟","分钟","分钟","分钟","分钟","分钟")
    override val afterMinutesPlural: Plural = Plural("分钟后","分钟后","分钟后","分钟后","分钟后","分钟后")
    override val hoursPlurals: Plural = Plural(
            one = "小时",
            few = "小时", many = "小时", other = "小时")
    override val daysPlural: Plural = Plural(
            one = "天",
            few = "天", many = "天", other = "天")
    override val weekPlurals: Plural = Plural(
            one = "周",
            few = "周", many = "周", other = "周")
    override val monthPlurals: Plural = Plural(
            one = "个月",
            few = "个月", many = "个月", other = "个月")
    override val yearsPlurals: Plural = Plural(
            one = "年",
            few = "年", many = "年", other = "年")
    /**
     * All forms read 次; the count itself is not part of this text and has to be joined on
     * separately.
     */
    override val times: Plural = Plural(
            one = "次",
            few = "次", many = "次", other = "次")
    /**
     * Unlike the other Plural values, every form here holds a %d, so an integer must be supplied
     * when formatting. For example, 10 gives 主闹钟前10分钟.
     */
    override val prealarmDescribe: Plural = Plural(
            one = "主闹钟前%d分钟",
            few = "主闹钟前%d分钟", many = "主闹钟前%d分钟", other = "主闹钟前%d分钟")
    override val logout: String = "注销"
    override val accDelete: String = "删除账户及所有相关数据"
    override val signUp: String = "注册"
    override val signIn: String = "登录"
    override val newAccount: String = "新账户"
    override val enterEmail: String = "输入电子邮件"
    override val password: String = "密码"
    override val passwordConfirm: String = "确认密码"
    override val createAccount: String = "创建账户"
    override val loginAccount: String = "登录账户"
    override val enter: String = "输入"
    override val performSync: String = "执行同步"
    override val processChechSyncStatus: String = "检查同步状态..."
    override val syncErrorTryYet: String = "同步错误。请重试"
    /**
     * The trailing space separates this label from whatever text is joined after it.
     */
    override val syncInProgress: String = "更新数据 "
    /**
     * Ends with an ASCII colon and a space, while remoteFiles below ends with a full-width colon
     * and no space. Text appended to each lines up differently.
     */
    override val filesToSendToServer: String = "准备发送到服务器的闹钟: "
    override val remoteFiles: String = "在服务器上："
    override val allDataSaved: String = "您所有的数据已保存到账户中的服务器"
    /**
     * Begins with a full-width stop and ends with a space. Text joined on either side runs
     * directly against those characters.
     */
    override val lastSyncDate: String = "。最后同步日期 "
    override val account: String = "账户"
    override val deleteAccountConfirm: String = "确认删除账户"
    override val deleteAccountConfirmDescription: String = "警告！此操作无法撤消。您在同步服务器上的所有数据将被永久删除！"
    override val logoutConfirm: String = "确认注销"
    override val synchronization: String = "同步"
    override val needCreateAccount: String = "请先登录或创建账户"
    override val commonNetworkError: String = "出现问题。请检查您的连接，然后稍后再试"
    override val userIsExist: String = "该用户已存在"
    override val authErrorMessage: String = "授权错误。请重试"
    override val alarmWasPinnedToWidget: String = "已添加闹钟小部件"
    override val colorDeleteDescription: String = "您可以通过长按颜色从调色板中删除它"
    override val permissionDescriptionTitle: String = "为什么闹钟应用需要这么多权限？"
    /**
     * \n\n separates five numbered sections. Each has a heading line with an emoji, a description,
     * and a 为什么重要： part, followed by a closing section. The emoji are ordinary characters in the
     * literal, and there are no placeholders.
     */
    override val permissionsDescriptionContent: String = "1. 🛡️ 在其他应用上层显示\n这个权限用于在您使用其他应用（如看视频或聊天）时，也能强制显示闹钟界面。\n\n为什么重要：\n如果没有这个权限，闹钟可能响了，但“延迟”或“关闭”按钮不会出现，您将不得不手动查找界面。\n\n2. 🔋 后台运行权限（电池优化例外）\nAndroid 系统可能会自动暂停后台应用以节省电量。此权限确保闹钟可以在任何情况下响起。\n\n为什么重要：\n如果没有此权限，当手机长时间静置时，闹钟可能会延迟甚至完全不响。\n\n3. ⏰ 精准闹钟设置权限\n用于在休眠模式或屏幕关闭时也能准确触发闹钟。\n\n为什么重要：\n从 Android 12 开始，系统要求额外权限以设置精确闹钟。没有它，我无法保证准确唤醒您。\n\n4. 🔔 通知权限\n允许我显示提醒、警告和快速控制按钮（比如通过通知关闭闹钟）。\n\n为什么重要：\n如果没有这个权限，您将看不到即将响起的提醒，也无法通过通知进行控制。\n\n5. 🌙 “请勿打扰”模式访问权限\nAndroid 在该模式下会屏蔽所有声音。我请求此权限以确保闹钟可以响铃。\n\n为什么重要：\n如果您忘记关闭“请勿打扰”，闹钟将静音。有了此权限，即使处于该模式，闹钟也能把您叫醒。\n\n🤝 我不会收集任何个人数据\n这些权限仅用于保证闹钟功能稳定运行。我不会监视您，不收集信息，也不会在后台耗电。"
    override val dateFormat: String = "日期格式"
    override val cantSetSingleInPast: String = "不能设置过去时间的单次闹钟"
    /**
     * The %s comes first and is followed by a space, so a date value reads as the subject, for
     * example 周一 没有任何计划.
     */
    override val nothingPlannignAtDay: String = "%s 没有任何计划"
    override val whatTitleOfReminder: String = "要提醒什么内容？"
    /**
     * The %s is followed by \n, so 剩余时间 always starts a second line. An argument of 07:30 gives
     * 下一个：07:30, then 剩余时间 on the next line.
     */
    override val nextAndStill: String = "下一个：%s\n剩余时间"
    override val selectDateInTheFuture: String = "请选择一个未来的日期"
    override val createReminder: String = "创建提醒"
    override val noName: String = "无标题"
    /**
     * No placeholder; it is shown as is.
     */
    override val dayIsNotSelect: String = "未选择日期"
}
