/*
 * Drives a widget in which each placed instance shows one chosen alarm, found through a preference
 * entry keyed by alarm_widget plus the widget id. updateWidget is the single drawing path: it
 * reads that entry, loads the alarm, and draws either an empty state with an add button or the
 * alarm's days, name, time and switch. Every button sends a broadcast back here carrying the alarm
 * id and widget id as extras. onReceive acts on the broadcast and calls updateWidget for one
 * instance or for all. No alarm or view state is kept in fields between broadcasts.
 */
package info.weldanix.alarmclock.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import info.weldanix.alarmclock.ui.AlarmWidgetActivity;

import java.util.Arrays;
import java.util.List;

public class OneAlarmWidget extends AppWidgetProvider {

    /**
     * Public so code outside this class can broadcast these two actions; no button built here
     * sends them.
     */
    public static String ACTION_CHANGE_ALARM = "priravio.ACTION_CHANGE_ALARM";
    public static String ACTION_CHOOSE_ALARM = "priravio.ACTION_CHOOSE_ALARM";

    public static final String START_ALARM_CLOCK ="priravio.START_ALARM_CLOCK";
    /**
     * Sent by the add button shown in the empty state.
     */
    private static final String EMPTY_ADD_ALARM_CLOCK = "priravio.EMPTY_ADD_ALARM_CLOCK";
    public static final String SWITCH_ALARM ="priravio.SWITCH_ALARM";


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is drawn on its own from its own stored entry.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Utils.simpleLog("OneAlarmWidget onUpdate ");

        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Logs the alarm id extra, -1 when the intent has none.
        Utils.simpleLog("OneAlarmWidget onReceive " +" APP_ALARM_ID "+ intent.getLongExtra("info.weldanix.alarmclock.data.ALARM_ID",-1)
                +" "+intent.getAction());
        // The base class handles system widget broadcasts first, such as passing updates to
        // onUpdate and deletions to onDeleted, before the custom actions below are checked.
        super.onReceive(context, intent);

        if (intent.getAction().equals(ACTION_CHOOSE_ALARM)) {
            Utils.simpleLog("OneAlarmWidget onReceive ACTION_CHOOSE_ALARM");
            AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            // Redraws only the instance named by the WIDGET_ID extra, -1 when missing.
            int widgetId = intent.getIntExtra("WIDGET_ID", -1);

            updateWidget(context, mgr, widgetId);
        }

