/*
 * Plays a short pre-alarm sound shortly before an alarm, for the alarm whose id arrives in the
 * broadcast intent. The alarm is loaded from the database and checked against today's weekday; if
 * that day is not enabled, nothing plays. If the silent-mode preference is on, the ringer mode and
 * the alarm stream volume are raised. A MediaPlayer then plays a raw resource on the alarm stream,
 * and a background thread stops it after a duration picked in preferences. The completion listener
 * and that thread share the mediaPlayer field under a lock on the receiver instance.
 */
package info.weldanix.alarmclock.service;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.content.WakefulBroadcastReceiver;

import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.data.AlarmPreferenceManager;
import info.weldanix.alarmclock.model.Alarm;
import info.weldanix.alarmclock.model.AlarmDao;
import info.weldanix.alarmclock.model.DaoMaster;
import info.weldanix.alarmclock.model.DaoSession;

import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class WakeUpBeforeReciever extends WakefulBroadcastReceiver {

    private Database mDb;
    private DaoMaster.OpenHelper mHelper;
    private AlarmDao mAlarmDao;
    private Query<Alarm> mAlarmQuery;

    /**
     * Written by the completion listener and read by the timer thread, always under a lock on this
     * receiver.
     */
    MediaPlayer mediaPlayer;

    @Override
    public void onReceive(final Context context, final Intent intent) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);

        mHelper = new DaoMaster.OpenHelper(context, "ALARMS") {};
        mDb = mHelper.getWritableDb();
        DaoSession mDaoSession = new DaoMaster(mDb).newSession();
        mAlarmDao = mDaoSession.getAlarmDao();
        mAlarmQuery = mAlarmDao.queryBuilder().orderAsc(AlarmDao.Properties.IsOn).build();

        QueryBuilder<Alarm> qb = mAlarmDao.queryBuilder();
        // A missing extra falls back to id 0.
        qb.where(AlarmDao.Properties.Id.eq(intent.getLongExtra("info.weldanix.alarmclock.data.APP_ALARM_ID_BEFORE_ALARM", 0)));
        Alarm alarm = qb.unique();
        // The helper is closed once the row is read; the Alarm object stays usable in memory.
        mHelper.close();

        // проверяем еще раз будильник в день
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


        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // проверка на режим "не беспокоить"
        if (AlarmPreferenceManager.getInstance(context).loadEditSilentMode()) {
            // если телефон на беззвучном, устанавливаем нормальный режим (обычный)
            try {
                // On newer Android versions this throws SecurityException without Do Not Disturb
                // access; it is caught and printed so playback still goes ahead.
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            } catch (SecurityException e) {
                e.printStackTrace();
            }

            // A stored volume of exactly 100, or the volume-up preference, raises the alarm stream
            // to its maximum index; flag 0 shows no volume UI.
            if (alarm.getVolume() == 100 || AlarmPreferenceManager.getInstance(context).getVolumeUpPlus())
                // устанавливаем максимально возможную громкость
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
        }

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer m) {
                // Locking on the receiver pairs with the timer thread, so the player is not
                // released by both at once; nulling the field makes the thread skip it.
                synchronized (WakeUpBeforeReciever.this) {
                    if (m != null) {
                        m.release();
                        mediaPlayer = null;
                    }
                }
            }
        });
        mediaPlayer.reset();
        // ставим поток будильника
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
        // The preference is a percentage, and the float cast comes before the division so 40 gives
        // a gain of 0.4f, not integer 0.
        mediaPlayer.setVolume((float) AlarmPreferenceManager.getInstance(context).getPreAlarmVolume() / 100, (float) AlarmPreferenceManager.getInstance(context).getPreAlarmVolume() / 100);
        Uri uri = Utils.resourceToUri(context, R.raw.pre_ring_1);

        try {
            mediaPlayer.setDataSource(context, uri);
            // prepare() is synchronous; if it or setDataSource throws IOException, the player
            // never starts but the timer thread still releases it.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        int duration_seconds = 10;
        // Maps the stored index to seconds: 0→3, 1→5, 2→10, 3→15, 4→20, 5→30, 6→60; any other
        // value keeps the default of 10.
        switch (AlarmPreferenceManager.getInstance(context).getDurationPreAlarm()){
            case 0:
                duration_seconds = 3;
                break;
            case 1:
                duration_seconds = 5;
                break;
            case 2:
                duration_seconds = 10;
                break;
            case 3:
                duration_seconds = 15;
                break;
            case 4:
                duration_seconds = 20;
                break;
            case 5:
                duration_seconds = 30;
                break;
            case 6:
                duration_seconds = 60;
                break;
        }
        // The anonymous Runnable can only capture an effectively final local, hence this copy.
        final int finalDuration_seconds = duration_seconds;
        // The delay runs on its own thread so onReceive returns at once. After the delay the
        // player is stopped if it is still playing, and released if it is not released yet.
        Thread myThread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    TimeUnit.SECONDS.sleep(finalDuration_seconds);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                synchronized (WakeUpBeforeReciever.this) {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying())
                            mediaPlayer.stop();
                        mediaPlayer.release();
                    }
                }
            }
        });
        myThread.start();
    }
}
