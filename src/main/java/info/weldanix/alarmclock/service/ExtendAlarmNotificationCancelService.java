/*
 * Works like AlarmNotificationCancelService, but calls SignalManager.cancelExtendAlarm instead of
 * cancelAlarm and shows no toast. It enters the foreground with the same notification ID 43,
 * resolves the alarm from the ALARM_ID extra and then stops itself.
 */
package info.weldanix.alarmclock.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import info.weldanix.alarmclock.manager.AlarmNotificationManager;
import info.weldanix.alarmclock.manager.SignalManager;
import info.weldanix.alarmclock.model.Alarm;

public class ExtendAlarmNotificationCancelService extends Service {

    private int id = 43;
    private SignalManager signalManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(id,
                AlarmNotificationManager.getNotification(this.getApplicationContext()));

        signalManager = SignalManager.getInstance(getApplicationContext());
        // If the extra is absent, ID 0 is passed to getAlarm unchanged.
        Alarm alarm = signalManager.getAlarm(intent.getLongExtra("info.weldanix.alarmclock.data.ALARM_ID", 0));
        signalManager.cancelExtendAlarm(alarm);

        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
