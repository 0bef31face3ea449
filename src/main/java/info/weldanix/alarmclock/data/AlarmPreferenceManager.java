/*
 * Reads and writes the app's user settings in a single SharedPreferences file named by
 * ConstantStorage.APP_PREFERENCES, mostly as one getter/setter pair per key. Each getter passes
 * its own default, so behaviour before the user changes anything is set by those defaults, and
 * each setter writes with apply(). getTheme turns the stored theme name into a style resource,
 * while pre-alarm sounds and widget links use keys built at runtime next to the fixed ones.
 * Callers usually share the one instance from getInstance, though the constructor is public too.
 */
package info.weldanix.alarmclock.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.service.Utils;

public class AlarmPreferenceManager {

    /**
     * Used to build the default ring_1 and pre_ring_1 resource URIs in the load...Signal methods;
     * getPreAlarmPath uses App.getContext() instead.
     */
    Context context;
    SharedPreferences preferences;
    /**
     * Created lazily by getInstance and then reused, so every caller of getInstance shares the
     * same preferences handle.
     */
    private static AlarmPreferenceManager instance;

    /**
     * The string values, not the constant names, are the keys on disk: changing a value leaves
     * what users saved under the old key unread, and the getter falls back to its default. Some
     * keys carry the package prefix and some are bare; both kinds live in the same file.
     */
    private static final String APP_PRE_ALARM_SIGNAL_NAME = "APP_PRE_ALARM_SIGNAL_NAME";
    public static final String APP_ALARM_SIGNAL_NAME = "info.weldanix.alarmclock.data.APP_ALARM_SIGNAL_NAME";
    public static final String APP_ALARM_SIGNAL_TEXT_NAME = "info.weldanix.alarmclock.data.APP_ALARM_SIGNAL_TEXT_NAME";
    private static final String PRE_ALARM_PATH = "info.weldanix.alarmclock.data.PRE_ALARM_PATH";

    private static final String EDIT_SILENT_MODE = "EDIT_SILENT_MODE";

    private static final String IS_24 = "IS_24";
    /**
     * Returned by loadAutoCancelValue until setAutoCancelValue stores a value.
     */
    private static final long AUTO_CANCEL_ALARM_DEFAULT = 5;
    private static final String AUTO_CANCEL_ALARM = "info.weldanix.alarmclock.data.AUTO_CANCEL_ALARM";

    private static final boolean AUTO_CANCEL_ALARM_IS_ON_DEFAULT = false;
    private static final boolean EDIT_SILENT_MODE_DEFAULT = true;
    private static final String AUTO_CANCEL_ALARM_IS_ON = "info.weldanix.alarmclock.data.AUTO_CANCEL_ALARM_IS_ON";

    private static final String IS_NEW_DESIGN = "IS_NEW_DESIGN";
    private static final String IS_SINGLE_BUTTON_DESIGN = "IS_SINGLE_BUTTON_DESIGN";
    private static final String IS_AUTO_REPEAT_ALARM = "IS_AUTO_REPEAT_ALARM";

    private static final String STICKY_NOTIFICATIONS = "STICKY_NOTIFICATIONS";

    private static final String APP_THEME_CHOOSE = "APP_THEME_CHOOSE";

    private static final String IMAGE_PICTURE_PATH = "IMAGE_PICTURE_PATH";

    private static final String VALUE_DURATION_PRE_ALARM = "VALUE_DURATION_PRE_ALARM";

    private static final String VALUE_PRE_ALARM_VOLUME = "VALUE_PRE_ALARM_VOLUME";


    private static final String SAMSUNG_INFO_DIALOG_SHOW = "SAMSUNG_INFO_DIALOG_SHOW";

    private static final String VALUE_SPINNER = "VALUE_SPINNER";
    private static final String VALUE_SPINNER_SMOOTH_VOLUME_UP = "VALUE_SPINNER_SMOOTH_VOLUME_UP";
    private static final String VOLUME_UP_PLUS = "VOLUME_UP_PLUS";

    public static final String MY_THEME_PICTURE_PATH = "MY_THEME_PICTURE_PATH";

    private static final String APP_HELLO_SCREEN = "APP_HELLO_SCREEN";

