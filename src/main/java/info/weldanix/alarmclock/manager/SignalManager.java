/*
 * Keeps alarm records in a greenDAO database and turns each one into system alarms. setAlarm,
 * setSignalBeforeWakeup and extendSignal build PendingIntents for the wake-up screen, the
 * pre-alarm screen and a broadcast receiver and hand them to AlarmManager, while the cancel
 * methods rebuild matching PendingIntents to remove them. Each request code is the alarm id plus a
 * fixed offset, so scheduling and cancelling must build the same code and an equal Intent. One
 * shared instance from getInstance holds the DAO, the session and listeners told when an extension
 * is cancelled. The add, edit, update, cancel and delete methods persist the record, then schedule
 * or cancel its signals.
 */
package info.weldanix.alarmclock.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.data.AlarmPreferenceManager;
import info.weldanix.alarmclock.model.Alarm;
import info.weldanix.alarmclock.model.AlarmDao;
import info.weldanix.alarmclock.model.DaoMaster;
import info.weldanix.alarmclock.model.DaoSession;
import info.weldanix.alarmclock.service.WakeUpBroadcastReciever;
import info.weldanix.alarmclock.ui.AlarmActivity;
import info.weldanix.alarmclock.ui.PreAlarmActivity;
import info.weldanix.alarmclock.ui.WakeUpActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class SignalManager {

    public interface OnChangeAlarmListener {
        void changeAlarm();
    }

    /**
     * Offsets added to the alarm id to form request codes; for id 5 the main screen uses 5, its
     * backup 338, the broadcast 34839, the alarm-clock broadcast 3250, the pre-signal 46331 and
     * its backup 46664, the extension 43215 and its backup 43548.
     */
    public static final int SHIFT_ID_FOR_BACKUP_INTENT = 333;
    private static final int SIGNAL_BEFORE_WAKEUP = 46326;
    private static final int EXTEND_ALARM_PENDING_INTENT_ID = 43210;
    private static final int SHIFT_ID_FOR_BROADCAST_INTENT = 34834;
    private static final int SHIFT_ID_FOR_SETALARMCLOCK_BROADCAST_INTENT = 3245;
    /**
     * Delays in milliseconds after the alarm time: the backup screen fires 10 s later, the
     * receiver 5 s later and the receiver's alarm-clock entry 17 s later.
     */
    private static final long SHIFT_TIME = 10000;
    private static final long SHIFT_TIME_BROADCAST = 5000;
    private static final long SHIFT_TIME_BROADCAST_SET_ALARM_CLOCK = 17000;

    /**
     * Created on the first getInstance call with that call's context, or replaced through
     * setInstance.
     */
    private static SignalManager instance;
    private Context mContext;

    private AlarmDao mAlarmDao;

    /**
     * All alarms ordered ascending by the on flag; built once and exposed only through its getter.
     */
    private Query<Alarm> mAlarmQuery;

    private AlarmManager mAlarmManager;

    /**
     * Called in registration order from cancelExtendAlarm; duplicates are not filtered, so a
     * listener added twice is called twice.
     */
    private List<OnChangeAlarmListener> mListeners;

    private DaoSession daoSession;

    /**
     * Opens the ALARMS database writable on the calling thread and builds the session, DAO and
     * query from it.
     */
    public SignalManager(Context context) {
        mContext = context;
        mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        mListeners = new ArrayList<>();
        // OpenHelper keeps the stored alarms on a schema upgrade; DevOpenHelper would drop them.
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, "ALARMS") {};
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();

        mAlarmDao = daoSession.getAlarmDao();
        mAlarmQuery = mAlarmDao.queryBuilder().orderAsc(AlarmDao.Properties.IsOn).build();
    }

    /**
     * Creates the instance lazily without locking; later calls ignore their context argument.
     */
    public static SignalManager getInstance(Context context) {
        if (instance == null) {
            instance = new SignalManager(context);
        }
        return instance;
    }

    /**
     * Callers should unregister the same object when done, since the list keeps a reference to it.
     */
    public void registerListener(OnChangeAlarmListener listener) {
        mListeners.add(listener);
    }

    public void unRegisterListener(OnChangeAlarmListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Schedules the main alarm for the next time its hour and minute come round: the wake-up
     * screen, a second screen PendingIntent and two receiver broadcasts, up to four system alarms
     * depending on the platform level. Pending pre-signals are cancelled and re-set, and a
     * notification is sent when isMain and the preference allow it.
     */
    public void setAlarm(Alarm alarm, boolean isMain) {
        Calendar calendar = Calendar.getInstance();
        Intent intent = new Intent(mContext, WakeUpActivity.class);
        intent.putExtra("info.weldanix.alarmclock.data.ALARM_ID", alarm.getId());
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Both screen PendingIntents wrap the same intent and differ only in request code (id and
        // id+333), so they are separate entries that cancelAlarm must each rebuild.
        PendingIntent intentOnos = PendingIntent.getActivity(mContext, alarm.getId().intValue(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent intentExtra = PendingIntent.getActivity(mContext, alarm.getId().intValue() + SHIFT_ID_FOR_BACKUP_INTENT, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent intentBroadCast = new Intent(mContext, WakeUpBroadcastReciever.class);
        intentBroadCast.setAction("priravio.ACTION_ALARM_FIRE");
        intentBroadCast.putExtra("info.weldanix.alarmclock.data.ALARM_ID", alarm.getId());
        intentBroadCast.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intentBroadCast.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentBroadCast.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentBroadCast.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent intentOnosBroadcast = PendingIntent.getBroadcast(mContext, alarm.getId().intValue() + SHIFT_ID_FOR_BROADCAST_INTENT, intentBroadCast, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent intentOnosBroadcastSetAlarmClock = PendingIntent.getBroadcast(mContext, alarm.getId().intValue() + SHIFT_ID_FOR_SETALARMCLOCK_BROADCAST_INTENT, intentBroadCast, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar calendarNows = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendarNows.setTimeInMillis(System.currentTimeMillis());
        // Now is compared with its seconds forced to 10, so an alarm for the current minute always
        // moves to tomorrow: at 07:30:05 now counts as 07:30:10, after 07:30:00, so the alarm goes
        // to 07:30 next day, while a 07:31 alarm stays today.
        calendarNows.set(Calendar.SECOND, 10);

        calendar.set(Calendar.HOUR_OF_DAY, alarm.getHour());
        calendar.set(Calendar.MINUTE, alarm.getMinute());
        calendar.set(Calendar.SECOND, 0);

        if (calendarNows.after(calendar)) {
            calendar.add(Calendar.DATE, 1);
        }

        // Any pending pre-signal is removed first so a changed time or a switched-off pre-signal
        // leaves none behind; it is set again only when enabled.
        cancelBeforeAlarm(alarm);
        if (alarm.getPredSignalIsOn()) {
            setSignalBeforeWakeup(alarm);
        }
        // From Lollipop the screen is set as an alarm clock at the exact time, with request code
        // 39 for the intent the system shows for it, and the broadcast as a second alarm clock 17
        // s later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent alarmIntent = new Intent(mContext, AlarmActivity.class);
            PendingIntent alarmSampleIntent = PendingIntent.getActivity(mContext, 39, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(
                    calendar.getTimeInMillis(), alarmSampleIntent);
            mAlarmManager.setAlarmClock(alarmClockInfo, intentOnos);

            AlarmManager.AlarmClockInfo alarmClockInfo2 = new AlarmManager.AlarmClockInfo(
                    calendar.getTimeInMillis() + SHIFT_TIME_BROADCAST_SET_ALARM_CLOCK, alarmSampleIntent);
            mAlarmManager.setAlarmClock(alarmClockInfo2, intentOnosBroadcastSetAlarmClock);
        }

        // From Marshmallow the backup screen and the broadcast are added as exact idle-allowed
        // alarms 10 s and 5 s after the time; below that the screen itself is set with setExact at
        // the time and the broadcast 5 s later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis() + SHIFT_TIME, intentExtra);
            mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis() + SHIFT_TIME_BROADCAST, intentOnosBroadcast);
        } else {
            mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    intentOnos);

            mAlarmManager.setExact(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis() + SHIFT_TIME_BROADCAST, intentOnosBroadcast);
        }


        // Only the main alarm posts a notification, and only when the send-notifications
        // preference is on.
        if (AlarmPreferenceManager.getInstance(mContext).getSendNotifications() && isMain) {
            AlarmNotificationManager.sendMainAlarmNotification(alarm, mContext);
        }

    }

    /**
     * Schedules the pre-alarm screen predSignal minutes before the alarm's next time, for alarms
     * that are on. From Lollipop it sets an alarm clock on one PendingIntent and, from
     * Marshmallow, an idle-allowed alarm 10 s later on a second; below Marshmallow the first is
     * also set with setExact.
     */
    public void setSignalBeforeWakeup(Alarm alarm) {
        if (!alarm.isOn()) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        Intent intent = new Intent(mContext, PreAlarmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The per-alarm action makes each pre-signal intent distinct in the Intent comparison on
        // top of its request code; cancelBeforeAlarm must use the same action.
        intent.setAction("bef" + alarm.getId());
        intent.putExtra("info.weldanix.alarmclock.data.APP_ALARM_ID_BEFORE_ALARM", alarm.getId());

        PendingIntent intentAfterDate = PendingIntent.getActivity(mContext, alarm.getId().intValue() + SIGNAL_BEFORE_WAKEUP, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent intentExtra = PendingIntent.getActivity(mContext, alarm.getId().intValue() + SIGNAL_BEFORE_WAKEUP + SHIFT_ID_FOR_BACKUP_INTENT, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar calendarNows = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendarNows.setTimeInMillis(System.currentTimeMillis());
        calendarNows.set(Calendar.SECOND, 10);


        calendar.set(Calendar.HOUR_OF_DAY, alarm.getHour());
        calendar.set(Calendar.MINUTE, alarm.getMinute());
        calendar.set(Calendar.SECOND, 0);

        if (calendarNows.after(calendar)) {
            calendar.add(Calendar.DATE, 1);
        }

        // Example: an alarm at 07:30 with predSignal 15 gives 07:15.
        calendar.add(Calendar.MINUTE, -alarm.getPredSignal());

        // A pre-signal time already past is not scheduled: at 06:50, an alarm at 07:00 with
        // predSignal 15 gives 06:45 and nothing is set.
        if (calendarNows.after(calendar)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent alarmIntent = new Intent(mContext, AlarmActivity.class);
            // Request code 41 for the shown intent is shared with extendSignal, so both reuse one
            // PendingIntent, updated in place.
            PendingIntent alarmSampleIntent = PendingIntent.getActivity(mContext, 41, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(
                    calendar.getTimeInMillis(), alarmSampleIntent);
            mAlarmManager.setAlarmClock(alarmClockInfo, intentAfterDate);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis() + SHIFT_TIME, intentExtra);
        } else {
            mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    intentAfterDate);
        }

    }

    /**
     * Schedules a one-off repeat of the wake-up screen minute minutes after date, e.g. 07:00 plus
     * 5 gives 07:05, with its own action and request codes so it does not replace the main alarm's
     * PendingIntents; no broadcast is set, and an extend notification shows the new time.
     */
    public void extendSignal(Date date, Alarm alarm, int minute) {

        Calendar calendar = Calendar.getInstance();
        Intent intent = new Intent(mContext, WakeUpActivity.class);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.setAction("extend" + alarm.getId());
        intent.putExtra("info.weldanix.alarmclock.data.ALARM_ID", alarm.getId());

        PendingIntent intentAfterDate = PendingIntent.getActivity(mContext, alarm.getId().intValue() + EXTEND_ALARM_PENDING_INTENT_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent intentExtra = PendingIntent.getActivity(mContext, alarm.getId().intValue() + EXTEND_ALARM_PENDING_INTENT_ID+ SHIFT_ID_FOR_BACKUP_INTENT, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        calendar.setTimeInMillis(date.getTime());
        calendar.add(Calendar.MINUTE, minute);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent alarmIntent = new Intent(mContext, AlarmActivity.class);
            PendingIntent alarmSampleIntent = PendingIntent.getActivity(mContext, 41, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(
                    calendar.getTimeInMillis(), alarmSampleIntent);
            mAlarmManager.setAlarmClock(alarmClockInfo, intentAfterDate);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis() + SHIFT_TIME, intentExtra);
        } else {
            mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    intentAfterDate);
        }

        AlarmNotificationManager.sendExtendAlarmNotification(alarm, mContext, calendar);
    }

    /**
     * Looks the alarm up by primary key; greenDAO's unique returns null when no row matches, and
     * MusicManager.setSource uses the result without a null check.
     */
    public Alarm getAlarm(Long id) {
        QueryBuilder<Alarm> queryBuilder = mAlarmDao.queryBuilder();
        queryBuilder.where(AlarmDao.Properties.Id.eq(id));
        return queryBuilder.unique();
    }

    public List<Alarm> getAlarms() {
        QueryBuilder<Alarm> queryBuilder = mAlarmDao.queryBuilder();
        return queryBuilder.list();
    }

    /**
     * The insert comes before setAlarm because the request codes are built from the id, which the
     * insert assigns to a new alarm.
     */
    public void addAlarm(Alarm alarm) {
        alarm.setIsOn(true);
        mAlarmDao.insert(alarm);
        setAlarm(alarm, true);
    }

    /**
     * Editing always switches the alarm on and reschedules it; the widget refresh runs before the
     * row is saved.
     */
    public void editAlarm(Alarm alarm) {
        App.get().updateWidget();
        alarm.setIsOn(true);
        mAlarmDao.update(alarm);
        setAlarm(alarm, true);
    }

    /**
     * Persists any change but reschedules only when isMain and the alarm is on; turning an alarm
     * off here does not remove its system alarms, which is left to cancelAlarm.
     */
    public void updateAlarm(Alarm alarm, boolean isMain) {
        App.get().updateWidget();
        mAlarmDao.update(alarm);
        if (isMain && alarm.isOn()) {
            setAlarm(alarm, true);
        }
    }

    /**
     * Removes every system alarm setAlarm can create for this alarm, plus its pre-signal and
     * extension, then stores it as off and clears its main notification. Each PendingIntent is
     * rebuilt with the same request code and an equal Intent; the comparison ignores extras.
     */
    public void cancelAlarm(Alarm alarmOld) {
        App.get().updateWidget();
        cancelBeforeAlarm(alarmOld);
        Intent intent = new Intent(mContext, WakeUpActivity.class);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("info.weldanix.alarmclock.data.ALARM_ID", alarmOld.getId());
        PendingIntent intentOnos = PendingIntent.getActivity(mContext, alarmOld.getId().intValue(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent intentOnosBackup = PendingIntent.getActivity(mContext, alarmOld.getId().intValue() + SHIFT_ID_FOR_BACKUP_INTENT, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The broadcast is rebuilt both without and with the receiver component, since a component
        // difference makes two Intents unequal; both variants are cancelled.
        Intent intentBroadCast = new Intent();
        intentBroadCast.setAction("priravio.ACTION_ALARM_FIRE");
        intentBroadCast.putExtra("info.weldanix.alarmclock.data.ALARM_ID", alarmOld.getId());
        intentBroadCast.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intentBroadCast.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentBroadCast.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentBroadCast.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent intentOnosBroadcast = PendingIntent.getBroadcast(mContext, alarmOld.getId().intValue() + SHIFT_ID_FOR_BROADCAST_INTENT, intentBroadCast, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent intentOnosBroadcastSetAlarmClock = PendingIntent.getBroadcast(mContext, alarmOld.getId().intValue() + SHIFT_ID_FOR_SETALARMCLOCK_BROADCAST_INTENT, intentBroadCast, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent intentBroadCast2 = new Intent(mContext, WakeUpBroadcastReciever.class);
        intentBroadCast2.setAction("priravio.ACTION_ALARM_FIRE");
        intentBroadCast2.putExtra("info.weldanix.alarmclock.data.ALARM_ID", alarmOld.getId());
        intentBroadCast2.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intentBroadCast2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentBroadCast2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentBroadCast2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent intentOnosBroadcast2 = PendingIntent.getBroadcast(mContext, alarmOld.getId().intValue() + SHIFT_ID_FOR_BROADCAST_INTENT, intentBroadCast2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent intentOnosBroadcast2SetAlarmClock = PendingIntent.getBroadcast(mContext, alarmOld.getId().intValue() + SHIFT_ID_FOR_SETALARMCLOCK_BROADCAST_INTENT, intentBroadCast2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        // PendingIntent.cancel invalidates each token and AlarmManager.cancel removes the
        // scheduled alarms that match it; both are done for every variant.
        intentOnos.cancel();
        intentOnosBackup.cancel();
        intentOnosBroadcast.cancel();
        intentOnosBroadcastSetAlarmClock.cancel();
        intentOnosBroadcast2.cancel();
        intentOnosBroadcast2SetAlarmClock.cancel();

        mAlarmManager.cancel(intentOnos);
        mAlarmManager.cancel(intentOnosBackup);
        mAlarmManager.cancel(intentOnosBroadcast);
        mAlarmManager.cancel(intentOnosBroadcastSetAlarmClock);
        mAlarmManager.cancel(intentOnosBroadcast2);
        mAlarmManager.cancel(intentOnosBroadcast2SetAlarmClock);


        // Stored as off only after the system alarms are removed.
        alarmOld.setIsOn(false);
        mAlarmDao.update(alarmOld);
        cancelBeforeAlarm(alarmOld);
        cancelExtendAlarm(alarmOld);
        AlarmNotificationManager.cancelMainNotification(alarmOld, mContext);
    }


    /**
     * Removes the extension's notification, both of its PendingIntents and their alarms, then
     * tells every registered listener, so each cancelAlarm call also reaches the listeners.
     */
    public void cancelExtendAlarm(Alarm alarm) {
        AlarmNotificationManager.cancelExtendNotification(alarm, mContext);
        Intent intent = new Intent(mContext, WakeUpActivity.class);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.setAction("extend" + alarm.getId());
        intent.putExtra("info.weldanix.alarmclock.data.ALARM_ID", alarm.getId());
        PendingIntent intentOnos = PendingIntent.getActivity(mContext, alarm.getId().intValue() + EXTEND_ALARM_PENDING_INTENT_ID,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent intentOnosBackup = PendingIntent.getActivity(mContext, alarm.getId().intValue() + EXTEND_ALARM_PENDING_INTENT_ID  + SHIFT_ID_FOR_BACKUP_INTENT,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        intentOnos.cancel();
        intentOnosBackup.cancel();
        mAlarmManager.cancel(intentOnos);
        mAlarmManager.cancel(intentOnosBackup);

        for (SignalManager.OnChangeAlarmListener listener : mListeners) {
            listener.changeAlarm();
        }
    }

    /**
     * Rebuilds the two pre-signal PendingIntents with the same action and codes as
     * setSignalBeforeWakeup and cancels them; when none exists, getActivity creates one and it is
     * cancelled straight away.
     */
    public void cancelBeforeAlarm(Alarm alarm) {
        Intent intent = new Intent(mContext, PreAlarmActivity.class);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("bef" + alarm.getId());
        intent.putExtra("info.weldanix.alarmclock.data.APP_ALARM_ID_BEFORE_ALARM", alarm.getId());
        PendingIntent intentOnos = PendingIntent.getActivity(mContext, alarm.getId().intValue() + SIGNAL_BEFORE_WAKEUP,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent intentOnosBackup = PendingIntent.getActivity(mContext, alarm.getId().intValue() + SIGNAL_BEFORE_WAKEUP  + SHIFT_ID_FOR_BACKUP_INTENT,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        intentOnos.cancel();
        intentOnosBackup.cancel();
        mAlarmManager.cancel(intentOnos);
        mAlarmManager.cancel(intentOnosBackup);
    }

    /**
     * Cancels everything and stores the alarm as off, then removes its pre-alarm path preference,
     * and only then deletes its row.
     */
    public void deleteAlarm(Alarm alarm) {
        cancelAlarm(alarm);
        AlarmPreferenceManager.getInstance(App.getContext()).deletePreAlarmPath(alarm.getId());

        mAlarmDao.delete(alarm);

    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Replaces only the session field; the DAO and query built from the old session stay in use.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Overrides the shared instance that getInstance returns from then on.
     */
    public static void setInstance(SignalManager instance) {
        SignalManager.instance = instance;
    }

    public AlarmDao getAlarmDao() {
        return mAlarmDao;
    }

    public void setAlarmDao(AlarmDao alarmDao) {
        this.mAlarmDao = alarmDao;
    }

    public Query<Alarm> getAlarmQuery() {
        return mAlarmQuery;
    }

    public void setAlarmQuery(Query<Alarm> alarmQuery) {
        this.mAlarmQuery = alarmQuery;
    }
}
