/*
 * Helpers for the alarm screens and for diagnostics. Theme caches resource IDs read from the theme
 * style stored in preferences. The two time formatters render an alarm's hour and minute in 24- or
 * 12-hour form according to the saved preference, and deltaTime and getDeltaTimeBeforeRing work
 * out how long remains until an alarm rings. The URI helpers turn a content URI into a file path,
 * falling back to copying the image into MediaStore. saveLog appends lines, timestamped by the
 * shared lazily built formatter in getBeautyDate, to a file under sdcard/alarm_log, and
 * sendErrorMessage offers that file's text as an email body.
 */
package info.weldanix.alarmclock.service;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.data.AlarmPreferenceManager;
import info.weldanix.alarmclock.model.Alarm;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class Utils {

    private static final String TAG = "priravio";

    /**
     * A static cache shared by all activities. setAttributes must run before any getter; until it
     * does, every getter returns 0.
     */
    public static class Theme {

        private static int alarmSwitchOn;
        private static int alarmSwitchOff;
        private static int backgroundImage;
        private static int colorFab;
        private static int elementsBackground;

        //устанавливаем элементы тем
        public static void setAttributes(AppCompatActivity activity) {
            AlarmPreferenceManager preferenceManager = new AlarmPreferenceManager(activity.getApplicationContext());
            // Attributes are looked up in this stored style through obtainStyledAttributes(style,
            // ...); the activity's theme only performs the lookup.
            int style = preferenceManager.getTheme();
            Resources.Theme theme = activity.getTheme();
            alarmSwitchOn = readResourceId(theme, style, R.attr.switchOn);
            alarmSwitchOff = readResourceId(theme, style, R.attr.switchOff);
            backgroundImage = readResourceId(theme, style, R.attr.backgroundImage);
            //fab
            colorFab = readResourceId(theme, style, R.attr.colorFab);
            //фон для элементов списка
            elementsBackground = readResourceId(theme, style, R.attr.elementsBackground);

            TypedArray styledAttributes = theme.obtainStyledAttributes(style, new int[]{
                    R.attr.elementsBackground19api});
            elementsBackground19api = styledAttributes.getResourceId(0, 0);
            styledAttributes.recycle();

        }


        /**
         * Returns 0 when the style does not define attr as a resource reference. recycle hands the
         * TypedArray back to the framework, so it has to come after the read.
         */
        private static int readResourceId(Resources.Theme theme, int style, int attr) {
            TypedArray attributes = theme.obtainStyledAttributes(style, new int[]{attr});
            int id = attributes.getResourceId(0, 0);
            attributes.recycle();
            return id;
        }

        public static int getAlarmSwitcherOn() {
            return alarmSwitchOn;
        }

        public static int getAlarmSwitcherOff() {
            return alarmSwitchOff;
        }

        public static int getBackgroundImage() {
            return backgroundImage;
        }

        public static int getColorFab() {
            return colorFab;
        }

        public static int getElementsBackground() {
            return elementsBackground;
        }

        private static int elementsBackground19api;

        public static int getElementsBackground19api() {
            return elementsBackground19api;
        }


    }

    //конвертируем id ресурса => Uri
    public static Uri resourceToUri(Context context, int resID) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                context.getResources().getResourcePackageName(resID) + '/' +
                context.getResources().getResourceTypeName(resID) + '/' +
                context.getResources().getResourceEntryName(resID));
    }

    /**
     * Метод генерирует строку с настройками времени в зависимости от настроек пользователя.
     *
     * @param alarm будильник.
     * @return возвращает строку.
     */
    public static String getStringAlarm(Context context, Alarm alarm) {
        StringBuilder builder = new StringBuilder();
        int minute = alarm.getMinute();

        AlarmPreferenceManager preferenceManager = AlarmPreferenceManager.getInstance(context);
        // The saved 24-hour preference picks the branch. Hours are never zero-padded, and minutes
        // are always two digits.
        boolean is24hour = preferenceManager.loadIs24();
        //если часовой формат 24часа.
        if (is24hour) {
            //обьединяем час и минуту.
            builder.append(alarm.getHour()).append(":");
            // Pads single-digit minutes, so the result is 7:05 rather than 7:5.
            if (minute > 9) {
                builder.append(alarm.getMinute());
            } else {
                builder.append("0").append(alarm.getMinute());
            }
        } else {
            //часовой формат 12 часов.
            //формат am pm
            if (alarm.getHour() < 12) {
                //если будильник заведен на полночь.
                if (alarm.getHour() == 0) {
                    // Hour 0 is shown as 12, so 0:30 becomes 12:30 am.
                    builder.append("12:");
                } else {
                    builder.append(alarm.getHour()).append(":");
                }
                if (minute > 9) {
                    builder.append(alarm.getMinute());
                } else {
                    builder.append("0").append(alarm.getMinute());
                }
                builder.append(" am");
            } else {
                //если будильник заведен на полупдень.
                if (alarm.getHour() == 12) {
                    builder.append("12:");
                } else {
                    // Afternoon hours subtract 12, so 13:05 becomes 1:05 pm; hour 12 itself stays
                    // 12 pm.
                    builder.append(alarm.getHour() - 12).append(":");
                }
                if (minute > 9) {
                    builder.append(alarm.getMinute());
                } else {
                    builder.append("0" + alarm.getMinute());
                }
                builder.append(" pm");
            }
        }
        // Repeating alarms get a Monday-to-Sunday list in parentheses. Each enabled day appears as
        // its string resource and each disabled day as --, separated by single spaces.
        if (!alarm.isSingleAlarm()) {
            builder.append(" ( ");
            builder.append(alarm.getMonday()
                    ? App.getContext().getString(R.string.monday_short) : "--");
            builder.append(" ");

            builder.append(alarm.getTuesday() ?
                    App.getContext().getString(R.string.tuesday_short) : "--");
            builder.append(" ");

            builder.append(alarm.getWednesday() ?
                    App.getContext().getString(R.string.wednesday_short) : "--");
            builder.append(" ");

            builder.append(alarm.getThursday() ?
                    App.getContext().getString(R.string.thursday_short) : "--");
            builder.append(" ");

            builder.append(alarm.getFriday() ?
                    App.getContext().getString(R.string.friday_short) : "--");
            builder.append(" ");

            builder.append(alarm.getSaturday() ?
                    App.getContext().getString(R.string.saturday_string) : "--");
            builder.append(" ");

            builder.append(alarm.getSunday() ?
                    App.getContext().getString(R.string.sunday_short) : "--");
            builder.append(" )");
        }
        return builder.toString();
    }

    public static String convertPathToName(String path) {
        String[] parts = path.split("/");
        // Returns the text after the last slash, so /sdcard/Music/ring.mp3 gives ring.mp3. A path
        // without slashes is returned whole, and split drops a trailing empty segment, so a/b/
        // gives b.
        return parts[parts.length - 1] != null ? parts[parts.length - 1] : path;
    }

    /**
     * Gives the same clock text as getStringAlarm but without the weekday list, with uppercase AM
     * and PM, and reads the preference through App.getContext() rather than a passed context.
     */
    public static String getFormatTime(Alarm alarm) {

        int minute = alarm.getMinute();
        StringBuilder builder = new StringBuilder();
        boolean use24 = AlarmPreferenceManager.getInstance(App.getContext()).loadIs24();

        if (use24) {
            builder.append(alarm.getHour()).append(":");
            if (minute > 9) {
                builder.append(alarm.getMinute());
            } else {
                builder.append("0").append(alarm.getMinute());
            }
        } else {
            if (alarm.getHour() < 12) {
                if (alarm.getHour() == 0) {
                    builder.append("12:");
                } else {
                    builder.append(alarm.getHour()).append(":");
                }
                if (minute > 9) {
                    builder.append(alarm.getMinute());
                } else {
                    builder.append("0").append(alarm.getMinute());
                }
                builder.append(" AM");
            } else {
                if (alarm.getHour() == 12) {
                    builder.append("12:");
                } else {
                    builder.append(alarm.getHour() - 12).append(":");
                }
                if (minute > 9) {
                    builder.append(alarm.getMinute());
                } else {
                    builder.append("0").append(alarm.getMinute());
                }
                builder.append(" PM");
            }
        }
        return builder.toString();

    }

    public static String getDeltaTimeBeforeRing(Alarm alarm) {

        // times holds the whole hours and minutes until the next occurrence of the alarm's clock
        // time, ignoring weekdays.
        int[] times = deltaTime(alarm);

        Date d = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        // Moving the current time forward by that delta gives the weekday on which that occurrence
        // falls.
        calendar.add(Calendar.HOUR_OF_DAY, times[0]);
        calendar.add(Calendar.MINUTE, times[1]);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        int hourEx = 0;
        if (!alarm.isSingleAlarm()) {
            // For repeating alarms, the result of checkEnableDay counts as extra whole days of 24
            // hours each; single alarms add none.
            hourEx = alarm.checkEnableDay(day, 0);
        }

        StringBuilder builder = new StringBuilder();
        builder.append(App.getContext().getString(R.string.alarm_will_ring_in_an)).append(" ");
        // Hours are not capped at 24. For example, times {3, 7} with 2 extra days prints the
        // prefix followed by 51:07.
        builder.append(times[0] + hourEx * 24).append(":");
        if (times[1] < 10) builder.append("0").append(times[1]);
        else builder.append(times[1]);


        return builder.toString();
    }

    public static int[] deltaTime(Alarm alarm) {
        Calendar alarmCalendar = Calendar.getInstance();
        Calendar currentCalendar = Calendar.getInstance();
        alarmCalendar.setTimeInMillis(System.currentTimeMillis());
        currentCalendar.setTimeInMillis(System.currentTimeMillis());
        // Current seconds are 10 and alarm seconds are 0, so within the same minute the current
        // time counts as after the alarm. An alarm set for the current minute therefore yields
        // {24, 0} rather than {0, 0}.
        currentCalendar.set(Calendar.SECOND, 10);
        alarmCalendar.set(Calendar.HOUR_OF_DAY, alarm.getHour());
        alarmCalendar.set(Calendar.MINUTE, alarm.getMinute());
        alarmCalendar.set(Calendar.SECOND, 0);


        // Only hour and minute enter the difference; seconds matter only in the after() comparison
        // below.
        long delta = alarmCalendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000 + alarmCalendar.get(Calendar.MINUTE) * 60 * 1000
                - (currentCalendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000 + currentCalendar.get(Calendar.MINUTE) * 60 * 1000);
        // Past times wrap to the next day. For example, at 22:30 an alarm for 6:15 gives
        // -58,500,000 ms; adding 86,400,000 gives 27,900,000 ms, which the divisions below turn
        // into {7, 45}.
        if (currentCalendar.after(alarmCalendar)) {
            delta += 24 * 60 * 60 * 1000;
        }

        // Minutes are the remainder after whole hours, and both parts truncate.
        long mins = delta % (60 * 60 * 1000) / (60 * 1000);
        long hor = delta / (60 * 60 * 1000);

        return new int[]{(int) hor, (int) mins};
    }

    public static void simpleLog(String log){
        Log.e(TAG, log);
    }

    /**
     * Resolves a content URI to a file path by reading the MediaStore DATA column of the first
     * row. A null cursor falls back to the URI's own path. Any exception falls back to copying the
     * image into MediaStore, and null is returned if that also fails.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {

        // uri.getPath return Something like
        //content://com.google.android.apps.photos.contentprovider/0/1/mediakey
        // %3A172314/ORIGINAL/NONE/1869001144
        contentUri.getPath();

        String path = null;
        try {
            Cursor cursor = context.getContentResolver().query(contentUri,
                    null, null, null, null);
            if (cursor == null) {
                path = contentUri.getPath();
            } else {
                try {
                    cursor.moveToFirst();
                    // An empty cursor or a missing DATA column (index -1) makes getString throw.
                    // The finally still closes the cursor, and the outer catch then takes the
                    // fallback.
                    int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    path = cursor.getString(idx);
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            try {
                // Any failure in this fallback is swallowed, which leaves path null.
                path = getImageUrlWithAuthority(context, contentUri);
            } catch (Exception e1) {
            }
        }

        return path;
    }

    /**
     * Handles only URIs that have an authority. The stream is decoded to a bitmap and stored
     * through writeToTempImageAndGetPathUri, and the new MediaStore URI is returned as a string.
     * FileNotFoundException yields null, other exceptions propagate to the caller, and the stream
     * is closed in every case.
     */
    public static String getImageUrlWithAuthority(Context context, Uri uri) {
        InputStream is = null;
        if (uri.getAuthority() != null) {
            try {
                is = context.getContentResolver().openInputStream(uri);
                Bitmap bmp = BitmapFactory.decodeStream(is);
                return writeToTempImageAndGetPathUri(context, bmp).toString();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static Uri writeToTempImageAndGetPathUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // Inserts the bitmap into the shared MediaStore image collection under the title "Title";
        // the returned string is parsed into the content URI of the new entry.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    public static void saveLog(final String log){
        // Each call writes on its own new thread, so the caller never blocks on file I/O, but
        // entries from rapid calls may be written in any order.
        Runnable runnable = () -> {
            File folder = new File("sdcard/alarm_log/");
            File filepath = new File("sdcard/alarm_log/alarm_log.txt");

            // The folder and file are created only on first use. A failure here is printed, and
            // the append below still runs.
            if (!filepath.exists()) {
                try {
                    folder.mkdirs();
                    filepath.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            try {
                try (BufferedWriter bw = new BufferedWriter(new FileWriter(filepath,true))) { //Создаём BufferedWriter
                // Each entry is the getBeautyDate timestamp, " : ", the message and a line break;
                // append mode keeps the earlier entries.
                bw.append(getBeautyDate(new Date(),false) + " : " + log);
                bw.newLine();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        Thread th = new Thread(runnable);
        th.start();
    }

    /**
     * Reads the whole log file into one string and opens an email chooser with that string as the
     * body. If the file cannot be read, the body extra is null.
     */
    public static void sendErrorMessage(){
        File filepath = new File("sdcard/alarm_log/alarm_log.txt");
        Uri data = Uri.fromFile(filepath);

        String filePath = null;
        try {
            try (BufferedReader br = new BufferedReader(new FileReader(filepath))) {

            StringBuilder sb = new StringBuilder();
            String line;
            String ls = System.getProperty("line.separator");

            while ((line = br.readLine()) != null) {
                sb.append(line);
                sb.append(ls);
            }

            // delete the last new line separator
            if (sb.length() > 0) {
                // Removes only the final character, which is the whole separator when that
                // separator is the single character \n.
                sb.deleteCharAt(sb.length() - 1);
            }

            filePath = sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (data != null) {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Alarm Error");
            emailIntent.putExtra(Intent.EXTRA_TEXT, filePath);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            // FLAG_ACTIVITY_NEW_TASK is needed because the chooser is started from the application
            // context rather than from an Activity.
            App.getContext().startActivity(Intent.createChooser(emailIntent, "Send email").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }


    }

    /**
     * Shared by every caller of getBeautyDate and guarded by its synchronized modifier, because
     * Calendar and SimpleDateFormat are not thread-safe.
     */
    private static Calendar calendar;
    private static SimpleDateFormat dateFormat;

    /**
     * Date formatting; the format is chosen on the first call.
     */
    public static synchronized String getBeautyDate(Date date, boolean time2Line) {
        // For example, if the first call passes time2Line true, every later timestamp, including
        // those from saveLog, has a line break between the date and the time.
        if (calendar == null) {
            calendar = GregorianCalendar.getInstance();
            if (time2Line) {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd \n HH:mm:ss");
            } else {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            }
            // Dates are formatted in the default time zone taken from the calendar.
            dateFormat.setTimeZone(calendar.getTimeZone());
        }
        calendar.setTime(date);
        return dateFormat.format(calendar.getTime());
    }
}
