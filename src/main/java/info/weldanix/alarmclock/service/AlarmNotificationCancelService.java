/*
 * Cancels one alarm per start request. It enters the foreground with the shared alarm
 * notification, finds the alarm through the SignalManager singleton by the ID in the intent extra,
 * and cancels it. It then shows a toast and stops itself.
 */
package info.weldanix.alarmclock.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.widget.Toast;

import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.manager.AlarmNotificationManager;
import info.weldanix.alarmclock.manager.SignalManager;
import info.weldanix.alarmclock.model.Alarm;

public class AlarmNotificationCancelService extends Service {

    private int id = 43;
    SignalManager signalManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(id, AlarmNotificationManager.getNotification(this.getApplicationContext()));

        signalManager = SignalManager.getInstance(getApplicationContext());
        // A missing ALARM_ID extra falls back to ID 0, which is passed to getAlarm as is.
        Alarm alarm = signalManager.getAlarm(intent.getLongExtra("info.weldanix.alarmclock.data.ALARM_ID", 0));
        signalManager.cancelAlarm(alarm);

        Toast.makeText(getApplicationContext(), R.string.message_delete_alarm, Toast.LENGTH_LONG).show();
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
