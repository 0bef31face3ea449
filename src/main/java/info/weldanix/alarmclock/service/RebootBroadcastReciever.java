/*
 * Re-registers alarms whenever this receiver gets a broadcast, including the one relayed by
 * DateChangeBroadcastReceiver. It loads every stored alarm through a newly constructed
 * SignalManager and calls setAlarm(alarm, true) only for alarms whose on flag is set, so disabled
 * alarms are left untouched.
 */
package info.weldanix.alarmclock.service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

import info.weldanix.alarmclock.manager.SignalManager;
import info.weldanix.alarmclock.model.Alarm;

public class RebootBroadcastReciever extends WakefulBroadcastReceiver {
    private static final String TAG = "info.weldanix.alarmclock.service.RebootBroadcastReciever";
    private SignalManager mSignalManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.wtf(TAG, "start");
        mSignalManager = new SignalManager(context);
        for (Alarm alarm : mSignalManager.getAlarmQuery().list()) {
            if (alarm.getIsOn()) {
                Log.wtf(TAG, "сигнал установлен");
                mSignalManager.setAlarm(alarm,true);
            }
        }
    }
}
