/*
 * Configures a one-alarm home-screen widget. It reads the widget id from the launching intent and
 * sets a cancelled result by default. It then lists all alarms in a RecyclerView. When the user
 * picks one, it saves the choice under a per-widget preference key, returns an OK result, and
 * broadcasts ACTION_CHOOSE_ALARM to OneAlarmWidget with both ids. Finally it calls
 * ExitActivity.exitApplication.
 */
package info.weldanix.alarmclock.ui;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.ExitActivity;
import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.data.AlarmPreferenceManager;
import info.weldanix.alarmclock.manager.ConfigWidgetAlarmsAdapter;
import info.weldanix.alarmclock.manager.SignalManager;
import info.weldanix.alarmclock.model.Alarm;
import info.weldanix.alarmclock.service.Utils;
import info.weldanix.alarmclock.ui.widget.OneAlarmWidget;

import java.util.List;

public class AlarmWidgetActivity extends AppCompatActivity implements ConfigWidgetAlarmsAdapter.OnAlarmClickListener {

    private Intent resultValue;
    private int widgetID;
    private List<Alarm> alarms;
    @BindView(R.id.alarms_recycler)
    RecyclerView mAlarmsRecycler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_widget);
        ButterKnife.bind(this);
        // извлекаем ID конфигурируемого виджета
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Without extras widgetID keeps the field default 0, which equals INVALID_APPWIDGET_ID, so
        // both cases end in finish().
        if (extras != null) {
            widgetID = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // и проверяем его корректность
        if (widgetID == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // finish() does not return, so the rest of onCreate still runs.
            finish();
        }

        // формируем intent ответа
        resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetID);

        // отрицательный ответ
        setResult(RESULT_CANCELED, resultValue);

        alarms = SignalManager.getInstance(App.getContext()).getAlarms();
        mAlarmsRecycler.setLayoutManager(new LinearLayoutManager(App.getContext()));
        mAlarmsRecycler.setAdapter(new ConfigWidgetAlarmsAdapter(alarms, getLayoutInflater(), this, App.getContext()));
    }

    @Override
    public void onAlarmClick(Long id) {
        Utils.simpleLog("AlarmWidgetActivity onAlarmClick " + SignalManager.getInstance(App.getContext()).getAlarm(id).toString());
        // The key carries the widget id, so widget 17 stores its alarm under "alarm_widget17" and
        // several widgets keep separate choices.
        AlarmPreferenceManager.getInstance(App.getContext()).setOneWidgetAlarm("alarm_widget" + widgetID, id);
        setResult(RESULT_OK, resultValue);
        finish();

        // finish() above only schedules closing, so this broadcast and the exit call below still
        // run.
        Intent create_widget_intent = new Intent(App.getContext(), OneAlarmWidget.class);
        // передаем id будильника, который выбрали
        create_widget_intent.putExtra("info.weldanix.alarmclock.data.ALARM_ID", id);
        // передаем id конфигурируемого в данный момент виджета
        create_widget_intent.putExtra("WIDGET_ID", widgetID);
        // задаем действие выбора будильника
        create_widget_intent.setAction(OneAlarmWidget.ACTION_CHOOSE_ALARM);
        // отправляем широковещательное сообщение виджету
        sendBroadcast(create_widget_intent);

        ExitActivity.exitApplication(App.getContext());
    }
}