    private static final String APP_BUY_COFFE = "APP_BUY_COFFE";
    public static final String APP_COUNT_RATING = "info.weldanix.alarmclock.data.APP_COUNT_RATING";

    private static final String APP_AUTO_BRIGHTNESS = "APP_AUTO_BRIGHTNESS";
    private static final String APP_BRIGHTNESS_VALUE = "APP_BRIGHTNESS_VALUE";

    private static final String APP_SEND_NOTIFICATIONS = "APP_SEND_NOTIFICATIONS";

    private static final String APP_THEME = "APP_THEME";

    /**
     * Equals ConstantStorage.THEME_SPACE ("SPACE"), so with no theme saved getTheme resolves to
     * SpaceTheme.
     */
    private static final String APP_THEME_DEFAULT = "SPACE";

    private static final String BUTTONS_DEFAULT = "BUTTONS_DEFAULT";

    private static final String BIG_BUTTON_DISABLE_AT_TOP = "BIG_BUTTON_DISABLE_AT_TOP";

    private static final String ACTION_VOLUME_UP_BUTTON = "ACTION_VOLUME_UP_BUTTON";
    private static final String ACTION_VOLUME_DOWN_BUTTON = "ACTION_VOLUME_DOWN_BUTTON";
    private static final String ACTION_FLIP_PHONE = "ACTION_FLIP_PHONE";

    public static final String PRO_VERSION = "PRO_VERSION";
    public static final String BUY_DELUXE = "BUY_DELUXE";


    private static final String APP_XIAOMI_BRAND = "FUCKING_XIAOMI_EDIT";

    /**
     * Default for loadIs24, so the 24-hour format is reported until false is stored under IS_24.
     */
    private boolean is24 = true;


