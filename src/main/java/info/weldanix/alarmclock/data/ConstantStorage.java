/*
 * Holds shared string and int constants. APP_PREFERENCES names the settings file that
 * AlarmPreferenceManager opens, ACTION_NONE is its default for button and flip actions, and the
 * theme values are the names its getTheme compares. Because stored settings hold these strings,
 * changing a value breaks the match with data already saved on devices.
 */
package info.weldanix.alarmclock.data;

public class ConstantStorage {

    /**
     * Renaming this value makes AlarmPreferenceManager open a new, empty file, so every setting
     * falls back to its default.
     */
    public static final String APP_PREFERENCES = "info.weldanix.alarmclock.data.APP_PREFERENCES";
    public static final String APP_ALARM_AUTOCANCEL_ALARM = "AUTO_CANCEL_ALLARM";
    public static final String APP_ALARM_NOTE_ALARM = "APP_ALARM_NOTE_ALARM";
    public static final String APP_ALARM_EXTRA_NOTE = "APP_ALARM_EXTRA_NOTE";
    public static final String APP_ALARM_TYPE_CHOOSE_ALARM = "APP_ALARM_TYPE_CHOOSE_ALARM";
    /**
     * Default returned by the volume-button and flip-phone action getters when no action is
     * stored.
     */
    public static final String ACTION_NONE = "ACTION_NONE";
    public static final String MAIN_ALARM = "MAIN_ALARM";
    public static final String PRE_ALARM = "info.weldanix.alarmclock.data.PRE_ALARM";
    public static final String APP_ALARM_ID_BEFORE_ALARM = "info.weldanix.alarmclock.data.APP_ALARM_ID_BEFORE_ALARM";
    public static final String APP_ALARM_TYPE_VALUE_KEY = "info.weldanix.alarmclock.data.APP_ALARM_TYPE_VALUE_KEY";
    public static final String ACTION_CONTINUE_ALARM = "info.weldanix.alarmclock.data.ACTION_CONTINUE_ALARM";
    public static final String ACTION_ALARM_FIRE = "priravio.ACTION_ALARM_FIRE";
    public static final String APP_ALARM_ID = "info.weldanix.alarmclock.data.ALARM_ID";
    public static final String ACTION_OFF_ALARM = "info.weldanix.alarmclock.data.ACTION_OFF_ALARM";
    public static final String APP_NOTIFICATION_START_ACTIVITY = "info.weldanix.alarmclock.data.START_ACTIVITY";
    public static final String APP_ALARM_ASIDE_VALUE = "info.weldanix.alarmclock.data.APP_ALARM_ASIDE_VALUE";
    public static final String APP_ALARM_TYPE_VALUE_BEFORE_SIGNAL_DIGIT = "info.weldanix.alarmclock.data.APP_ALARM_TYPE_VALUE_BEFORE_SIGNAL_DIGIT";
    public static final String APP_ALARM_DELETE = "APP_ALARM_DELETE";
    public static final String WIDGET_ALARM_ID = "alarm_widget";
    /**
     * Must stay equal to AlarmPreferenceManager's APP_THEME_DEFAULT ("SPACE"), which is the name
     * getTheme reads when no theme has been saved.
     */
    public static final String THEME_SPACE = "SPACE";
    public static final String THEME_FOREST = "FOREST";
    public static final String THEME_WINTER = "WINTER";
    /**
     * Some theme values carry a "THEME_" prefix and others do not; getTheme compares the exact
     * stored string, so each value must stay as written.
     */
    public static final String THEME_MORNING = "THEME_MORNING";
    public static final String THEME_WAY = "THEME_WAY";
    public static final String THEME_CHRISTMAS = "CHRISTMAS";
    public static final String THEME_WATER = "THEME_WATER";
    public static final String STRAWBERRY = "STRAWBERRY";
    public static final String SUNFLOWER = "SUNFLOWER";
    public static final String THEME_IDEA = "THEME_IDEA";
    public static final String THEME_DAWN = "THEME_DAWN";
    public static final String THEME_SAND = "THEME_SAND";
    public static final String THEME_WOOD = "THEME_WOOD";

    /**
     * The value "MY_PICTURE" differs from the constant's name; getTheme maps it to
     * R.style.MyTheme.
     */
    public static final String MY_THEME_PICTURE = "MY_PICTURE";

    public static final String MAIL_ADRESS = "support@mail.example";

    /**
     * Two distinct int values, 11 and 300.
     */
    public static final int REQUEST_MY_PICTURE_PERMISSION = 11;
    public static final int REQUEST_MY_MELODY_PERMISSION = 300;

    public static final String URL_APP = "https://play.google.com/store/apps/details?id=info.weldanix.alarmclock";

    public static final String URL_OTHER_APPS = "https://play.google.com/store/apps/dev?id=0000000000000000000";

    public static final String APP_WIDGET_ID = "WIDGET_ID";

    public static final String SKU = "SKU";

    public static final String UNLOCK_PRO = "-1";

    public static final String FAKE = "fake";

    //purchase values
    public static final String ONE_DOLLAR = "unlock_deluxe_1.5";
    /**
     * Plain string identifiers; the strings themselves are what get compared, so they must match
     * wherever they are stored or looked up exactly.
     */
    public static final String THREE_DOLLARS = "unlock_3";
    public static final String FIVE_DOLLARS = "unlock_5";
    public static final String TEN_DOLLARS = "unlock_10";
    public static final String FIFTEEN_DOLLARS = "unlock_15";
    public static final String THIRTY_DOLLARS = "unlock_30";
    public static final String FIFTY_DOLLARS = "unlock_50";
    public static final String HUNDRED_DOLLARS = "unlock_100";

}
