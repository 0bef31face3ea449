/*
 * Handles the main alarm broadcast. It takes a wake lock, loads the alarm named by the ALARM_ID
 * extra from the database, and returns quietly if today's weekday is not enabled for it. Otherwise
 * it starts WakeUpActivity in a fresh task and passes the alarm id on.
 */
package info.weldanix.alarmclock.service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import info.weldanix.alarmclock.model.Alarm;
import info.weldanix.alarmclock.model.AlarmDao;
import info.weldanix.alarmclock.model.DaoMaster;
import info.weldanix.alarmclock.model.DaoSession;
import info.weldanix.alarmclock.ui.WakeUpActivity;

import java.util.Calendar;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

public class WakeUpBroadcastReciever extends WakefulBroadcastReceiver {
    private static String TAG = "ватафак";
    private Database mDb;
    private DaoMaster.OpenHelper mHelper;
    private DaoSession daoSession;
    private AlarmDao mAlarmDao;
    Alarm alarm;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            // Any failure to take the wake lock is swallowed, so the alarm still fires.
            WakeLocker.acquire(context);
        } catch (Throwable e) {
        }

        try {
            mHelper = new DaoMaster.OpenHelper(context, "ALARMS") {};
            mDb = mHelper.getWritableDb();
            daoSession = new DaoMaster(mDb).newSession();
            mAlarmDao = daoSession.getAlarmDao();

            QueryBuilder<Alarm> qb = mAlarmDao.queryBuilder();
            // A missing extra falls back to id 0.
            qb.where(AlarmDao.Properties.Id.eq(intent.getLongExtra("info.weldanix.alarmclock.data.ALARM_ID", 0)));
            alarm = qb.unique();
            mDb.close();
        } catch (java.lang.NullPointerException e) {
            mHelper = new DaoMaster.OpenHelper(context, "ALARMS") {};
            mDb = mHelper.getWritableDb();
            daoSession = new DaoMaster(mDb).newSession();
            mAlarmDao = daoSession.getAlarmDao();

            QueryBuilder<Alarm> qb = mAlarmDao.queryBuilder();
            qb.where(AlarmDao.Properties.Id.eq(intent.getLongExtra("info.weldanix.alarmclock.data.ALARM_ID", 0)));
            alarm = qb.unique();
            mDb.close();
        }


        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK 1 is Sunday through 7 Saturday; a disabled day ends the method without
        // opening the screen.
        switch (dayWeek) {
            case 1:
                if (!alarm.getSunday())
                    return;
                break;
            case 2:
                if (!alarm.getMonday())
                    return;
                break;
            case 3:
                if (!alarm.getTuesday())
                    return;
                break;
            case 4:
                if (!alarm.getWednesday())
                    return;
                break;
            case 5:
                if (!alarm.getThursday())
                    return;
                break;
            case 6:
                if (!alarm.getFriday())
                    return;
                break;
            case 7:
                if (!alarm.getSaturday())
                    return;
                break;
        }

        Intent wake = new Intent(context, WakeUpActivity.class);
        // setFlags replaces the flags added before it, so the intent carries only NEW_TASK and
        // CLEAR_TASK. NEW_TASK is needed because a receiver's context is not an activity.
        wake.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("info.weldanix.alarmclock.data.ALARM_ID", alarm.getId());

        context.startActivity(wake);

    }
}
