/*
 * Supplies the French text for the user interface as a single object that overrides
 * DefaultLanguage's properties one by one with fixed values. Code that reads a property through FR
 * gets the French wording. Any member FR does not override keeps the value DefaultLanguage gives
 * it. Most entries are plain labels. Some contain %s or %d slots that a caller fills in order, and
 * the Plural entries hold one word form per count category. Every entry is a read-only val set
 * once when the object is first used, so nothing changes afterwards and the order of reads does
 * not matter.
 */
package localization.strings

import localization.Plural

/**
 * As a Kotlin object, FR has exactly one instance, built on first access. Every value below,
 * including the trimIndent result further down, is computed once then and reused after that.
 * Because FR extends DefaultLanguage, it can be passed anywhere a DefaultLanguage is expected.
 */
object FR : DefaultLanguage() {
    override val search: String = "Recherche"
    /**
     * The single %s is filled with the example text after the colon. The space before the colon
     * follows French punctuation and is part of the value.
     */
    override val daysCountExample: String = "Par exemple : %s"
    /**
     * Two %d slots are filled in order, so the first argument lands after "entre" and the second
     * after "et". Both must be integer values for a %d slot.
     */
    override val inputRange: String = "Entrez une valeur entre %d et %d"
    override val myInterval: String = "Mon intervalle"
    /**
     * The singular form "chaque" is used only for the one category. The few, many and other
     * categories all hold "tous les", so any count outside the one category gives the same plural
     * wording.
     */
    override val everyPlural: Plural = Plural(one = "chaque", few = "tous les", many = "tous les", other = "tous les")
    override val colorPicker: String = "Sélecteur de couleur"
    override val remindersNotFound: String = "Aucun rappel trouvé"
    /**
     * This is the lowercase set of month names. The capitalised set starting at january is
     * separate, so editing one set leaves the other unchanged.
     */
    override val byJanuary: String = "janvier"
    override val byFebruary: String = "février"
    override val byMarch: String = "mars"
    override val byApril: String = "avril"
    override val byMay: String = "mai"
    override val byJune: String = "juin"
    override val byJuly: String = "juillet"
    override val byAugust: String = "août"
    override val bySeptember: String = "septembre"
    override val byOctober: String = "octobre"
    override val byNovember: String = "novembre"
    override val byDecember: String = "décembre"
    override val wakeupSliders: String = "Éteindre à l'aide des curseurs"
    override val wakeupCustom: String = "Écran d'arrêt personnalisé"
    /**
     * The trailing space is part of the stored value. Text placed directly after it would run into
     * the last word if the space were removed.
     */
    override val needAction: String = "Action requise "
    override val isSliderMenuItem: String = "Curseur"
    override val singleClickMenuItem: String = "Clic simple"
    override val longClickMenuItem: String = "Clic long"
    override val hasSnoozeDurationSetupMenuItem: String = "Peut sélectionner un intervalle"
    override val singleClickWakeupActionDescriptionStop: String = "Arrêter l'alarme d'un simple clic"
    override val longClickWakeupActionDescriptionStop: String = "Arrêter l'alarme d'un clic long"
    override val sliderWakeupActionDescriptionStop: String = "Arrêter l'alarme avec un curseur"
    /**
     * The capitals are written into the value itself, so this text appears upper-case wherever it
     * is shown, whatever the styling.
     */
    override val nullWakeupActionDescriptionStop: String = "CONFIGURER LE BOUTON STOP"
    override val singleClickWakeupActionDescriptionExtend: String = "Reporter l'alarme d'un simple clic"
    override val longClickWakeupActionDescriptionExtend: String = "Reporter l'alarme d'un clic long"
    override val sliderWakeupActionDescriptionExtend: String = "Reporter l'alarme avec un curseur"
    /**
     * Written in capitals like the stop variant above. Only the named button differs between the
     * two.
     */
    override val nullWakeupActionDescriptionExtend: String = "CONFIGURER LE BOUTON SNOOZE"
    override val doNotDisturbPermission: String = "Accès au mode Ne pas déranger"
    override val wakeupDefault: String = "Écran de réveil standard"
    override val wakeupBigButtonDisableCenter: String = "Gros boutons. Arrêtez-vous au centre"
    override val wakeupBigButtonSnoozeCenter: String = "Gros boutons. Arrêtez-vous en bas"
    override val wakeupNormalButtonsDisableUp: String = "Boutons sur les bords. Arrêtez - vous au sommet"
    override val wakeupNormalButtonsDisableBottom: String = "Boutons sur les bords. Arrêtez-vous en bas"
    override val wakeupCustomVariant: String = "Mon option (sera bientôt disponible)"
    override val wakeUpVariantScreen: String = "Écran d'arrêt"
    /**
     * The colon and trailing space are stored here, so whatever is appended after this label
     * starts one space after the colon.
     */
    override val sortBy: String = "Trier: "
    override val byTime: String = "par temps"
    override val byCreation: String = "par création"
    override val byNearest: String = "par proximité"
    override val flipUpAction: String = "Retournez l'écran du téléphone vers le bas"
    override val customTheme: String = "Mon image"
    override val startAllTimers: String = "Démarrer tous les minuteurs"
    override val sendBug: String = "Envoyer un rapport de bogue"
    override val stopAllTimers: String = "Arrêter tous les minuteurs"
    override val confirmDeletionTimer: String = "Confirmer la suppression du minuteur"
    override val titleOfTheTimer: String = "Nom du minuteur"
    override val saveTheTimer: String = "Enregistrer le minuteur"
    /**
     * Single-letter labels for hours, minutes and seconds. They are kept as three separate
     * properties, so each letter can change on its own.
     */
    override val shortH: String = "H"
    override val shortM: String = "M"
    override val shortS: String = "S"
    override val melodyOfAlarm: String = "Sonnerie d'alarme"
    override val newAlarm: String = "Nouveau"
    override val myMelody: String = "Ma mélodie"
    override val folderWithMelodies: String = "Dossier avec des mélodies"
    override val commentToAlarm: String = "Description"
    override val allAlarms: String = "Toutes les alarmes"
    override val save: String = "Enregistrer"
    override val folderNotContainAudio: String = "Il n'y a pas de sonneries dans ce dossier"
    override val volumeOfAlarm: String = "Volume de l'alarme"
    override val volumeOfAlarmDescription: String = "Pour écouter le volume, maintenez votre doigt"
    override val smoothVolumeUp: String = "Augmentation douce du volume"
    override val email: String = "E-mail à l'auteur"
    override val morning: String = "Matin"
    override val road: String = "Route"
    override val newYear: String = "Nouvel An"
    override val mirror: String = "Miroir"
    override val strawberry: String = "Fraise"
    override val sunFlower: String = "Tournesol"
    override val idea: String = "Idée"
    override val dawn: String = "Aube"
    override val sand: String = "Sable"
    override val tree: String = "Arbre"
    override val review: String = "Évaluer"
    override val smoothVolumeUpDescription: String = "Réveillez-vous sans stress"
    override val smoothVolumeValue: String = "Durée de l'augmentation douce"
    override val customValue: String = "Ma valeur"
    override val typeOfAlarm: String = "Type de réveil"
    override val singleTime: String = "Unique. Juste l'heure"
    override val singleDateTime: String = "Unique. Date et heure"
    override val everyDay: String = "Chaque jour"
    override val everyWeek: String = "Chaque semaine"
    override val everyMonth: String = "Chaque mois"
    override val everyYear: String = "Chaque année"
    override val customInterval: String = "Mon intervalle"
    /**
     * This value and _to each end with a space, so a value appended to either one is separated
     * from the preposition.
     */
    override val from: String = "de "
    override val _to: String = "à "
    override val withoutRepeat: String = "unique"
    override val startFrom: String = "Commencer à partir de"
    override val ok: String = "Ok"
    override val cancel: String = "Annuler"
    override val prealarm: String = "Pré-signal"
    override val disabled: String = "Désactivé"
    override val prealarmMelody: String = "Mélodie de pré-signal"
    override val volumeOfPrealarm: String = "Volume de pré-signal"
    /**
     * The same text as volumeOfAlarmDescription. It is a separate property, so changing one leaves
     * the other as it is.
     */
    override val volumeOfPrealarmDescription: String = "Pour écouter le volume, maintenez votre doigt"
    override val intervalBetweenPrealarmAndMainAlarm: String = "Intervalle"
    /**
     * One %s slot sits at the end of the sentence and takes the interval text.
     */
    override val intervalDescription: String = "L'intervalle entre le pré-signal et le signal principal est de %s"
    override val enablePrealarm: String = "Activer le pré-signal"
    override val durationOfPrealarm: String = "Durée du pré-signal"
    override val durationOfPrealarmDescription: String = "Le pré-signal durera %s"
    override val vibration: String = "Vibration"
    /**
     * The %s slot follows "Ma valeur" after a space, so the filled value reads as a continuation
     * of the label.
     */
    override val myValue: String = "Ma valeur %s"
    /**
     * The same word as snoozeAction. The two are independent properties, so renaming one leaves
     * the other as it is.
     */
    override val snooze: String = "Snooze"
    /**
     * The %s slot closes the sentence, so the argument takes the place of the interval wording.
     */
    override val snoozeDescription: String = "Intervalle entre les répétitions de l'alarme est %s"
    override val durationOfAlarm: String = "Durée du signal"
    /**
     * The dash and spaces before %s are literal text. The argument appears after them.
     */
    override val durationOfAlarmDescription: String = "Avant que l'alarme ne s'éteigne automatiquement - %s"
    override val durationOfAlarmInfinity: String = "Non limité"
    /**
     * Holds exactly the same text as durationOfAlarmInfinity but is a separate property.
     */
    override val durationOfAlarmInfinityDescription: String = "Non limité"
    override val countOfRepeating: String = "Nombre de répétitions automatiques de l'alarme"
    override val noRepeating: String = "Sans répétition"
    override val nothingAction: String = "Aucune action"
    override val snoozeAction: String = "Snooze"
    override val disableAction: String = "Éteindre l'alarme"
    override val volumeUpButton: String = "Bouton de volume +"
    override val volumeDownButton: String = "Bouton de volume -"
    override val typeOfAlarmPrompt: String = "(Peut être modifié en appuyant longuement sur l'heure de l'alarme)"
    override val myIntervalEvery: String = "Mon intervalle est chaque :"
    /**
     * The %d slot takes the upper limit, which must be an integer. The value ends with a colon
     * that is kept as written.
     */
    override val myIntervalValueLimit: String = "L'intervalle doit être de 1 à %d :"
    override val endTo: String = "Fin"
    override val repeatWithoutBreak: String = "Répéter sans interruption"
    override val brightOfScreen: String = "Luminosité de l'écran"
    override val brightOfScreenDescription: String = "Changer la luminosité lorsque le signal est déclenché"
    override val turningOffTheAlarm: String = "Arrêt de l'alarme"
    override val turningOffTheAlarmDescription: String = "La durée de l'alarme, le nombre de répétitions, etc."
    override val otherSettings: String = "Autres réglages"
    override val otherSettingsDescription: String = "Vibration, luminosité de l'écran"
    override val titleOfGroup: String = "Nom du groupe"
    override val turnOnAllAlarmsOfGroup: String = "Activer tous les signaux"
    override val turnOffAllAlarmsOfGroup: String = "Désactiver tous les signaux"
    override val editGroup: String = "Renommer"
    override val deleteGroup: String = "Supprimer le groupe"
    override val confirm: String = "Confirmer"
    override val confirmDeletingAlarm: String = "Confirmer la suppression du signal"
    override val confirmDeletingGroup: String = "Confirmer la suppression du groupe avec les signaux"
    /**
     * Two %s slots are filled in the order the arguments are given, and a single space separates
     * them.
     */
    override val extendAlarmWakeupButton: String = "Snooze %s %s"
    override val extendAlarmDialogWasShowedMessage: String = "Appuyez longuement pour changer la valeur"
    override val confirmDeleteAlarm: String = "Voulez-vous supprimer le signal ?"
    override val detail: String = "Détail"
    override val skip: String = "Passer"
    override val delete: String = "Supprimer"
    override val changeGroup: String = "Changer le groupe"
    override val firstSetAlarmTime: String = "Définissez d'abord l'heure du signal"
    /**
     * The %s slot at the end receives the name of the new group.
     */
    override val groupWasChangedOn: String = "Le groupe a été changé en %s"
    override val withoutGroup: String = "Sans groupe"
    override val beforeAlarmStill: String = "Reste"
    /**
     * One %s slot follows the verb directly after a space.
     */
    override val willSkip: String = "Sera sauté %s"
    override val unskip: String = "Annuler le saut"
    override val setAlarmInFuture: String = "Il n'est pas possible de définir le signal dans le passé"
    override val newGroup: String = "Nouveau groupe"
    override val turnOnAllAlarms: String = "Activer toutes les alarmes"
    override val turnOffAllAlarms: String = "Désactiver toutes les alarmes"
    override val selectOfGroup: String = "Sélection de groupe"
    override val nameOfGroup: String = "Nom du groupe"
    override val enterYourText: String = "Entrez le texte"
    override val copyAlarm: String = "Copier le signal"
    override val appearance: String = "Apparence"
    override val timeFormatIs24: String = "Le format de l'heure"
    override val monday: String = "Lundi"
    override val sunday: String = "Dimanche"
    override val firstDayOfWeek: String = "Le premier jour de la semaine"
    override val space: String = "Espace"
    override val forest: String = "Forêt"
    override val winter: String = "Hiver"
    override val themeOfApp: String = "Thème"
    override val notifications: String = "Notifications"
    override val notificationsDescription: String = "Afficher les notifications d'alarme"
    override val current: String = "Actuel"
    override val select: String = "Sélectionner"
    override val localeOfApp: String = "Langue de l'application"
    override val every: String = "chaque"
    override val formatOfTime: String = "Format de l'heure"
    override val alarm: String = "Réveil"
    override val alarms: String = "Tous les réveils"
    override val deluxeVersion: String = "Version Deluxe"
    override val reminders: String = "Rappels"
    override val settings: String = "Paramètres"
    override val stopWatch: String = "Chronomètre"
    override val timer: String = "Minuteur"
    override val timers: String = "Minuteurs"
    override val wakeupScreen: String = "Écran de réveil"
    override val templateForNewAlarms: String = "Modèle pour les nouveaux signaux"
    override val otherAppsOfTheAuthor: String = "Autres applications de l'auteur"
    override val dontFoundAnyAlarms: String = "Aucun réveil trouvé"
    override val aboutApp: String = "À propos de l'application"
    override val devicesProblems: String = "Problèmes avec le réveil"
    override val editAlarmDescription: String = "Description"
    /**
     * Seven two-letter abbreviations, declared from Monday through Sunday.
     */
    override val mondayShort: String = "Lu"
    override val tuesdayShort: String = "Ma"
    override val wednesdayShort: String = "Me"
    override val thursdayShort: String = "Je"
    override val fridayShort: String = "Ve"
    override val saturdayShort: String = "Sa"
    override val sundayShort: String = "Di"
    /**
     * The capitalised month names, kept apart from the lowercase set that starts at byJanuary.
     */
    override val january: String = "Janvier"
    override val february: String = "Février"
    override val march: String = "Mars"
    override val april: String = "Avril"
    override val may: String = "Mai"
    override val june: String = "Juin"
    override val july: String = "Juillet"
    override val august: String = "Août"
    override val september: String = "Septembre"
    override val october: String = "Octobre"
    override val november: String = "Novembre"
    override val december: String = "Décembre"
    /**
     * The value begins on the next line only for layout. The string itself has no leading line
     * break.
     */
    override val permissionsDialogDescription: String =
        "Pour que le réveil fonctionne correctement, il nécessite les autorisations suivantes :"
    override val overlayPermission: String = "Superposition"
    override val backgroundPermission: String = "Autoriser le fonctionnement en arrière-plan"
    override val setExactPermission: String = "Autoriser le réglage des alarmes"
    override val notificationsPermission: String = "Envoi de notifications"
    /**
     * In this ordinary quoted string each \n escape becomes a real line break, so the text shows
     * as several paragraphs.
     */
    override val aboutAppFullText: String =
        "Chers utilisateurs !\nJe m'appelle Alex, je suis un développeur indépendant et je suis sincèrement ravi de vous présenter la deuxième version du réveil. Le plus difficile dans son développement était de maintenir un équilibre entre la simplicité de l'interface et la flexibilité des réglages. Il me semble que cela a fonctionné, mais vous avez toujours le dernier mot. Il peut y avoir des bugs cachés derrière la flexibilité dont je ne suis pas conscient. Si vous les rencontrez, faites-le moi savoir, je vais essayer de faire les corrections rapidement et publier une mise à jour.\nMalheureusement, je n'ai pas eu le temps d'ajouter toutes les fonctionnalités pour le moment, mais je voulais vraiment donner ce travail à votre cour.\nEnsuite, un chronomètre, un minuteur, une veilleuse, des widgets et des réglages plus fins de vos propres signaux seront ajoutés au réveil.\nMerci de votre attention à mes applications, de vos lettres et de vos commentaires. Ils sont mon phare et m'aident à rendre les applications plus humaines.\nCordialement, Alex"
    override val firstScreen: String = "Ouvrir en premier"
    override val rateApp: String = "Évaluer le réveil"
    override val close: String = "Fermer"
    override val appName: String = "Mon Réveil"
    override val stopAlarm: String = "Arrêter"
    /**
     * Unlike aboutAppFullText, this value has no \n escapes, so it is a single paragraph and any
     * wrapping is left to whatever displays it.
     */
    override val ratingText: String =
        "Bonjour. Je m'appelle Alex, je suis un développeur indépendant, et je suis très heureux si le réveil vous est utile - cela signifie que mes efforts n'ont pas été vains. J'essaie toujours de prendre en compte vos souhaits et critiques; ils sont pour moi une véritable boussole pour le développement futur de mes applications. Si vous pouviez évaluer le réveil et partager votre expérience d'utilisation avec moi, cela m'aiderait à comprendre comment devrait être le développement futur de l'application. Merci pour votre attention et votre soutien!"
    override val swipe: String = "Balayage"
    override val tap: String = "Taper"
    override val alarmControlType: String = "Comment désactiver les alarmes"
    override val confirmDeleteComment: String = "Confirmer la suppression du commentaire"
    override val pinWidget: String = "Épingler au widget"
    override val share: String = "Partager"
    override val editAlarm: String = "Modifier le réveil"
    /**
     * A single paragraph with no line breaks, declared on the following line for layout only.
     */
    override val remindersOnboarding: String =
        "Une section pour les rappels a été ajoutée pour une gestion plus pratique des signaux se répétant régulièrement. Probablement, à l'avenir, ils se déplaceront complètement ici afin que lors de la création d'un nouveau réveil, il ne soit pas nécessaire de choisir constamment le type de signal désiré."
    override val interval: String = "Intervalle"
    override val duration: String = "Durée"
    override val clear: String = "Effacer"
    override val singleAlarm: String = "Alarme unique"
    /**
     * The slots are filled in this order: a %d integer count, then three %s values. So four
     * arguments are needed, with the integer first.
     */
    override val alarmTurnOffDescription: String =
        "L'alarme sonnera %d fois %s pendant %s chacune, avec des pauses de %s"
    /**
     * A single %s slot at the end. This is the variant used when there are no repetitions, so it
     * has no count slot.
     */
    override val alarmTurnOffDescriptionWithoutRepeats: String =
        "L'alarme sonnera une fois sans répétitions pendant une durée de %s"
    override val descriptionAlarm: String = "Description"
    override val inputText: String = "Entrez un texte"
    override val nameOfAlarm: String = "Nom de l'alarme"
    override val melody: String = "Mélodie"
    /**
     * Seventeen numbered ring names from ring1 to ring17. The number is part of the text that is
     * shown.
     */
    override val ring1: String = "Sonnerie 1"
    override val ring2: String = "Sonnerie 2"
    override val ring3: String = "Sonnerie 3"
    override val ring4: String = "Sonnerie 4"
    override val ring5: String = "Sonnerie 5"
    override val ring6: String = "Sonnerie 6"
    override val ring7: String = "Sonnerie 7"
    override val ring8: String = "Sonnerie 8"
    override val ring9: String = "Sonnerie 9"
    override val ring10: String = "Sonnerie 10"
    override val ring11: String = "Sonnerie 11"
    override val ring12: String = "Sonnerie 12"
    override val ring13: String = "Sonnerie 13"
    override val ring14: String = "Sonnerie 14"
    override val ring15: String = "Sonnerie 15"
    override val ring16: String = "Sonnerie 16"
    override val ring17: String = "Sonnerie 17"
    /**
     * Holds the same forms as secondsPlural. The two are independent properties, so they can
     * differ later without affecting each other.
     */
    override val afterSecondsPlural: Plural = Plural(one = "seconde", few = "secondes", many = "secondes", other = "secondes")
    override val secondsPlural: Plural = Plural(one = "seconde", few = "secondes", many = "secondes", other = "secondes")
    /**
     * Unlike the neighbouring entries, this Plural is built with six positional arguments. Kotlin
     * binds them in the order Plural declares its parameters, so reordering that constructor would
     * change these two values but not the named-argument ones. Here the second argument is the
     * only singular form.
     */
    override val minutesPlural: Plural = Plural("minutes", "minute", "minutes", "minutes", "minutes", "minutes")
    /**
     * Built the same way as minutesPlural, with six positional arguments bound by Plural's
     * parameter order.
     */
    override val afterMinutesPlural: Plural = Plural("minutes", "minute", "minutes", "minutes", "minutes", "minutes")
    override val hoursPlurals: Plural = Plural(one = "heure", few = "heures", many = "heures", other = "heures")
    override val daysPlural: Plural = Plural(one = "jour", few = "jours", many = "jours", other = "jours")
    override val weekPlurals: Plural = Plural(one = "semaine", few = "semaines", many = "semaines", other = "semaines")
    /**
     * Every category holds "mois" because the word is the same in the singular and the plural, so
     * the count never changes the output.
     */
    override val monthPlurals: Plural = Plural(one = "mois", few = "mois", many = "mois", other = "mois")
    override val yearsPlurals: Plural = Plural(one = "an", few = "ans", many = "ans", other = "ans")
    /**
     * All four categories are identical, so the chosen form is always "fois" whatever the count.
     */
    override val times: Plural = Plural(one = "fois", few = "fois", many = "fois", other = "fois")
    /**
     * Each form contains its own %d, so whichever category is picked, the count still has to be
     * supplied as an integer. For example, 5 filled into the other form reads "5 minutes avant le
     * principal".
     */
    override val prealarmDescribe: Plural = Plural(
        one = "%d minute avant le principal",
        few = "%d minutes avant le principal",
        many = "%d minutes avant le principal",
        other = "%d minutes avant le principal"
    )
    override val logout: String = "Déconnexion"
    override val accDelete: String = "Supprimer le compte et toutes les données associées sur le serveur"
    override val signUp: String = "S'inscrire"
    override val signIn: String = "Se connecter"
    override val newAccount: String = "Nouveau compte"
    override val enterEmail: String = "Entrez l'e-mail"
    override val password: String = "Mot de passe"
    override val passwordConfirm: String = "Confirmer le mot de passe"
    override val createAccount: String = "Créer un compte"
    override val loginAccount: String = "Se connecter au compte"
    override val enter: String = "Entrer"
    override val performSync: String = "Effectuer la synchronisation"
    override val processChechSyncStatus: String = "Vérification du statut de synchronisation..."
    override val syncErrorTryYet: String = "Erreur de synchronisation. Veuillez réessayer"
    /**
     * The trailing space is stored in the value, so text added after it stays separated from the
     * last word.
     */
    override val syncInProgress: String = "Mise à jour des données "
    /**
     * This value and remoteFiles both end with a colon and a space, ready for a value to be
     * appended.
     */
    override val filesToSendToServer: String = "Alarmes prêtes à être envoyées au serveur : "
    override val remoteFiles: String = "Sur le serveur : "
    /**
     * This value ends with a space and lastSyncDate begins with ". ". Joined with text between
     * them, they form one sentence, so removing that spacing or punctuation would run the parts
     * together.
     */
    override val allDataSaved: String = "Toutes vos données sont sauvegardées sur le serveur dans le compte "
    override val lastSyncDate: String = ". Date de la dernière synchronisation "
    override val account: String = "Compte"
    override val deleteAccountConfirm: String = "Confirmer la suppression du compte"
    /**
     * The value starts on the next line only for layout and contains no line breaks.
     */
    override val deleteAccountConfirmDescription: String =
        "Avertissement ! Cette action ne peut pas être annulée. Toutes vos données sur le serveur de synchronisation seront définitivement supprimées !"
    override val logoutConfirm: String = "Confirmer la déconnexion"
    override val synchronization: String = "Synchronisation"
    override val needCreateAccount: String = "Veuillez vous connecter ou créer un compte d'abord"
    override val commonNetworkError: String = "Une erreur s'est produite. Vérifiez votre connexion et réessayez plus tard"
    override val userIsExist: String = "Cet utilisateur existe déjà"
    override val authErrorMessage: String = "Erreur d'autorisation. Veuillez réessayer"
    override val alarmWasPinnedToWidget: String = "Un widget de réveil a été ajouté"
    override val colorDeleteDescription: String = "Vous pouvez supprimer une couleur de la palette en la maintenant appuyée"
    override val permissionDescriptionTitle: String = "Pourquoi l’alarme a-t-elle besoin de tant d’autorisations ?"
    /**
     * This is a raw string, so it keeps its line breaks as written and does not process backslash
     * escapes. A dollar sign added here would start a Kotlin template. trimIndent drops the blank
     * first and last lines created by the opening and closing quotes and removes the smallest
     * common indentation. These lines have no indentation, so the only change is that the text
     * starts at "1." and ends with the last sentence.
     */
    override val permissionsDescriptionContent: String = """
1. 🛡️ Affichage par-dessus les autres applications
Nécessaire pour afficher l’écran de l’alarme au-dessus de tout, même si vous regardez une vidéo ou utilisez une autre application.

Pourquoi c’est important :
Sans cette autorisation, l’alarme peut sonner, mais les boutons (Répéter ou Arrêter) ne s’afficheront pas. Vous devrez les chercher manuellement.

2. 🔋 Fonctionnement en arrière-plan (exclusion de l’économie d’énergie)
Android peut mettre en veille les applications pour économiser la batterie. Je demande à être exclu pour que l’alarme fonctionne toujours.

Pourquoi c’est important :
Sans cela, l’alarme peut être retardée, ou ne pas sonner du tout si le téléphone est resté inactif trop longtemps.

3. ⏰ Programmation d’alarmes précises
Permet de déclencher des alarmes même si l’écran est éteint ou le téléphone en veille.

Pourquoi c’est important :
Depuis Android 12, cette autorisation est requise pour garantir la précision de l’alarme.

4. 🔔 Envoi de notifications
Permet d’afficher des rappels, alertes et commandes dans la barre de notification.

Pourquoi c’est important :
Sans cela, vous ne verrez pas les alarmes à venir ni ne pourrez les gérer depuis la notification.

5. 🌙 Accès au mode Ne pas déranger
Android peut bloquer tous les sons dans ce mode. Je demande l’accès pour que l’alarme puisse quand même se faire entendre.

Pourquoi c’est important :
Si vous oubliez de désactiver ce mode, l’alarme pourrait rester silencieuse. Avec l’autorisation — elle vous réveillera.

🤝 Je ne collecte aucune donnée personnelle
Les autorisations servent uniquement à garantir le bon fonctionnement de l’alarme. Je ne collecte rien, ne vous suis pas à la trace et n’utilise aucune ressource en arrière-plan.
""".trimIndent()
    override val dateFormat: String = "Format de date"
    override val cantSetSingleInPast: String = "Impossible de définir une alarme unique dans le passé"
    /**
     * The %s slot at the end receives the day being described.
     */
    override val nothingPlannignAtDay: String = "Rien de prévu pour le %s"
    override val whatTitleOfReminder: String = "Quel est le sujet du rappel ?"
    /**
     * The \n puts "Restant" on its own line below the first line, and the single %s stays on that
     * first line.
     */
    override val nextAndStill: String = "Prochaine : %s\nRestant"
    override val selectDateInTheFuture: String = "Veuillez sélectionner une date future"
    override val createReminder: String = "Créer un rappel"
    override val noName: String = "Sans titre"
    /**
     * A plain label with no slots, shown as the message when no day has been chosen.
     */
    override val dayIsNotSelect: String = "Aucun jour sélectionné"
}