        if (intent.getAction().equals(EMPTY_ADD_ALARM_CLOCK)) {

            // Starts AlarmWidgetActivity with the standard configure action and this widget id, or
            // INVALID_APPWIDGET_ID when the extra is missing; NEW_TASK is needed when starting
            // from a receiver.
            Intent launchIntent = new Intent(context, AlarmWidgetActivity.class);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
            launchIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    intent.getIntExtra("WIDGET_ID", AppWidgetManager.INVALID_APPWIDGET_ID));
            context.startActivity(launchIntent);
        }

        if (intent.getAction().equals(ACTION_CHANGE_ALARM)) {
            Utils.simpleLog("OneAlarmWidget onReceive ACTION_CHANGE_ALARM");
            // Redraws every instance of this provider, so each one shows whatever alarm its stored
            // entry now points to.
            AppWidgetManager mgr = AppWidgetManager.getInstance(App.getContext());
            ComponentName cn = new ComponentName(App.getContext(), OneAlarmWidget.class);
            int[] appWidgetIds = mgr.getAppWidgetIds(cn);
            for (int widgetId : appWidgetIds) {
                updateWidget(context, AppWidgetManager.getInstance(context), widgetId);
            }
        }

        if (SWITCH_ALARM.equals(intent.getAction())) {

            // The full list is loaded only for logging.
            List<Alarm> allAlarms = SignalManager.getInstance(App.getContext()).getAlarms();
                for (Alarm a : allAlarms)
                Utils.simpleLog("OneAlarmWidget onReceive SWITCH_ALARM a.getId() " + a.getId());
            Utils.simpleLog("OneAlarmWidget onReceive SWITCH_ALARM " +intent.getLongExtra("info.weldanix.alarmclock.data.ALARM_ID",-1));
            // Uses the alarm id carried by the button rather than the stored entry; -1 when
            // missing.
            Alarm alarm = SignalManager.getInstance(App.getContext())
                    .getAlarm(intent.getLongExtra("info.weldanix.alarmclock.data.ALARM_ID",-1));
            Utils.simpleLog("OneAlarmWidget onReceive SWITCH_ALARM " +SignalManager.getInstance(App.getContext())
                    .getAlarm(intent.getLongExtra("info.weldanix.alarmclock.data.ALARM_ID",-1)));
            // When no alarm has that id, nothing is switched and only this instance is redrawn,
            // from its stored entry.
            if (alarm == null) {
                updateWidget(context, AppWidgetManager.getInstance(context), intent.getIntExtra("WIDGET_ID", -1));
                return;
            }
            // Same on/off handling as AlarmClockWidget: turning on saves through updateAlarm and
            // toasts the time before it rings, turning off goes through cancelAlarm.
            alarm.setIsOn(!alarm.isOn());

            if (alarm.isOn()) {
                SignalManager.getInstance(context).updateAlarm(alarm,true);
                Toast toast = Toast.makeText(context,
                        Utils.getDeltaTimeBeforeRing(alarm), Toast.LENGTH_SHORT);
                toast.show();
            } else {
                SignalManager.getInstance(context).cancelAlarm(alarm);
                Toast toast = Toast.makeText(context,
                        context.getString(R.string.alarm_will_cancel),
                        Toast.LENGTH_SHORT);
                toast.show();
            }


            // All instances are redrawn so any other instance bound to the same alarm also shows
            // the new switch state.
            AppWidgetManager mgr = AppWidgetManager.getInstance(App.getContext());
            ComponentName cn = new ComponentName(App.getContext(), OneAlarmWidget.class);
            int[] appWidgetIds = mgr.getAppWidgetIds(cn);
            for (int widgetId : appWidgetIds) {
                updateWidget(context, AppWidgetManager.getInstance(context), widgetId);
            }
		}

        if (START_ALARM_CLOCK.equals(intent.getAction())) {
            Utils.simpleLog("OneAlarmWidget onReceive START_ALARM_CLOCK " +SignalManager.getInstance(App.getContext())
                    .getAlarm(intent.getLongExtra("info.weldanix.alarmclock.data.ALARM_ID",-1)));
            Intent launchIntent = new Intent(context, AlarmActivity.class);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.setAction("info.weldanix.alarmclock.data.ALARM_ID");
            // The default when the extra is missing is 1 here, not the -1 used by the other reads
            // of this extra.
            launchIntent.putExtra("info.weldanix.alarmclock.data.ALARM_ID",intent.getLongExtra("info.weldanix.alarmclock.data.ALARM_ID",1l));
            context.startActivity(launchIntent);
        }

    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        Utils.simpleLog("OneAlarmWidget onAppWidgetOptionsChanged ");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Utils.simpleLog("OneAlarmWidget onDeleted "+ Arrays.toString(appWidgetIds));
        for (int id : appWidgetIds) {
            // For each deleted instance, removes the preference entry under the same alarm_widget
            // plus id key that updateWidget reads.
            AlarmPreferenceManager.getInstance(App.getContext()).removeWidget("alarm_widget"+id);
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Utils.simpleLog("OneAlarmWidget onEnabled ");
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Utils.simpleLog("OneAlarmWidget onDisabled ");
    }

    /**
     * Builds fresh RemoteViews for one instance and pushes them to that widget id. The alarm comes
     * from the widget's stored entry, and when no alarm is found for it the empty state is shown.
     */
    public static void updateWidget(Context context,
                                    AppWidgetManager appWidgetManager, int widgetId) {
        Utils.simpleLog("OneAlarmWidget updateWidget " + widgetId);
        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.one_alarm_widget);

        Long alarmId = AlarmPreferenceManager.getInstance(App.getContext())
                .getOneWidgetAlarm("alarm_widget"+widgetId);


        Alarm alarm = SignalManager.getInstance(App.getContext()).getAlarm(alarmId);

        // Only the add button is wired in the empty state; its intent carries the stored alarm id
        // and this widget id.
        if (alarm == null) {
            views.setViewVisibility(R.id.container_alarm_info_ll, View.GONE);
            views.setViewVisibility(R.id.container_empty_alarm_ll, View.VISIBLE);

            views.setOnClickPendingIntent(R.id.add_alarm_iv_widget, getPendingSelfIntent(App.getContext()
                    , EMPTY_ADD_ALARM_CLOCK,alarmId,widgetId));

            appWidgetManager.updateAppWidget(widgetId, views);
        }else {
            views.setViewVisibility(R.id.container_alarm_info_ll, View.VISIBLE);
            views.setViewVisibility(R.id.container_empty_alarm_ll, View.GONE);

            // Both click intents carry the stored alarm id and widget id, so onReceive knows which
            // alarm to act on and which instance to redraw.
            views.setOnClickPendingIntent(R.id.switch_alarm_iv_widget,
                    getPendingSelfIntent(App.getContext(),SWITCH_ALARM,alarmId,widgetId));

            views.setOnClickPendingIntent(R.id.alarm_text_widget,
                    getPendingSelfIntent(App.getContext(),START_ALARM_CLOCK,alarmId,widgetId));


            // Days, name, time and AM/PM follow the same rules as AlarmClockWidget.setAlarmWidget:
            // a single-alarm label or seven day tokens, an optional name line, and a 12-hour clock
            // in which hour 0 shows as 12 AM and hour 15 as 3 PM.
            StringBuilder weekDay = new StringBuilder();
            if (alarm.isSingleAlarm()) {
                weekDay.append(App.getContext().getString(R.string.single_alarm));
            } else {
                weekDay.append((alarm.getMonday()) ? context.getString(R.string.monday)
                        : "--").append(" ");
                weekDay.append((alarm.getTuesday()) ? context.getString(R.string.tuesday)
                        : "--").append(" ");
                weekDay.append((alarm.getWednesday()) ? context.getString(R.string.wednesday)
                        : "--").append(" ");
                weekDay.append((alarm.getThursday()) ? context.getString(R.string.thursday)
                        : "--").append(" ");
                weekDay.append((alarm.getFriday()) ? context.getString(R.string.friday)
                        : "--").append(" ");
                weekDay.append((alarm.getSaturday()) ? context.getString(R.string.saturday)
                        : "--").append(" ");
                weekDay.append((alarm.getSunday()) ? context.getString(R.string.sunday)
                        : "--");
            }

            // Null, empty and whitespace-only names are skipped.
            if (alarm.getName() != null && !alarm.getName().trim().isEmpty()) {
                weekDay.append("\n");
                weekDay.append(alarm.getName());
            }


            views.setTextViewText(R.id.alarm_text_tv, weekDay.toString());

            String am_pm=null;
            String timeToOut;
            // 24-hour mode leaves the hour unpadded and am_pm null: hour 9, minute 7 gives 9:07.
            if (AlarmPreferenceManager.getInstance(context).loadIs24()){
                // 24 hours
                timeToOut = (alarm.getHour() + ":");

            }else {
                // 12 hours
                if (alarm.getHour()<12){
                    // Hours 0 to 11 are AM, with midnight written as 12.
                    am_pm="AM";
                    if (alarm.getHour()==0) {
                        timeToOut = "12:";
                    }else {
                        timeToOut = (alarm.getHour() + ":");
                    }
                }else {
                    // Hour 12 stays 12 and later hours lose 12: 23:45 becomes 11:45 PM.
                    am_pm="PM";
                    if (alarm.getHour()==12){
                        timeToOut = (alarm.getHour() + ":");
                    }else {
                        timeToOut = (alarm.getHour()-12 + ":");
                    }
                }
            }
            // Minutes 0 to 9 get a leading zero, so 5 becomes 05.
            if (alarm.getMinute()>9){
                timeToOut+=alarm.getMinute();
            }else {
                timeToOut+="0"+alarm.getMinute();
            }

            views.setTextViewText(R.id.alarm_text_widget, timeToOut);
            // With no label in 24-hour mode, the view is hidden with GONE.
            if (am_pm==null) {
                views.setViewVisibility(R.id.alarm_am_pm_widget, View.GONE);
            }else {
                views.setViewVisibility(R.id.alarm_am_pm_widget, View.VISIBLE);
                views.setTextViewText(R.id.alarm_am_pm_widget, am_pm);
            }

            // The switch image follows the alarm's current on flag, including a change made just
            // before in onReceive.
            if (alarm.isOn()){
                views.setImageViewResource(R.id.switch_alarm_iv_widget,R.drawable.switch_on);
            }else {
                views.setImageViewResource(R.id.switch_alarm_iv_widget,R.drawable.switch_off);
            }

            appWidgetManager.updateAppWidget(widgetId, views);
        }
    }


    /**
     * The widget id is the request code and FLAG_UPDATE_CURRENT is set. Each instance therefore
     * gets its own PendingIntent per action, and a redraw replaces the old extras with the current
     * alarm id, since extras alone do not tell two PendingIntents apart.
     */
    public static PendingIntent getPendingSelfIntent(Context context, String action, Long alarmId,int widgetId) {
        Intent intent = new Intent(context, OneAlarmWidget.class);
        intent.setAction(action);
        intent.putExtra("info.weldanix.alarmclock.data.ALARM_ID",alarmId);
        intent.putExtra("WIDGET_ID",widgetId);
        return PendingIntent.getBroadcast(context, widgetId,intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
