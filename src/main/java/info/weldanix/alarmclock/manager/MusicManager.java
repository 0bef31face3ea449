/*
 * Plays one alarm's sound and vibration: setSource loads the alarm by id through SignalManager,
 * picks a playable source and prepares a looping MediaPlayer on the alarm stream. playSound starts
 * it either at the alarm's volume or from silence with a background ramp, and stopSound tears
 * everything down and closes the hosting activity. The call order is constructor, setSource,
 * playSound, then stopSound. The prepared flag, the loaded alarm and the volume are shared between
 * these steps, and the ramp task uses the same volume as its ceiling.
 */
package info.weldanix.alarmclock.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import info.weldanix.alarmclock.data.AlarmPreferenceManager;
import info.weldanix.alarmclock.model.Alarm;
import info.weldanix.alarmclock.service.Utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class MusicManager {

    private static final String TAG = "Log.MusicManager";

    /**
     * Loaded by setSource; playSound reads its vibration and smooth-volume flags, so playSound
     * must not run before setSource.
     */
    private Alarm alarm;
    private Vibrator vibrator;
    private Context context;
    private MediaPlayer player;
    private AlarmPreferenceManager mPreferenseManager;
    private AudioManager audioManager;
    /**
     * The alarm's volume as returned by getVolume; every use divides it by 100 to get
     * MediaPlayer's gain, e.g. 70 becomes 0.7, and the ramp stops once it would pass that gain.
     */
    private float volumeAlarm;
    // False while the source could not be prepared: the player then must not be started or stopped.
    private boolean prepared;

    /**
     * Kept so stopSound can cancel the ramp; stays null when playback started without smooth
     * volume.
     */
    private AsyncTask<MediaPlayer, Void, Void> alarmVolumeTask;


    public MusicManager(Context context) {
        this.context = context;
        mPreferenseManager = AlarmPreferenceManager.getInstance(this.context);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The player is created once and released by stopSound, so each instance serves a single
        // alarm.
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_ALARM);
        Utils.saveLog("MusicManager MusicManager constructor");
    }

    public void setSource(long idAlarm) {

        Utils.saveLog("MusicManager setSource enter "  + idAlarm);
        alarm = SignalManager.getInstance(context).getAlarm(idAlarm);
        Utils.saveLog("ignalManager.getInstance(context).getAlarm(idAlarm) "  + alarm);
        // With the silent-mode preference on, the ringer is forced back to normal; a
        // SecurityException there is only printed and source setup goes on.
        if(mPreferenseManager.loadEditSilentMode()) {
            Utils.saveLog("MusicManager setSource mPreferenseManager.loadEditSilentMode()");
            try {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            } catch ( SecurityException ex) {
                ex.printStackTrace();
            }
            // The alarm stream is raised to its maximum only for a volume of exactly 100 or when
            // the volume-up-plus preference is set; otherwise the system level is left as it is.
            if(alarm.getVolume() == 100 || AlarmPreferenceManager.getInstance(context).getVolumeUpPlus()) {
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
            }

        }


        String realPath = alarm.getMusicPath();

        volumeAlarm = alarm.getVolume();

        Uri realPathUri = Uri.parse(realPath);
        Uri standartSignalAlarm = Uri.parse(mPreferenseManager.loadStandartNameAlarmSignal());
        // Resource URIs get a single attempt; a failure is only logged, with no fallback.
        if(realPath.contains("android.resource")) {
            try {
                player.setDataSource(context, realPathUri);
            } catch (IOException e) {
                Utils.saveLog("MusicManager setSource setDataSource " + e.getMessage());
                e.printStackTrace();
            }
        } else {
            // Other paths fall back in three steps: the string as a URI, then as a plain file path
            // opened through a descriptor, then the standard signal from preferences.
            try {
                player.setDataSource(context, realPathUri);
            } catch (Exception e) {
                Utils.saveLog("MusicManager setSource Exception " + e.getMessage());
                // Try the path as a plain file, then fall back to the standard signal
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(Uri.parse(realPath).toString());
                    player.setDataSource(fileInputStream.getFD());
                } catch(Exception exp) {
                    try {
                        player.setDataSource(context, standartSignalAlarm);
                    } catch (IOException ee) {
                        ee.printStackTrace();
                    }
                } finally {
                    // The stream is closed once setDataSource has been handed the descriptor,
                    // whichever step succeeded.
                    if(fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException ex){
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }

        // Looping keeps the alarm sounding until stopSound.
        player.setLooping(true);

        try {
            player.setVolume(volumeAlarm/100, volumeAlarm/100);
            player.prepare();
            // Set only after prepare succeeds; start and stop are both gated on it.
            prepared = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stopVibro() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    public void stopSound() {
        stopVibro();
        // stop is skipped on an unprepared player while release always runs; the ramp task is
        // cancelled after release, and the context must be an AppCompatActivity or the cast
        // throws.
        if (prepared) player.stop();
        player.release();

        if (alarmVolumeTask != null) {
            alarmVolumeTask.cancel(true);
        }
        ((AppCompatActivity) context).finish();
    }

    public void playSound() {
        Utils.saveLog("MusicManager playSound ");
        if(alarm.getVibration()) {
            playVibro();
        }
        Utils.saveLog("MusicManager playSound after vibro");
        // Vibration has already started, so an unprepared source still vibrates but plays no
        // sound.
        if (!prepared) return;
        if(alarm.getSmoothVolumeUp()) {
            try {
                // The ramp starts from silence; the task raises the gain once per second from a
                // background thread.
                player.setVolume(0, 0);
                player.start();
                alarmVolumeTask = new AlarmVolumeTask().execute(player);
                Utils.saveLog("MusicManager playSound success");
            } catch (Exception e) {
                Utils.saveLog("MusicManager playSound fail " + e.getMessage());
            }

        } else {
            Log.wtf("Volume alarm", String.valueOf(volumeAlarm/100));
            player.setVolume(volumeAlarm/100, volumeAlarm/100);
            player.start();
        }
    }

    public void playVibro() {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // No initial delay, 600 ms on, 2000 ms off; repeat index 0 loops the whole pattern until
        // stopVibro.
        long pattern[] = {0, 600, 2000};
        vibrator.vibrate(pattern, 0);
    }

    /**
     * Raises the gain along a logarithmic curve, one step per second, until it would pass the
     * alarm's gain; the preference picks the base, which sets how many steps the ramp takes.
     */
    private class AlarmVolumeTask extends AsyncTask<MediaPlayer, Void, Void> {
        @Override
        protected Void doInBackground(MediaPlayer... players) {
            int base;
            Utils.saveLog("AlarmVolumeTask doInBackground mPreferenseManager.loadValueSmoothVolumeUp() "+
                    mPreferenseManager.loadValueSmoothVolumeUp());
            // Setting 0 gives base 100, 1 gives 50, 2 gives 25 and any other value 40; a smaller
            // base reaches full gain in fewer seconds.
            switch (mPreferenseManager.loadValueSmoothVolumeUp()) {
                case 0:
                    base = 100;
                    break;
                case 1:
                    base = 50;
                    break;
                case 2:
                    base = 25;
                    break;
                default:
                    base = 40;
                    break;
            }
            Log.wtf(TAG, "mPreferenseManager.loadValueSmoothVolumeUp() " + base );
            try {
                Utils.saveLog("AlarmVolumeTask doInBackground mPreferenseManager.loadValueSmoothVolumeUp() "+
                        mPreferenseManager.loadValueSmoothVolumeUp());
                for (int i = 1; i < 500; i++) {
                    // Iterations where the player is not playing skip the sleep, so once playback
                    // stops the loop runs out at once.
                    if (players[0] != null && players[0].isPlaying()) {
                        // Gain is 1 - log(base - i)/log(base). For base 100, i=1 gives about
                        // 0.002, i=90 gives 0.5 and i=99 gives 1; at i=base the log is of zero,
                        // the gain becomes infinite and the check below returns.
                        float volumeUp = ((float) (Math.log(base - i) / Math.log(base)));

                        Log.wtf(TAG, "Up volume " + volumeUp);
                        float volumeNow = 1 - volumeUp;

                        // The ramp stops before passing the alarm's gain: with volume 50 and base
                        // 100 it sets 0.5 at i=90 and returns at i=91, where 0.523 would exceed
                        // it.
                        if (volumeNow > volumeAlarm/100) {
                            Log.wtf(TAG, " if Up volume " + volumeUp);
                            Log.wtf(TAG, "volumeAlarm " + volumeAlarm/100);
                            return null;
                        }
                        // An IllegalStateException from a single step is ignored so the loop keeps
                        // going.
                        try {
                            players[0].setVolume(volumeNow,  volumeNow);
                        } catch (IllegalStateException ex) {
                        }

                        TimeUnit.SECONDS.sleep(1);
                    }
                }
            } catch (Exception ex) {
                Utils.saveLog("AlarmVolumeTask doInBackground fail... " + ex.getMessage() + " "+ volumeAlarm/100);
                ex.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Reports false instead of throwing when the player is null or in a state, such as after
     * release, where isPlaying is not allowed.
     */
    public boolean isPlaying() {
        try {
            if(player != null) {
                return player.isPlaying();
            } else {
                return false;
            }
        } catch (IllegalStateException ex) {
            return false;
        }
    }
}