    public AlarmPreferenceManager(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the file readable only by this app; every accessor below reads and
        // writes this one file.
        preferences = context.getSharedPreferences(ConstantStorage.APP_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Only the Context from the first call is stored; later calls return the existing instance and
     * ignore their argument.
     */
    public static AlarmPreferenceManager getInstance(Context context) {
        if (instance == null)
            instance = new AlarmPreferenceManager(context);
        return instance;
    }



    /**
     * With nothing stored, returns the URI string of the bundled ring_1 resource, so the
     * result is never null.
     */
    public String loadStandartNameAlarmSignal() {
        return preferences.getString(APP_ALARM_SIGNAL_NAME, String.valueOf(Utils.resourceToUri(context, R.raw.ring_1)));
    }

    /**
     * Global pre-alarm sound, falling back to pre_ring_1; the per-alarm getPreAlarmPath falls back
     * to a different resource, pre_ring_2.
     */
    public String loadStandartNamePreAlarmSignal() {
        return preferences.getString(APP_PRE_ALARM_SIGNAL_NAME, String.valueOf(Utils.resourceToUri(context, R.raw.pre_ring_1)));
    }

    public boolean loadXiaomiBrand() {
        return preferences.getBoolean(APP_XIAOMI_BRAND, false);
    }

    public void saveXiaomiBrand(boolean xiaomiDialogHidden) {
        preferences.edit().putBoolean(APP_XIAOMI_BRAND, xiaomiDialogHidden).apply();
    }

    public String getThemeName() {
        return preferences.getString(APP_THEME, APP_THEME_DEFAULT);
    }

    public void saveAppTheme(String theme) {
        preferences.edit().putString(APP_THEME, theme).apply();
    }

    /**
     * Stored with putLong, so this key must always be read with getLong; SharedPreferences throws
     * ClassCastException when a key is read as a different type.
     */
    public long loadAutoCancelValue() {
        return preferences.getLong(AUTO_CANCEL_ALARM, AUTO_CANCEL_ALARM_DEFAULT);
    }

    public boolean autoCancelIsOn() {
        return preferences.getBoolean(AUTO_CANCEL_ALARM_IS_ON, AUTO_CANCEL_ALARM_IS_ON_DEFAULT);
    }

    public void setAutoCancelValue(long value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after this call already sees the new value.
        preferences.edit().putLong(AUTO_CANCEL_ALARM, value).apply();
    }

    public void setAutoCancelIsOn(boolean value) {
        preferences.edit().putBoolean(AUTO_CANCEL_ALARM_IS_ON, value).apply();
    }

    public boolean loadEditSilentMode() {
        return preferences.getBoolean(EDIT_SILENT_MODE, EDIT_SILENT_MODE_DEFAULT);
    }

    public void setEditSilentMode(boolean silentMode) {
        preferences.edit().putBoolean(EDIT_SILENT_MODE, silentMode).apply();
    }

    public boolean loadIs24() {
        return preferences.getBoolean(IS_24, is24);
    }

    public void setIs24FormatHour(boolean is24format) {
        preferences.edit().putBoolean(IS_24, is24format).apply();
    }

    /**
     * Reads the same VALUE_SPINNER key that setValueSpinner writes, returning 0 when nothing is
     * stored.
     */
    public int loadSecondsOrMinutesAutoCancel() {
        return preferences.getInt(VALUE_SPINNER, 0);
    }

    public void setValueSpinner(int value) {
        preferences.edit().putInt(VALUE_SPINNER, value).apply();
    }

    /**
     * Defaults to 1 when nothing is stored under VALUE_SPINNER_SMOOTH_VOLUME_UP.
     */
    public int loadValueSmoothVolumeUp() {
        return preferences.getInt(VALUE_SPINNER_SMOOTH_VOLUME_UP, 1);
    }

    public void setValueSmoothVolumeUp(int value) {
        preferences.edit().putInt(VALUE_SPINNER_SMOOTH_VOLUME_UP, value).apply();
    }

    public boolean getVolumeUpPlus() {
        return preferences.getBoolean(VOLUME_UP_PLUS, true);
    }

    public void setVolumeUpPlus(boolean value) {
        preferences.edit().putBoolean(VOLUME_UP_PLUS, value).apply();
    }

    public int getDurationPreAlarm() {
        return preferences.getInt(VALUE_DURATION_PRE_ALARM, 1);
    }

    /**
     * Defaults to 50; setPredAlarmVolume writes this same key.
     */
    public int getPreAlarmVolume() {
        return preferences.getInt(VALUE_PRE_ALARM_VOLUME, 50);
    }

    public void setDurationPreAlarm(int value) {
        preferences.edit().putInt(VALUE_DURATION_PRE_ALARM, value).apply();
    }

    /**
     * An int key of its own, separate from the string APP_THEME key that getThemeName,
     * saveAppTheme and getTheme use; storing one does not change the other.
     */
    public int loadTheme() {
        return preferences.getInt(APP_THEME_CHOOSE, 0);
    }

    public void setPredAlarmVolume(int value) {
        preferences.edit().putInt(VALUE_PRE_ALARM_VOLUME, value).apply();
    }

    public boolean loadHelloScreen() {
        return preferences.getBoolean(APP_HELLO_SCREEN, true);
    }

    public void saveHelloScreen(boolean hello) {
        preferences.edit().putBoolean(APP_HELLO_SCREEN, hello).apply();
    }

    /**
     * Reads the APP_BUY_COFFE key, which saveBuyRating writes; 0 when nothing is stored.
     */
    public int loadBuyRating() {
        return preferences.getInt(APP_BUY_COFFE, 0);
    }

    public void saveBuyRating(int rating) {
        preferences.edit().putInt(APP_BUY_COFFE, rating).apply();
    }

    public boolean getAutoBrightness() {
        return preferences.getBoolean(APP_AUTO_BRIGHTNESS, false);
    }

    public void setAutoBrightness(boolean auto) {
        preferences.edit().putBoolean(APP_AUTO_BRIGHTNESS, auto).apply();
    }

    public int getAutoBrightnessValue() {
        return preferences.getInt(APP_BRIGHTNESS_VALUE, 50);
    }

    public void setAutoBrightnessValue(int progress) {
        preferences.edit().putInt(APP_BRIGHTNESS_VALUE, progress).apply();
    }

    public boolean getSendNotifications() {
        return preferences.getBoolean(APP_SEND_NOTIFICATIONS, true);
    }

    public void setSendNotifications(boolean notifications) {
        preferences.edit().putBoolean(APP_SEND_NOTIFICATIONS, notifications).apply();
    }

    public boolean getStickyNotifications() {
        return preferences.getBoolean(STICKY_NOTIFICATIONS, false);
    }

    public void setStickyNotifications(boolean notifications) {
        preferences.edit().putBoolean(STICKY_NOTIFICATIONS, notifications).apply();
    }

    public boolean getButtonsDefault() {
        return preferences.getBoolean(BUTTONS_DEFAULT, true);
    }

    public void setButtonsDefault(boolean defButtons) {
        preferences.edit().putBoolean(BUTTONS_DEFAULT, defButtons).apply();
    }

    public boolean getNewDesign() {
        return preferences.getBoolean(IS_NEW_DESIGN, true);
    }

    public void setNewDesign(boolean newDesign) {
        preferences.edit().putBoolean(IS_NEW_DESIGN, newDesign).apply();
    }

    public void setSingleButtonDesign(boolean singleButtonDesign) {
        preferences.edit().putBoolean(IS_SINGLE_BUTTON_DESIGN, singleButtonDesign).apply();
    }

    /**
     * Reads the key that setSingleButtonDesign writes, false until it is set.
     */
    public boolean getOneButtonDesign() {
        return preferences.getBoolean(IS_SINGLE_BUTTON_DESIGN, false);
    }

    public void setAutoRepeatAlarm(boolean autoRepeatAlarm) {
        preferences.edit().putBoolean(IS_AUTO_REPEAT_ALARM, autoRepeatAlarm).apply();
    }

    public boolean getAutoRepeatAlarm() {
        return preferences.getBoolean(IS_AUTO_REPEAT_ALARM, true);
    }

    public boolean getSamsungInfoDialogShow() {
        return preferences.getBoolean(SAMSUNG_INFO_DIALOG_SHOW, true);
    }

    public void setSamsungInfoDialogShow(boolean restart) {
        preferences.edit().putBoolean(SAMSUNG_INFO_DIALOG_SHOW, restart).apply();
    }

    /**
     * Maps the stored name to a style resource: "FOREST" gives R.style.ForestTheme, "MY_PICTURE"
     * gives R.style.MyTheme, and a name no case matches, such as "BLUE", gives R.style.SpaceTheme.
     */
    public int getTheme() {
        int theme;
        switch (getThemeName()) {
            // The default label shares the SPACE branch, so unknown names and the default "SPACE"
            // both end on SpaceTheme and theme is always assigned before the return.
            default:
            case ConstantStorage.THEME_SPACE:
                theme = R.style.SpaceTheme;
                break;
            case ConstantStorage.THEME_FOREST:
                theme = R.style.ForestTheme;
                break;
            case ConstantStorage.THEME_WINTER:
                theme = R.style.WinterTheme;
                break;
            case ConstantStorage.THEME_MORNING:
                theme = R.style.MorningTheme;
                break;
            case ConstantStorage.THEME_WAY:
                theme = R.style.WayTheme;
                break;
            case ConstantStorage.THEME_CHRISTMAS:
                theme = R.style.ChristmasTheme;
                break;
            case ConstantStorage.THEME_WATER:
                theme = R.style.WaterTheme;
                break;
            case ConstantStorage.STRAWBERRY:
                theme = R.style.StrawberryTheme;
                break;
            case ConstantStorage.SUNFLOWER:
                theme = R.style.SunflowerTheme;
                break;
            case ConstantStorage.THEME_IDEA:
                theme = R.style.IdeaTheme;
                break;
            case ConstantStorage.THEME_DAWN:
                theme = R.style.DawnTheme;
                break;
            case ConstantStorage.THEME_SAND:
                theme = R.style.SandTheme;
                break;
            case ConstantStorage.THEME_WOOD:
                theme = R.style.WoodTheme;
                break;
            case ConstantStorage.MY_THEME_PICTURE:
                theme = R.style.MyTheme;
                break;
        }
        return theme;
    }

    /**
     * The key is PRE_ALARM_PATH with the id appended, e.g. id 42 gives "...PRE_ALARM_PATH42", so
     * each alarm has its own entry. With none stored, returns the bundled pre_ring_2 URI built
     * from App.getContext().
     */
    public String getPreAlarmPath(long id) {
        return preferences.getString(PRE_ALARM_PATH + id, Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(),
                R.raw.pre_ring_2 ))).toString());

    }

    /**
     * Builds the same key as getPreAlarmPath, so the id here must be the one later passed there.
     */
    public void setPreAlarmPath(long alarmId, String uri) {
        preferences.edit().putString(PRE_ALARM_PATH + alarmId, uri).apply();
    }

    public void deletePreAlarmPath(long alarmId) {
        // After removal, getPreAlarmPath for this id falls back to the bundled pre_ring_2 URI.
        preferences.edit().remove(PRE_ALARM_PATH + alarmId).apply();
    }

    public void saveMyThemePicturePath(Uri uri) {
        // Stores uri.toString(), so a null uri throws NullPointerException before anything is
        // written.
        preferences.edit().putString(IMAGE_PICTURE_PATH, uri.toString()).apply();
    }

    public void setButtonVolumeUpAction(String value) {
        preferences.edit().putString(ACTION_VOLUME_UP_BUTTON, value).apply();
    }

    public void setButtonVolumeDownAction(String value) {
        preferences.edit().putString(ACTION_VOLUME_DOWN_BUTTON, value).apply();
    }

    public void setFlipPhoneAction(String value) {
        preferences.edit().putString(ACTION_FLIP_PHONE, value).apply();
    }

    public String getButtonVolumeUpAction() {
        // ACTION_NONE is the value when no action has been chosen for this button; the two getters
        // below use the same default.
        return preferences.getString(ACTION_VOLUME_UP_BUTTON, ConstantStorage.ACTION_NONE);
    }

    public String getButtonVolumeDownAction() {
        return preferences.getString(ACTION_VOLUME_DOWN_BUTTON, ConstantStorage.ACTION_NONE);
    }

    public String getFlipPhoneAction() {
        return preferences.getString(ACTION_FLIP_PHONE, ConstantStorage.ACTION_NONE);
    }

    public void setBigButtonDisableAtTop(Boolean disable) {
        // The Boolean argument is unboxed for putBoolean, so passing null throws
        // NullPointerException.
        preferences.edit().putBoolean(BIG_BUTTON_DISABLE_AT_TOP, disable).apply();
    }

    public boolean getBigButtonDisableAtTop() {
        return preferences.getBoolean(BIG_BUTTON_DISABLE_AT_TOP, true);
    }

    public String getMyThemePicture() {
        // Returns null until saveMyThemePicturePath has stored a URI string under
        // IMAGE_PICTURE_PATH.
        return preferences.getString(IMAGE_PICTURE_PATH, null);
    }

    /**
     * With no SKU stored, returns null: nothing was bought, and the purchase checks
     * (getPro() == null) lock the Deluxe parts.
     */
    public String getPro() {
        return preferences.getString(PRO_VERSION, null);
    }

    public void setPro(String sku) {
        preferences.edit().putString(PRO_VERSION, sku).apply();
    }

    public void setOneWidgetAlarm(String wigetId, Long alarmId) {
        // The widget id string itself is the key, with no prefix, in the same file as the
        // settings, so it must not equal any fixed key above. Passing a null alarmId throws
        // NullPointerException when it is unboxed for putLong.
        preferences.edit().putLong(wigetId, alarmId).apply();
    }

    public Long getOneWidgetAlarm(String widgetId) {
        // Returns -1L when no alarm is linked to this widget id.
        return preferences.getLong(widgetId, -1L);
    }

    public void removeWidget(String alarmId) {
        // Deletes whatever entry has exactly this key; pass the same string that was given to
        // setOneWidgetAlarm to remove that link.
        preferences.edit().remove(alarmId).apply();
    }

    public Boolean getBuyDeluxe() {
        // Boxed result of getBoolean, false until saveBuyDeluxe runs.
        return preferences.getBoolean(BUY_DELUXE, false);
    }

    public void saveBuyDeluxe() {
        // Only ever writes true; no method in this class sets BUY_DELUXE back to false.
        preferences.edit().putBoolean(BUY_DELUXE, true).apply();
    }
}
