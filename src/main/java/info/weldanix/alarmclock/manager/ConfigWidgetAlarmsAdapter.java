/*
 * Lists alarms in a RecyclerView and reports a tapped row by the alarm's id. Each row shows the
 * time, an on/off mark, the weekday pattern or a single-alarm label, and an optional name. The
 * constructor sorts the caller's list in place by hour, minute and id, and rows are bound from
 * that sorted list. Because the id is stored at bind time, it still names the same alarm even if
 * positions shift before the click is handled.
 */
package info.weldanix.alarmclock.manager;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.model.Alarm;
import info.weldanix.alarmclock.service.Utils;

import java.util.Collections;
import java.util.List;

public class ConfigWidgetAlarmsAdapter extends RecyclerView.Adapter<ConfigWidgetAlarmsAdapter.AlarmHolder> {
    private Context context;
    private List<Alarm> mAlarms;
    private LayoutInflater inflater;
    private OnAlarmClickListener listener;

    /**
     * Receives the id of the tapped alarm, as stored when its row was last bound.
     */
    public interface OnAlarmClickListener {
        void onAlarmClick(Long id);
    }

    public ConfigWidgetAlarmsAdapter(List<Alarm> alarms, LayoutInflater inflater,
                        OnAlarmClickListener listener, Context context) {
        mAlarms = alarms;
        // order by time of day, then by id
        Collections.sort(mAlarms, ((alarm, t1) -> {
            if(alarm.getHour() == t1.getHour()) {
                if(alarm.getMinute() == t1.getMinute()) {
                    return (int)(alarm.getId() - t1.getId());
                }
                else return alarm.getMinute() - t1.getMinute();
            } else {
                return alarm.getHour() - t1.getHour();
            }
        }));
        this.context = context;
        this.inflater = inflater;
        this.listener = listener;
    }


    /**
     * One row with no switch; clicks are reported by alarm id, not by position.
     */
    public class AlarmHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView textAlarm;
        private LinearLayout wrapListItemLL;

        /**
         * Reset on every bind so a recycled row reports the alarm it currently shows.
         */
        Long alarmId;

        public AlarmHolder(View itemView) {
            super(itemView);
            textAlarm = (TextView)itemView.findViewById(R.id.alarm_item_time_text);
            wrapListItemLL = itemView.findViewById(R.id.wrap_list_item);
            if(Build.VERSION.SDK_INT >= 21) {
                wrapListItemLL.setBackground(ContextCompat.getDrawable(context, R.drawable.alarm_text_bckg));
            } else {
                wrapListItemLL.setBackground(ContextCompat.getDrawable(context,R.drawable.element_bckg_space_19api));
            }
        }

        public void bindAlarm(Alarm alarm) {
            StringBuilder textToShow = new StringBuilder();
            String name = alarm.getName();
            alarmId = alarm.getId();
            // Attached on each bind, so a row has no click listener until its first bind.
            wrapListItemLL.setOnClickListener(this);
            textToShow.append(Utils.getFormatTime(alarm));
            if(alarm.getIsOn()) {
                textToShow.append("  ✓");
            } else {
                textToShow.append("  ×");
            }
            if (alarm.isSingleAlarm()) {
                textToShow.append("\n"
                        + App.getContext().getString(R.string.single_alarm));
            } else {
                // Monday to Sunday in order, with "--" for each day the alarm does not repeat on.
                textToShow.append(
                        "\n" +
                                (alarm.getMonday() ? context.getString(R.string.monday_short) : "--") + " " +
                                (alarm.getTuesday() ? context.getString(R.string.tuesday_short) : "--") + " " +
                                (alarm.getWednesday() ? context.getString(R.string.wednesday_short) : "--") + " " +
                                (alarm.getThursday() ? context.getString(R.string.thursday_short) : "--") + " " +
                                (alarm.getFriday() ? context.getString(R.string.friday_short) : "--") + " " +
                                (alarm.getSaturday() ? context.getString(R.string.saturday_string) : "--") + " " +
                                (alarm.getSunday() ? context.getString(R.string.sunday_short) : "--")
                );
            }
            if (name != null && name.length() > 0) {
                textToShow.append("\n");
                textToShow.append(alarm.getName());
            }
            textAlarm.setText(textToShow);
        }

        @Override
        public void onClick(View view) {
            // Sends the id captured at the last bind.
            listener.onAlarmClick(alarmId);
        }
    }


    @Override
    public AlarmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use their own layout, which must contain the text and wrapper ids the holder looks
        // up, or the background call in the holder fails.
        View v = inflater.inflate(R.layout.alarm_item_config_widget, parent, false);
        return new AlarmHolder(v);
    }

    @Override
    public void onBindViewHolder(AlarmHolder holder, int position) {
        Alarm alarm = mAlarms.get(position);
        holder.bindAlarm(alarm);
    }

    @Override
    public int getItemCount() {
        return mAlarms.size();
    }

}
