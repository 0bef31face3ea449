/*
 * Drives a home-screen widget that shows one alarm at a time. The user can step backward and
 * forward through the alarm list, switch the shown alarm on or off, and open it in AlarmActivity.
 * Every button sends a broadcast back to this provider. onReceive changes the shared static state
 * (list, current alarm, index, remembered id, RemoteViews), then setAlarmWidget fills the views
 * and the same RemoteViews object is pushed to every instance. Because that state is static, all
 * instances share it, and it lasts only as long as the process, so a fresh process starts from
 * null and index 0.
 */
package info.weldanix.alarmclock.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.data.AlarmPreferenceManager;
import info.weldanix.alarmclock.manager.SignalManager;
import info.weldanix.alarmclock.model.Alarm;
import info.weldanix.alarmclock.service.Utils;
import info.weldanix.alarmclock.ui.AlarmActivity;

import java.util.List;

public class AlarmClockWidget extends AppWidgetProvider {

    /**
     * Public so code outside this class can use the toggle action; the other three action names
     * are private.
     */
    public static final String SWITCH_ALARM ="switch_widget_alarm";

    private static final String PREV_CLICKED = "alarm_prev_action_widget";
    private static final String NEXT_CLICKED = "alarm_next_action_widget";
    private static final String START_ALARM_CLOCK ="START_ALARM_CLOCK";

    /**
     * Alarms as last loaded; onUpdate reloads it through getAlarmQuery and onReceive through
     * getAlarms, and count indexes into it.
     */
    private static List<Alarm> mAlarms;
    /**
     * Alarm currently shown; setAlarmWidget and the switch and open actions all read it, so it
     * must be non-null before they run.
     */
    private static Alarm mAlarm;
    /**
     * Position of mAlarm in mAlarms, moved by the previous and next buttons and wrapped at both
     * ends.
     */
    private static int count=0;
    /**
     * Id of the alarm last stepped to or switched off, used by onUpdate to keep showing the same
     * alarm after the list is reloaded.
     */
    private static Long tempIdOfAlarm;
    /**
     * One RemoteViews reused across broadcasts; newViews creates it with click handlers and
     * setAlarmWidget overwrites its texts and images.
     */
    private static RemoteViews views;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        Log.wtf("weldanix.WakeUpActivity", "onUpdate: "+count);
        // Rebuilt on each update so the click PendingIntents are attached again.
        views = newViews(context);

