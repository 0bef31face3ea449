/*
 * Shows the current time over the lock screen and plays a looping pre-alarm sound on the alarm
 * stream for a fixed number of seconds, then closes. onCreate must run first: it configures the
 * window, binds the views, loads mAlarm from the id in the launching intent, cancels that alarm's
 * pending pre-alarm, applies the optional brightness, shows the time and calls playMusic.
 * playMusic relies on mAlarm and alarmPreferenseManager being set there; it either exits at once
 * because a repeating alarm is off today, or starts the player and a timer thread that stops it.
 * Whenever the activity is destroyed, onDestroy shuts the application down through ExitActivity.
 */
package info.weldanix.alarmclock.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.ExitActivity;
import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.data.AlarmPreferenceManager;
import info.weldanix.alarmclock.manager.SignalManager;
import info.weldanix.alarmclock.model.Alarm;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class PreAlarmActivity extends AppCompatActivity {

    /**
     * Assigned by PreAlarmActivity_ViewBinding during ButterKnife.bind, which is why these fields
     * are package-visible rather than private; they stay null until then.
     */
    @BindView(R.id.time_alarm_wakeup_activity)
    TextView mTimeTextView;
    @BindView(R.id.am_pm_text_view_wake_up)
    TextView mAmPmTextView;

    /**
     * Loaded once in onCreate and dereferenced without a null check throughout playMusic.
     */
    private Alarm mAlarm;

    private AlarmPreferenceManager alarmPreferenseManager;
    private SignalManager mSignalManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // These flags let the screen turn on, stay on and show this activity above the keyguard in
        // fullscreen, so the display appears even when the device is locked.
        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.prealarm_activity);

        ButterKnife.bind(this);

        Intent intent = getIntent();
        // When the extra is absent, id 0 is passed to getAlarm.
        mAlarm = SignalManager.getInstance(getApplicationContext()).getAlarm(intent.getLongExtra("info.weldanix.alarmclock.data.APP_ALARM_ID_BEFORE_ALARM", 0L));

        alarmPreferenseManager = AlarmPreferenceManager.getInstance(getApplicationContext());
        mSignalManager = SignalManager.getInstance(getApplicationContext());

        mSignalManager.cancelBeforeAlarm(mAlarm);

        // The stored brightness is on a 0 to 255 scale while screenBrightness takes 0 to 1, so 128
        // becomes about 0.50; it affects only this window, not the system setting.
        if (alarmPreferenseManager.getAutoBrightness()) {
            int brightnesValue = alarmPreferenseManager.getAutoBrightnessValue();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.screenBrightness = brightnesValue / 255.0f;
            window.setAttributes(layoutParams);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // Needs the views bound above, because setTimeText writes into both TextViews.
        setTimeText(calendar);

        playMusic();

    }

    /**
     * Plays the pre-alarm for this activity's alarm and schedules its end; public, but valid only
     * after onCreate has filled mAlarm and alarmPreferenseManager.
     */
    public void playMusic() {


        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        int day = calendar.get(Calendar.DAY_OF_WEEK);

        // Single alarms always sound; a repeating alarm sounds only if today's weekday flag is
        // set. DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7) and each value has a case, so
        // every day is checked.
        if (!mAlarm.isSingleAlarm()) {
            switch (day) {
                case Calendar.MONDAY:
                    if (!mAlarm.getMonday()) {
                        // On a day the alarm is off, the activity and app close, and the return
                        // skips creating the player and the timer thread, so nothing plays.
                        finish();
                        ExitActivity.exitApplication(getApplicationContext());
                        return;
                    }
                    break;

                case Calendar.TUESDAY:
                    if (!mAlarm.getTuesday()) {
                        finish();
                        ExitActivity.exitApplication(getApplicationContext());
                        return;
                    }
                    break;

                case Calendar.WEDNESDAY:
                    if (!mAlarm.getWednesday()) {
                        finish();
                        ExitActivity.exitApplication(getApplicationContext());
                        return;
                    }
                    break;

                case Calendar.THURSDAY:
                    if (!mAlarm.getThursday()) {
                        finish();
                        ExitActivity.exitApplication(getApplicationContext());
                        return;
                    }
                    break;

                case Calendar.FRIDAY:
                    if (!mAlarm.getFriday()) {
                        finish();
                        ExitActivity.exitApplication(getApplicationContext());
                        return;
                    }
                    break;
                case Calendar.SATURDAY:
                    if (!mAlarm.getSaturday()) {
                        finish();
                        ExitActivity.exitApplication(getApplicationContext());
                        return;
                    }
                    break;
                case Calendar.SUNDAY:
                    if (!mAlarm.getSunday()) {
                        finish();
                        ExitActivity.exitApplication(getApplicationContext());
                        return;
                    }
                    break;
            }
        }

        final AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        // With this setting on, the ringer is forced to normal; where the system refuses
        // (setRingerMode throws SecurityException when the app lacks Do Not Disturb access), the
        // error is only printed and playback goes on.
        if (alarmPreferenseManager.loadEditSilentMode()) {
            // leave silent mode so the pre-alarm can be heard
            try {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            // Only inside the silent-mode branch: the alarm stream is raised to its maximum when
            // this alarm's volume is 100 or the volume-up setting is on; flag 0 shows no volume
            // UI.
            if (mAlarm.getVolume() == 100 || alarmPreferenseManager.getVolumeUpPlus()) {
                audioManager.setStreamVolume(
                        AudioManager.STREAM_ALARM,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM),
                        0
                );
            }
        }

        // Created here so the timer lambda and the completion listener both capture the same
        // player.
        final MediaPlayer mediaPlayer = new MediaPlayer();

        // The stored setting is an index, not seconds: 0 gives 3, 1 gives 5, 3 gives 15, 4 gives
        // 20, 5 gives 30, 6 gives 60, and 2 or any other value falls to 10; for example a stored 4
        // gives a 20-second pre-alarm.
        int preTime = AlarmPreferenceManager.getInstance(getApplicationContext()).getDurationPreAlarm();
        int time;
        switch (preTime){
            case 0:
                time = 3;
                break;
            case 1:
                time = 5;
                break;
            case 3:
                time = 15;
                break;
            case 4:
                time = 20;
                break;
            case 5:
                time = 30;
                break;
            case 6:
                time = 60;
                break;
            default:
                time = 10;
                break;

        }

        final int seconds = time;

        final PreAlarmActivity activity = this;

        // The timer thread sleeps for the chosen seconds, then stops and releases the player and
        // finishes the activity. An interrupt during the sleep throws InterruptedException into
        // the catch, so the thread ends without touching the player; the isInterrupted check
        // covers an interrupt that arrives just after waking.
        final Thread t = new Thread(() -> {
            try {
                TimeUnit.SECONDS.sleep(seconds);

                if (Thread.currentThread().isInterrupted()) {
                    return;
                }

                // If prepare or start failed, nothing is playing, but the player is still released
                // and the activity closed.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                activity.finish();

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // On completion the player is released here, and the timer is interrupted so that it does
        // not stop or release the player a second time.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                try {
                    mp.release();
                    t.interrupt();
                    activity.finish();
                } catch (Exception ignored) {
                }
            }
        });

        // Stream type and volume are set before the data source and prepare; the per-channel
        // volume is the 0 to 100 setting scaled to 0 to 1, so 70 becomes 0.7 on both channels.
        mediaPlayer.reset();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
        mediaPlayer.setVolume(alarmPreferenseManager.getPreAlarmVolume() / 100f, alarmPreferenseManager.getPreAlarmVolume() / 100f);
        // The path is stored per alarm id and is first tried as a plain file path through a file
        // descriptor; a URI string that is not a readable file makes the FileInputStream
        // constructor throw and lands in the fallback below.
        String alarmPath = alarmPreferenseManager.getPreAlarmPath(mAlarm.getId());
        Uri alarmUri = Uri.parse(alarmPath);
        FileInputStream fileInputStream = null;
        try {
            try {
                fileInputStream = new FileInputStream(alarmUri.toString());
                mediaPlayer.setDataSource(fileInputStream.getFD());
            } catch (Exception e) {
                // not a readable file: use the resource itself or the default pre-alarm sound
                try {
                    if (!alarmPath.startsWith("android.resource://info")) {
                        alarmUri = Uri.parse(alarmPreferenseManager.getPreAlarmPath(-1L));
                    }
                    // setDataSource with a Context resolves resource and content URIs; if this
                    // also fails, the player has no source, and the prepare below throws and is
                    // caught there.
                    mediaPlayer.setDataSource(getApplicationContext(), alarmUri);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        } finally {
            // Closing right after setDataSource is allowed because MediaPlayer keeps its own
            // duplicate of the descriptor.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        try {
            mediaPlayer.prepare();
            // Looping makes the sound repeat until the timer thread stops it.
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }

        // Started only after playback has begun, so the countdown is measured from the start of
        // the sound.
        t.start();

    }

    /**
     * Formats HOUR_OF_DAY and MINUTE into mTimeTextView and sets AM or PM only in 12-hour mode.
     * Minutes are zero-padded and hours are not: 07:05 shows as "7:05" in 24-hour mode, and in
     * 12-hour mode hour 0 shows "12:05 AM", hour 12 shows "12:05 PM" and hour 13 shows "1:05 PM".
     */
    private void setTimeText(Calendar calendar) {
        StringBuilder timeText = new StringBuilder();

        int minute = calendar.get(Calendar.MINUTE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        if (AlarmPreferenceManager.getInstance(this).loadIs24()) {
            timeText.append(hour + ":");
            if (minute > 9)
                timeText.append(minute);
            else
                timeText.append("0" + minute);

        } else {
            if (hour < 12) {
                if (hour == 0 || hour == 12)
                    timeText.append(12 + ":");
                else
                    timeText.append(hour + ":");
                if (minute > 9)
                    timeText.append(minute);
                else
                    timeText.append("0" + minute);

                mAmPmTextView.setText("AM");
            } else {
                if (hour == 0 || hour == 12)
                    timeText.append(hour + ":");
                else
                    timeText.append((hour - 12) + ":");
                if (minute > 9)
                    timeText.append(minute);
                else
                    timeText.append("0" + minute);

                mAmPmTextView.setText("PM");
            }
        }

        mTimeTextView.setText(timeText);

    }

    /**
     * Destruction for any reason, including the timer's finish call, ends with exitApplication, so
     * the app does not stay running after the pre-alarm.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ExitActivity.exitApplication(App.getContext());
    }
}
