/*
 * Supplies the Spanish wording for the user-facing strings that DefaultLanguage declares, as fixed
 * values on a single object that can stand wherever a DefaultLanguage is expected. Plain labels
 * are used as they are. Values containing %s or %d are templates that callers fill in with format
 * arguments, in the order the placeholders appear. Plural values hold one word form per plural
 * category, and the caller picks one by count. A few fragments end in a space or begin with
 * punctuation so they can be joined directly to runtime values. Nothing here holds mutable state
 * or needs calls in any order.
 */
package localization.strings

import localization.Plural

/**
 * A Kotlin object is one instance, created on first access, and every member is an immutable val
 * set during that initialisation, so reading any of them has no side effects. A property of
 * DefaultLanguage that is not overridden here keeps whatever DefaultLanguage itself provides.
 */
object ES: DefaultLanguage() {
    override val search: String = "Buscar"
    /**
     * One %s slot takes text that is already formatted, so passing "3 días" gives "Ejemplo: 3
     * días".
     */
    override val daysCountExample: String = "Ejemplo: %s"
    /**
     * Two %d slots are filled in order, lower bound first: 1 and 99 give "Ingrese un valor entre 1
     * y 99". Under java.util.Formatter rules, a non-integer argument for %d raises
     * IllegalFormatConversionException.
     */
    override val inputRange: String = "Ingrese un valor entre %d y %d"
    override val myInterval: String = "Mi intervalo"
    /**
     * Spanish "cada" does not change with number, so all four named categories hold the same word
     * and the output is identical whatever category the caller's count selects.
     */
    override val everyPlural: Plural = Plural(one = "cada", few = "cada", many = "cada", other = "cada")
    override val colorPicker: String = "Selector de color"
    override val remindersNotFound: String = "No se encontraron recordatorios"
    override val wakeupDefault: String = "Pantalla de activación estándar"
    /**
     * Four wakeup-screen layout labels, each naming a button size and where the stop control sits.
     * They sit alongside wakeupDefault, wakeupSliders and wakeupCustom.
     */
    override val wakeupBigButtonDisableCenter: String = "Botones grandes. Parada en el centro"
    override val wakeupBigButtonSnoozeCenter: String = "Botones grandes. Detente en la parte inferior"
    override val wakeupNormalButtonsDisableUp: String = "Botones en los bordes. Detente en la cima"
    override val wakeupNormalButtonsDisableBottom: String = "Botones en los bordes. Detente en la parte inferior"
    /**
     * These month names are lowercase, while the capitalised month names are separate properties
     * further down. Each caller reads the case it needs instead of changing case at runtime.
     */
    override val byJanuary: String = "enero"
    override val byFebruary: String = "febrero"
    override val byMarch: String = "marzo"
    override val byApril: String = "abril"
    override val byMay: String = "mayo"
    override val byJune: String = "junio"
    override val byJuly: String = "julio"
    override val byAugust: String = "agosto"
    override val bySeptember: String = "septiembre"
    override val byOctober: String = "octubre"
    override val byNovember: String = "noviembre"
    override val byDecember: String = "diciembre"
    override val wakeupSliders: String = "Apagar usando controles deslizantes"
    override val wakeupCustom: String = "Pantalla de apagado personalizada"
    override val needAction: String = "Acción requerida "
    override val isSliderMenuItem : String = "Control deslizante"
    override val singleClickMenuItem : String = "Clic simple"
    override val longClickMenuItem : String = "Clic largo"
    override val hasSnoozeDurationSetupMenuItem : String = "Puede seleccionar intervalo"
    /**
     * The stop and snooze descriptions come in two parallel sets of four: single click, long
     * click, slider and a null variant. Only the null variants are uppercase prompts that ask for
     * the button to be configured, which sets them apart as the text for when no input kind is
     * assigned.
     */
    override val singleClickWakeupActionDescriptionStop : String = "Detener alarma con clic simple"
    override val longClickWakeupActionDescriptionStop : String = "Detener alarma con clic largo"
    override val sliderWakeupActionDescriptionStop : String = "Detener alarma con control deslizante"
    override val nullWakeupActionDescriptionStop : String = "CONFIGURAR BOTÓN DE DETENCIÓN"
    override val singleClickWakeupActionDescriptionExtend : String = "Posponer alarma con clic simple"
    override val longClickWakeupActionDescriptionExtend : String = "Posponer alarma con clic largo"
    override val sliderWakeupActionDescriptionExtend : String = "Posponer alarma con control deslizante"
    override val nullWakeupActionDescriptionExtend : String = "CONFIGURAR BOTÓN DE SNOOZE"
    override val doNotDisturbPermission : String = "Acceso al modo No molestar"
    override val wakeupCustomVariant: String = "Mi opción (estará disponible pronto)"
    override val wakeUpVariantScreen: String = "Pantalla de Apagado"
    /**
     * The trailing space separates the label from a sort option appended after it. With byTime the
     * joined text reads "Ordenar: por tiempo". byCreation and byNearest join the same way.
     */
    override val sortBy: String = "Ordenar: "
    override val byTime: String = "por tiempo"
    override val sendBug: String = "Enviar informe de error"
    override val byCreation: String = "por creación"
    override val customTheme: String = "Mi imagen"
    override val flipUpAction: String = "Voltea la pantalla del teléfono hacia abajo"
    override val byNearest: String = "por cercanía"
    override val startAllTimers: String = "Iniciar todos los temporizadores"
    override val stopAllTimers: String = "Detener todos los temporizadores"
    override val confirmDeletionTimer: String = "Confirmar eliminación del temporizador"
    override val titleOfTheTimer: String = "Nombre del temporizador"
    override val saveTheTimer: String = "Guardar el temporizador"
    /**
     * Single uppercase letters for hour, minute and second. Text built from them, such as a short
     * duration, stays compact.
     */
    override val shortH: String = "H"
    override val shortM: String = "M"
    override val shortS: String = "S"
    override val melodyOfAlarm: String = "Tono de alarma"
    override val newAlarm: String = "Nuevo"
    override val myMelody: String = "Mi melodía"
    override val folderWithMelodies: String = "Carpeta con melodías"
    override val commentToAlarm: String = "Descripción"
    override val allAlarms: String = "Todas las alarmas"
    override val save: String = "Guardar"
    override val folderNotContainAudio: String = "No hay tonos de llamada en esta carpeta"
    override val volumeOfAlarm: String = "Volumen de la alarma"
    override val volumeOfAlarmDescription: String = "Para escuchar el volumen, mantenga presionado el dedo"
    override val smoothVolumeUp: String = "Aumento de volumen suave"
    override val email: String = "Correo electrónico al autor"
    override val morning: String = "Mañana"
    override val road: String = "Camino"
    override val newYear: String = "Año Nuevo"
    override val mirror: String = "Espejo"
    override val strawberry: String = "Fresa"
    override val sunFlower: String = "Girasol"
    override val idea: String = "Idea"
    override val dawn: String = "Amanecer"
    override val sand: String = "Arena"
    override val tree: String = "Árbol"
    override val review: String = "Califica"
    override val smoothVolumeUpDescription: String = "Despierta sin estrés"
    override val smoothVolumeValue: String = "Duración del aumento suave"
    override val customValue: String = "Mi valor"
    override val typeOfAlarm: String = "Tipo de despertador"
    override val singleTime: String = "Único. Solo la hora"
    override val singleDateTime: String = "Único. Fecha y hora"
    override val everyDay: String = "Todos los días"
    override val everyWeek: String = "Cada semana"
    override val everyMonth: String = "Cada mes"
    override val everyYear: String = "Cada año"
    override val customInterval: String = "Mi intervalo"
    /**
     * Both from and _to end with a space, so a value can be concatenated straight after them: "de
     * " + "07:00" gives "de 07:00".
     */
    override val from: String = "de "
    override val _to: String = "a "
    override val withoutRepeat: String = "único"
    override val startFrom: String = "Comenzar desde"
    override val ok: String = "ok"
    override val cancel: String = "Cancelar"
    override val prealarm: String = "Pre-signal"
    override val disabled: String = "Desactivado"
    override val prealarmMelody: String = "Melodía de preseñal"
    override val volumeOfPrealarm: String = "Volumen de preseñal"
    override val volumeOfPrealarmDescription: String = "Para escuchar el volumen, mantenga presionado el dedo"
    override val intervalBetweenPrealarmAndMainAlarm: String = "Intervalo"
    /**
     * The %s receives the interval already rendered as text, for example "10 minutos", producing
     * "El intervalo entre la preseñal y la señal principal es 10 minutos".
     */
    override val intervalDescription: String = "El intervalo entre la preseñal y la señal principal es %s"
    override val enablePrealarm: String = "Activar la preseñal"
    override val durationOfPrealarm: String = "Duración de la preseñal"
    /**
     * One %s for the prealarm duration text. "30 segundos" yields "La preseñal durará 30
     * segundos".
     */
    override val durationOfPrealarmDescription: String = "La preseñal durará %s"
    override val vibration: String = "Vibración"
    /**
     * The %s is appended after "Mi valor ", so a custom value such as "7 minutos" reads "Mi valor
     * 7 minutos".
     */
    override val myValue: String = "Mi valor %s"
    override val snooze: String = "Snooze"
    /**
     * The snooze interval arrives as already formatted text in the single %s slot.
     */
    override val snoozeDescription: String = "El intervalo entre las repeticiones de la alarma es %s"
    override val durationOfAlarm: String = "Duración de la señal"
    /**
     * The duration text fills the %s after the dash. "5 minutos" gives "Antes de que la alarma se
     * apague automáticamente - 5 minutos".
     */
    override val durationOfAlarmDescription: String = "Antes de que la alarma se apague automáticamente - %s"
    /**
     * The unlimited-duration title and its description carry identical text, so both places show
     * the same words.
     */
    override val durationOfAlarmInfinity : String = "No limitado"
    override val durationOfAlarmInfinityDescription : String = "No limitado"
    override val countOfRepeating: String = "Número de repeticiones automáticas de la alarma"
    override val noRepeating: String = "Sin repetición"
    override val nothingAction: String = "Sin acción"
    override val snoozeAction: String = "Snooze"
    override val disableAction: String = "Apagar la alarma"
    override val volumeUpButton: String = "Botón de volumen +"
    override val volumeDownButton: String = "Botón de volumen -"
    override val typeOfAlarmPrompt: String = "(Se puede cambiar manteniendo presionada la hora de la alarma)"
    override val myIntervalEvery: String = "Mi intervalo es cada:"
    /**
     * Only the upper limit is a placeholder, because the lower bound 1 is fixed in the text.
     * Passing 30 gives "El intervalo debe ser de 1 a 30:". An integer argument is required for %d.
     */
    override val myIntervalValueLimit: String = "El intervalo debe ser de 1 a %d:"
    override val endTo: String = "Final"
    override val repeatWithoutBreak: String = "Repetir sin interrupción"
    override val brightOfScreen: String = "Brillo de la pantalla"
    override val brightOfScreenDescription: String = "Cambiar el brillo cuando se activa la señal"
    override val turningOffTheAlarm: String = "Apagado de la alarma"
    override val turningOffTheAlarmDescription: String = "La duración de la alarma, el número de repeticiones, etc."
    override val otherSettings: String = "Otras configuraciones"
    override val otherSettingsDescription: String = "Vibración, brillo de la pantalla"
    override val titleOfGroup: String = "Nombre del grupo"
    override val turnOnAllAlarmsOfGroup: String = "Activar todas las señales"
    override val turnOffAllAlarmsOfGroup: String = "Desactivar todas las señales"
    override val editGroup: String = "Renombrar"
    override val deleteGroup: String = "Eliminar el grupo"
    override val confirm: String = "Confirmar"
    override val confirmDeletingAlarm: String = "Confirmar eliminación de la señal"
    override val confirmDeletingGroup: String = "Confirmar la eliminación del grupo junto con las señales"
    /**
     * Two %s slots are filled in order, amount then unit word. "5" and "minutos" produce "Snooze 5
     * minutos", and swapping the arguments would reverse the words.
     */
    override val extendAlarmWakeupButton: String = "Snooze %s %s"
    override val extendAlarmDialogWasShowedMessage : String = "Mantén presionado para cambiar el valor"
    override val confirmDeleteAlarm: String = "¿Desea eliminar la alarma?"
    override val detail: String = "Detalle"
    override val skip: String = "Saltar siguiente"
    override val delete: String = "Eliminar"
    override val changeGroup: String = "Cambiar el grupo"
    override val firstSetAlarmTime: String = "Primero establece la hora de la alarma"
    /**
     * The %s takes the target group's name. The withoutGroup text can be passed when the alarm
     * leaves every group.
     */
    override val groupWasChangedOn: String = "El grupo se ha cambiado a %s"
    override val withoutGroup: String = "Sin grupo"
    override val beforeAlarmStill: String = "Queda"
    /**
     * The %s receives the occurrence being skipped, as text.
     */
    override val willSkip: String = "Se saltará %s"
    override val unskip: String = "Cancelar el salto"
    override val setAlarmInFuture: String = "No es posible configurar la alarma en el pasado"
    override val newGroup: String = "Nuevo grupo"
    override val turnOnAllAlarms: String = "Activar todas las alarmas"
    override val turnOffAllAlarms: String = "Desactivar todas las alarmas"
    override val selectOfGroup: String = "Selección de grupo"
    override val nameOfGroup: String = "Nombre del grupo"
    override val enterYourText: String = "Ingrese el texto"
    override val copyAlarm: String = "Copiar la señal"
    override val appearance: String = "Apariencia"
    override val timeFormatIs24: String = "Formato de hora"
    /**
     * Only monday and sunday have full weekday names here, listed next to firstDayOfWeek. The
     * short forms further down cover all seven days.
     */
    override val monday: String = "Lunes"
    override val sunday: String = "Domingo"
    override val firstDayOfWeek: String = "Primer día de la semana"
    override val space: String = "Espacio"
    override val forest: String = "Bosque"
    override val winter: String = "Invierno"
    override val themeOfApp: String = "Tema"
    override val notifications: String = "Notificaciones"
    override val notificationsDescription: String = "Mostrar notificaciones de alarma"
    override val current: String = "Actual"
    override val select: String = "Seleccionar"
    override val localeOfApp: String = "Idioma de la aplicación"
    override val every: String = "cada"
    override val formatOfTime: String = "Formato de hora"
    override val alarm: String = "Despertador"
    override val alarms: String = "Todos los despertadores"
    override val deluxeVersion: String = "Versión Deluxe"
    override val reminders: String = "Recordatorios"
    override val settings: String = "Configuraciones"
    override val stopWatch: String = "Cronómetro"
    override val timer: String = "Temporizador"
    override val timers: String = "Temporizadores"
    override val wakeupScreen: String = "Pantalla de despertar"
    override val templateForNewAlarms: String = "Plantilla para nuevas señales"
    override val otherAppsOfTheAuthor: String = "Otras aplicaciones del autor"
    override val dontFoundAnyAlarms: String = "No se encontraron despertadores"
    override val aboutApp: String = "Acerca de la aplicación"
    override val devicesProblems: String = "Problemas con el despertador"
    override val editAlarmDescription: String = "Descripción"
    /**
     * Two-letter weekday abbreviations, from mondayShort through sundayShort. Each is a separate
     * property, so their order on screen is decided by whichever code reads them.
     */
    override val mondayShort: String = "Lu"
    override val tuesdayShort: String = "Ma"
    override val wednesdayShort: String = "Mi"
    override val thursdayShort: String = "Ju"
    override val fridayShort: String = "Vi"
    override val saturdayShort: String = "Sá"
    override val sundayShort: String = "Do"
    override val january: String = "Enero"
    override val february: String = "Febrero"
    override val march: String = "Marzo"
    override val april: String = "Abril"
    override val may: String = "Mayo"
    override val june: String = "Junio"
    override val july: String = "Julio"
    override val august: String = "Agosto"
    override val september: String = "Septiembre"
    override val october: String = "Octubre"
    override val november: String = "Noviembre"
    override val december: String = "Diciembre"
    override val permissionsDialogDescription: String = "Para que el despertador funcione correctamente, requiere los siguientes permisos:"
    override val overlayPermission: String = "Superposición"
    override val backgroundPermission: String = "Permitir trabajo en segundo plano"
    override val setExactPermission: String = "Permitir configurar alarmas"
    override val notificationsPermission: String = "Enviar notificaciones"
    /**
     * A long, multi-paragraph text in an ordinary quoted string, with \n escapes marking the
     * paragraph breaks. The breaks only show where the text is rendered across several lines.
     */
    override val aboutAppFullText: String = "Estimados usuarios!\nMi nombre es Leo, soy un desarrollador independiente y sinceramente me alegra presentarles la segunda versión del despertador. Lo más difícil en su desarrollo fue mantener un equilibrio entre la simplicidad de la interfaz y la flexibilidad de configuraciones. Me parece que funcionó, pero aún tienen la última palabra. Puede haber errores escondidos detrás de la flexibilidad de los que no estoy al tanto. Si se encuentran con ellos, hágamelo saber, intentaré hacer correcciones rápidamente y publicar una actualización.\nDesafortunadamente, no tuve tiempo de agregar todas las funciones en este momento, pero realmente quería poner este trabajo a su disposición.\nA continuación, se agregarán un cronómetro, temporizador, luz nocturna, widgets y más ajustes finos de sus propias señales al despertador.\nGracias por su atención a mis aplicaciones, por las cartas y comentarios. Son mi guía y me ayudan a hacer que las aplicaciones sean más humanas.\nSaludos cordiales, Leo"
    override val firstScreen: String = "Abrir primero"
    override val rateApp: String = "Calificar el despertador"
    override val close: String = "Cerrar"
    override val appName: String = "Mi Despertador"
    override val stopAlarm: String = "Detener"
    /**
     * A single paragraph with no line breaks or placeholders, so it is shown exactly as written.
     */
    override val ratingText: String = "Hola. Mi nombre es Leo, soy un desarrollador independiente, y me alegra mucho si el despertador es útil para ti; eso significa que mis esfuerzos no han sido en vano. Siempre trato de tener en cuenta tus deseos y críticas; son para mí una verdadera brújula para el futuro desarrollo de mis aplicaciones. Si pudieras valorar el despertador y compartir tu experiencia de uso conmigo, me ayudaría a entender cómo debería ser el desarrollo futuro de la aplicación. ¡Gracias por tu atención y apoyo!"
    override val swipe: String = "Deslizar"
    override val tap: String = "Toque"
    override val alarmControlType: String = "Cómo apagar alarmas"
    override val confirmDeleteComment : String = "Confirmar eliminación del comentario"
    override val pinWidget: String = "Anclar al widget"
    override val share : String = "Compartir"
    override val editAlarm : String = "Editar alarma"
    override val remindersOnboarding: String = "Se ha añadido una sección para recordatorios para una gestión más conveniente de las señales que se repiten regularmente. Probablemente, en el futuro, se trasladen aquí por completo para que no sea necesario elegir constantemente el tipo de señal al crear una nueva alarma."
    override val interval : String = "Intervalo"
    override val duration: String = "Duración"
    override val clear : String = "Limpiar"
    override val singleAlarm: String = "Alarma única"
    /**
     * Four slots are filled in this fixed order: %d repeat count, %s unit word, %s ringing
     * duration, %s pause length. Arguments 5, "minutos", "30 segundos" and "5 minutos" give "La
     * alarma sonará cada 5 minutos durante 30 segundos, con pausas de 5 minutos". The unit word
     * should come from the Plural matching the same count so that number and noun agree.
     */
    override val alarmTurnOffDescription : String = "La alarma sonará cada %d %s durante %s, con pausas de %s"
    /**
     * This is the single-slot variant, used when no repeats apply. Only the ringing duration is
     * filled in.
     */
    override val alarmTurnOffDescriptionWithoutRepeats : String = "La alarma sonará una vez sin repeticiones durante una duración de %s"
    override val descriptionAlarm: String = "Descripción"
    override val inputText : String = "Ingresar texto"
    override val nameOfAlarm: String = "Nombre de la alarma"
    override val melody: String = "Melodía"
    override val ring1: String = "Timbre 1"
    override val ring2: String = "Timbre 2"
    override val ring3: String = "Timbre 3"
    override val ring4: String = "Timbre 4"
    override val ring5: String = "Timbre 5"
    override val ring6: String = "Timbre 6"
    override val ring7: String = "Timbre 7"
    override val ring8: String = "Timbre 8"
    override val ring9: String = "Timbre 9"
    override val ring10: String = "Timbre 10"
    override val ring11: String = "Timbre 11"
    override val ring12: String = "Timbre 12"
    override val ring13: String = "Timbre 13"
    override val ring14: String = "Timbre 14"
    override val ring15: String = "Timbre 15"
    override val ring16: String = "Timbre 16"
    override val ring17: String = "Timbre 17"
    /**
     * Named arguments fill the one, few, many and other categories. Spanish distinguishes only
     * singular and plural, so few, many and other all repeat the plural form. A count falling in
     * the one category gets "segundo", and any other category gets "segundos". afterSecondsPlural
     * and secondsPlural hold identical values.
     */
    override val afterSecondsPlural: Plural = Plural(one = "segundo", few = "segundos", many = "segundos", other = "segundos")
    override val secondsPlural: Plural = Plural(one = "segundo", few = "segundos", many = "segundos", other = "segundos")
    /**
     * This uses the positional six-argument form instead of named categories. Every slot holds
     * "minutos" except the second, which holds "minuto", so which count receives the singular
     * depends entirely on Plural's declared parameter order. afterMinutesPlural repeats exactly
     * the same six values.
     */
    override val minutesPlural: Plural = Plural("minutos", "minuto", "minutos", "minutos", "minutos", "minutos")
    override val afterMinutesPlural: Plural = Plural("minutos", "minuto", "minutos", "minutos", "minutos", "minutos")
    /**
     * The hour, day, week, month, year and times plurals use the same named pattern: the singular
     * goes in one, and the plural is repeated in the other three categories.
     */
    override val hoursPlurals: Plural = Plural(one = "hora", few = "horas", many = "horas", other = "horas")
    override val daysPlural: Plural = Plural(one = "día", few = "días", many = "días", other = "días")
    override val weekPlurals: Plural = Plural(one = "semana", few = "semanas", many = "semanas", other = "semanas")
    override val monthPlurals: Plural = Plural(one = "mes", few = "meses", many = "meses", other = "meses")
    override val yearsPlurals: Plural = Plural(one = "año", few = "años", many = "años", other = "años")
    override val times: Plural = Plural(one = "vez", few = "veces", many = "veces", other = "veces")
    /**
     * Unlike the other Plural values, every form here carries a %d. The form chosen by count still
     * has to be formatted with that same count: with 10, the plural form becomes "10 minutos antes
     * de la principal".
     */
    override val prealarmDescribe: Plural = Plural(one = "%d minuto antes de la principal", few = "%d minutos antes de la principal", many = "%d minutos antes de la principal", other = "%d minutos antes de la principal")
    override val logout: String = "Cerrar sesión"
    override val accDelete: String = "Eliminar cuenta y todos los datos asociados en el servidor"
    override val signUp: String = "Registrarse"
    override val signIn: String = "Iniciar sesión"
    override val newAccount: String = "Nueva cuenta"
    override val enterEmail: String = "Ingresar correo electrónico"
    override val password: String = "Contraseña"
    override val passwordConfirm: String = "Confirmar contraseña"
    override val createAccount: String = "Crear cuenta"
    override val loginAccount: String = "Iniciar sesión en la cuenta"
    override val enter: String = "Ingresar"
    override val performSync: String = "Realizar sincronización"
    override val processChechSyncStatus: String = "Comprobando el estado de la sincronización..."
    override val syncErrorTryYet: String = "Error de sincronización. Por favor, intenta de nuevo"
    /**
     * These sync-status fragments, through lastSyncDate, are built for concatenation rather than
     * placeholders. Most end in a space, and lastSyncDate begins with ". ". Joining allDataSaved,
     * an account name, lastSyncDate and a date yields one sentence: "...en la cuenta X. Fecha de
     * última sincronización D".
     */
    override val syncInProgress: String = "Actualizando datos "
    override val filesToSendToServer: String = "Alarmas listas para enviar al servidor: "
    override val remoteFiles: String = "En el servidor: "
    override val allDataSaved: String = "Todos tus datos están guardados en el servidor en la cuenta "
    override val lastSyncDate: String = ". Fecha de última sincronización "
    override val account: String = "Cuenta"
    override val deleteAccountConfirm: String = "Confirmar eliminación de la cuenta"
    /**
     * A fixed warning with no placeholders, paired with the deleteAccountConfirm title above it.
     */
    override val deleteAccountConfirmDescription: String = "¡Advertencia! Esta acción no se puede deshacer. ¡Todos tus datos en el servidor de sincronización serán eliminados permanentemente!"
    override val logoutConfirm: String = "Confirmar cierre de sesión"
    override val synchronization: String = "Sincronización"
    override val needCreateAccount: String = "Por favor, inicie sesión o cree una cuenta primero"
    override val commonNetworkError: String = "Algo salió mal. Verifique su conexión y vuelva a intentarlo más tarde"
    override val userIsExist: String = "Este usuario ya existe"
    override val authErrorMessage: String = "Error de autorización. Por favor, inténtelo de nuevo"
    override val alarmWasPinnedToWidget: String = "Se añadió un widget de alarma"
    override val colorDeleteDescription: String = "Puedes eliminar un color de la paleta manteniéndolo presionado"
    override val permissionDescriptionTitle: String = "¿Por qué la alarma necesita tantos permisos?"
    /**
     * There is no explicit type here; String is inferred from trimIndent's result and must match
     * the type of the overridden property. The triple-quoted literal keeps emoji and line breaks
     * as written, with no escapes. trimIndent drops the first and last blank lines and removes the
     * indentation shared by the non-blank lines, so the source indentation never reaches the
     * displayed text. Blank lines between the numbered sections survive as paragraph gaps.
     */
    override val permissionsDescriptionContent = """
        1. 🛡️ Mostrar encima de otras aplicaciones
        Esto es necesario para mostrar la pantalla de la alarma por encima de todo, incluso si estás viendo un video o usando otra app.
        
        Por qué es importante:
        Sin este permiso, la alarma puede sonar, pero no verás la interfaz de control (botón de Posponer o Apagar), y tendrás que buscarla manualmente.
        
        2. 🔋 Funcionamiento en segundo plano (exclusión de ahorro de batería)
        Android puede poner en reposo las apps para ahorrar energía. Solicito que se desactive esta optimización para que la alarma siempre funcione.
        
        Por qué es importante:
        Sin este permiso, la alarma puede no sonar a tiempo o no sonar en absoluto si el teléfono ha estado inactivo durante mucho tiempo.
        
        3. ⏰ Configurar alarmas exactas
        Permiso para activar alarmas con precisión, incluso cuando la pantalla está apagada o el dispositivo en reposo.
        
        Por qué es importante:
        Desde Android 12, se necesita permiso especial para configurar alarmas exactas. Sin él, no se puede garantizar la puntualidad de la alarma.
        
        4. 🔔 Enviar notificaciones
        Permiso para mostrar recordatorios, advertencias y controles de alarma en la barra de estado.
        
        Por qué es importante:
        Sin este permiso, no verás alarmas próximas ni podrás posponer o apagar desde la notificación.
        
        5. 🌙 Acceso al modo No molestar
        Android puede silenciar todos los sonidos en este modo. Solicito acceso para que la alarma suene incluso con No molestar activado.
        
        Por qué es importante:
        Si olvidas desactivar este modo, la alarma no sonará. Con el permiso — sí lo hará.
        
        🤝 No recolecto datos personales
        Los permisos se solicitan únicamente para que la alarma funcione correctamente. No recolecto información, no hago seguimiento y no uso recursos en segundo plano.
    """.trimIndent()
    override val dateFormat: String = "Formato de fecha"
    override val cantSetSingleInPast: String = "No se puede configurar una alarma única en el pasado"
    /**
     * The %s receives the day being viewed, already formatted as text, giving a sentence such as
     * "Nada programado para 12 de marzo".
     */
    override val nothingPlannignAtDay: String = "Nada programado para %s"
    override val whatTitleOfReminder: String = "¿Sobre qué quieres que te recuerde?"
    /**
     * The embedded \n puts the next occurrence, filled into %s, on the first line and the "Faltan"
     * countdown label on a second line. Any remaining-time text is appended after the label.
     */
    override val nextAndStill: String = "Próxima: %s\nFaltan"
    override val selectDateInTheFuture: String = "Selecciona una fecha futura"
    override val createReminder: String = "Crear recordatorio"
    /**
     * A fallback title with no placeholders, for a reminder whose own title is empty.
     */
    override val noName: String = "Sin título"
    override val dayIsNotSelect: String = "No se ha seleccionado un día"
}