        mAlarms =SignalManager.getInstance(context).getAlarmQuery().list();
        // Picks the alarm whose id matches tempIdOfAlarm; each non-matching element sets mAlarm to
        // the first alarm, so with no match the first alarm is shown. With an empty list the loop
        // does nothing and mAlarm keeps its previous value.
        for (Alarm alarm:mAlarms){
            if (alarm.getId().equals(tempIdOfAlarm)){
                mAlarm =alarm;
                break;
            }
            mAlarm =mAlarms.get(0);
        }
        // Still null only when nothing was chosen before and the list is empty; then nothing is
        // drawn.
        if (mAlarm==null) return;
        // The filled views reach the home screen at the end of onReceive, which runs on after
        // super.onReceive has dispatched the update here.
        setAlarmWidget(context);
    }

    private static RemoteViews newViews(Context context) {
        // Each of the four click targets sends a broadcast to this provider whose action tells
        // onReceive which button was pressed.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.alarm_clock_widget);

        remoteViews.setOnClickPendingIntent(R.id.prev_iv_widget,
                getPendingSelfIntent(context, PREV_CLICKED));

        remoteViews.setOnClickPendingIntent(R.id.next_iv_widget,
                getPendingSelfIntent(context, NEXT_CLICKED));

        remoteViews.setOnClickPendingIntent(R.id.switch_alarm_iv_widget,
                getPendingSelfIntent(context, SWITCH_ALARM));

        remoteViews.setOnClickPendingIntent(R.id.alarm_text_widget,
                getPendingSelfIntent(context,START_ALARM_CLOCK));
        return remoteViews;
    }

    /**
     * Needs mAlarm and views to be set first and does not push the views itself; onReceive does
     * that after calling it.
     */
    private static void setAlarmWidget(Context context)
    {

        Log.wtf("weldanix.WakeUpActivity", "setAlarmWidget: "+ mAlarm.getName());
        StringBuilder weekDay = new StringBuilder();
        // A single alarm shows one label; a repeating one shows seven space-separated tokens from
        // Monday to Sunday. For example, an alarm set for Monday and Friday only reads as the
        // Monday label, three --, the Friday label, then two --.
        if (mAlarm.isSingleAlarm()) {
            weekDay.append(App.getContext().getString(R.string.single_alarm));
        } else {
            weekDay.append((mAlarm.getMonday()) ? context.getString(R.string.monday)
                    : "--").append(" ");
            weekDay.append((mAlarm.getTuesday()) ? context.getString(R.string.tuesday)
                    : "--").append(" ");
            weekDay.append((mAlarm.getWednesday()) ? context.getString(R.string.wednesday)
                    : "--").append(" ");
            weekDay.append((mAlarm.getThursday()) ? context.getString(R.string.thursday)
                    : "--").append(" ");
            weekDay.append((mAlarm.getFriday()) ? context.getString(R.string.friday)
                    : "--").append(" ");
            weekDay.append((mAlarm.getSaturday()) ? context.getString(R.string.saturday)
                    : "--").append(" ");
            weekDay.append((mAlarm.getSunday()) ? context.getString(R.string.sunday)
                    : "--");
        }



        // A null, empty or whitespace-only name is left out; otherwise it goes on a second line.
        if (mAlarm.getName() != null && !mAlarm.getName().trim().isEmpty()) {
            weekDay.append("\n");
            weekDay.append(mAlarm.getName());
        }


        views.setTextViewText(R.id.alarm_text_tv, weekDay.toString());

        String am_pm=null;
        String timeToOut;
        // In 24-hour mode the hour is not padded and am_pm stays null: hour 7, minute 5 gives
        // 7:05.
        if (AlarmPreferenceManager.getInstance(context).loadIs24()){
            // 24 hours
            timeToOut = (mAlarm.getHour() + ":");

        }else {
            // 12 hours
            if (mAlarm.getHour()<12){
                // Hours 0 to 11 are AM, with hour 0 shown as 12: hour 0, minute 5 becomes 12:05
                // AM.
                am_pm="AM";
                if (mAlarm.getHour()==0) {
                    timeToOut = "12:";
                }else {
                    timeToOut = (mAlarm.getHour() + ":");
                }
            }else {
                // Hours 12 to 23 are PM; 12 stays 12 and later hours drop by 12, so 15:30 becomes
                // 3:30 PM.
                am_pm="PM";
                if (mAlarm.getHour()==12){
                    timeToOut = (mAlarm.getHour() + ":");
                }else {
                    timeToOut = (mAlarm.getHour()-12 + ":");
                }
            }
        }
        // Minutes below 10 get a leading zero so there are always two minute digits.
        if (mAlarm.getMinute()>9){
            timeToOut+=mAlarm.getMinute();
        }else {
            timeToOut+="0"+mAlarm.getMinute();
        }

        views.setTextViewText(R.id.alarm_text_widget, timeToOut);
        // With no label, as in 24-hour mode, the view is removed from the layout with GONE rather
        // than left empty.
        if (am_pm==null) {
            views.setViewVisibility(R.id.alarm_am_pm_widget, View.GONE);
        }else {
            views.setViewVisibility(R.id.alarm_am_pm_widget, View.VISIBLE);
            views.setTextViewText(R.id.alarm_am_pm_widget, am_pm);
        }

        if (mAlarm.isOn()){
            views.setImageViewResource(R.id.switch_alarm_iv_widget,R.drawable.switch_on);
        }else {
            views.setImageViewResource(R.id.switch_alarm_iv_widget,R.drawable.switch_off);
        }

    }

    @Override
    public void onEnabled(Context context) {
        Log.wtf("weldanix.WakeUpActivity", "onEnabled widget: ");
    }

    @Override
    public void onDisabled(Context context) {
        Log.wtf("weldanix.WakeUpActivity", "onDisabled widget: ");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches system widget broadcasts such as updates to onUpdate first;
        // every broadcast, system or custom, then falls through to the redraw at the end.
        super.onReceive(context, intent);

        // After a process restart the static state is empty, so the list is reloaded and the alarm
        // at index count is taken. With no alarms the broadcast is dropped before any view is
        // touched.
        if (mAlarm==null){
            mAlarms=SignalManager.getInstance(context).getAlarms();
            if (mAlarms.isEmpty()) return;
            mAlarm=mAlarms.get(count);
        }
        final AppWidgetManager mgr = AppWidgetManager.getInstance(context);
        final ComponentName cn = new ComponentName(context, AlarmClockWidget.class);

        // Null when no update has run yet in this process.
        if (views==null){
            views = newViews(context);
        }

        if (PREV_CLICKED.equals(intent.getAction())) {
            // Steps back and wraps to the last alarm; the upper check also catches an index left
            // past the end of a list that has shrunk. With 3 alarms, count 0 becomes -1 and then
            // 2.
            count--;
            if (count<0 || count>=mAlarms.size()){
                count=mAlarms.size()-1;
            }
            mAlarm =mAlarms.get(count);
            tempIdOfAlarm =mAlarm.getId();
        }

        if (NEXT_CLICKED.equals(intent.getAction())) {
            try {

            Utils.simpleLog("AlarmClockWidget onReceive count "+count);
            // Steps forward and wraps to the first alarm: with 3 alarms, count 2 becomes 3 and
            // then 0. Failures are only logged, so the widget is still redrawn below.
            count++;
            if (count>=mAlarms.size()){
                count=0;
            }
                Utils.simpleLog("AlarmClockWidget onReceive count "+count);
            mAlarm=mAlarms.get(count);
            tempIdOfAlarm =mAlarm.getId();
                Utils.simpleLog("AlarmClockWidget onReceive mAlarm "+mAlarm);
                Utils.simpleLog("AlarmClockWidget onReceive tempIdOfAlarm "+tempIdOfAlarm);
            } catch (Exception e) {
                Utils.simpleLog("AlarmClockWidget onReceive count "+e.getMessage());
            }
        }

        if (SWITCH_ALARM.equals(intent.getAction())) {
            try {
                // Flips the flag on the shown alarm object. Turning it on goes through updateAlarm
                // and toasts the time left before it rings; turning it off goes through
                // cancelAlarm and a fixed message.
                mAlarm.setIsOn(!mAlarm.isOn());
                if (mAlarm.isOn()) {
                    SignalManager.getInstance(context).updateAlarm(mAlarm,true);
                    Toast toast = Toast.makeText(context,
                            Utils.getDeltaTimeBeforeRing(mAlarm), Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    SignalManager.getInstance(context).cancelAlarm(mAlarm);
                    // Remembered so a later onUpdate keeps showing this alarm.
                    tempIdOfAlarm = mAlarm.getId();
                    Toast toast = Toast.makeText(context,
                            context.getString(R.string.alarm_will_cancel),
                            Toast.LENGTH_SHORT);
                    toast.show();

                }
            } catch (Exception e) {
                Utils.simpleLog("AlarmClockWidget onReceive count "+e.getMessage());
            }
        }

        if (START_ALARM_CLOCK.equals(intent.getAction())) {
            Intent launchIntent = new Intent(context, AlarmActivity.class);
            // Starting an activity from a broadcast receiver, which has no activity task, needs
            // FLAG_ACTIVITY_NEW_TASK.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.setAction("info.weldanix.alarmclock.data.ALARM_ID");
            // The action and the extra key use the same string; the extra carries the shown
            // alarm's id.
            launchIntent.putExtra("info.weldanix.alarmclock.data.ALARM_ID",mAlarm.getId());
            context.startActivity(launchIntent);
        }

        // Redraws after every broadcast, whatever its action, and pushes the one shared
        // RemoteViews to all instances of this provider.
        setAlarmWidget(context);
        mgr.updateAppWidget(cn, views);

    }

    /**
     * Request code 0 is shared by all buttons; their PendingIntents stay distinct only because
     * their actions differ, and they carry no extras.
     */
    public static PendingIntent getPendingSelfIntent(Context context, String action) {
        Intent intent = new Intent(context, AlarmClockWidget.class);
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }
}
