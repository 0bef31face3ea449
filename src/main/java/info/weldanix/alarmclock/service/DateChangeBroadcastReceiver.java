/*
 * On each broadcast it receives, sends an explicit broadcast to RebootBroadcastReciever, which
 * re-arms the enabled alarms, then logs that a date change was detected.
 */
package info.weldanix.alarmclock.service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

public class DateChangeBroadcastReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent startServiceIntent = new Intent(context, RebootBroadcastReciever.class);
        context.sendBroadcast(startServiceIntent);
        Log.wtf("Смена даты ", "обнаружена");

    }
}
