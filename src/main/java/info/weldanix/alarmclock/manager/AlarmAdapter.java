/*
 * Shows alarms in a RecyclerView list. Each row is a text block with the time, an on/off mark, the
 * weekday pattern or a single-alarm label, and an optional name, plus an on/off switch. The
 * constructor sorts the caller's list in place by hour, minute and id. That same list backs
 * getItemCount and onBindViewHolder, so every position passed to the listener indexes into it. Row
 * taps, long presses and switch changes are not handled here. They are forwarded to the
 * OnMenuItemClickListener by adapter position.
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

import com.suke.widget.SwitchButton;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.model.Alarm;
import info.weldanix.alarmclock.service.Utils;

import java.util.Collections;
import java.util.List;

public class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.AlarmHolder> {
    private Context context;
    private List<Alarm> mAlarms;
    private LayoutInflater inflater;
    private OnMenuItemClickListener listener;

    /**
     * Callbacks the host supplies. menuIsOpen decides whether a switch change is forwarded at all,
     * and the other methods receive either an adapter position or an alarm id.
     */
    public interface OnMenuItemClickListener {
        boolean menuIsOpen();
        void onMenuClick(int position);
        void onLongClick(int position);
        void onCopyClick(long id);
        void onSwitchAlarmClick(int position);
    }

    public AlarmAdapter(List<Alarm> alarms, LayoutInflater inflater,
                        OnMenuItemClickListener listener, Context context) {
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
     * Holds one row. The click and long-click listeners are attached once to the wrapper layout
     * here, while the switch listener is replaced on every bind.
     */
    public class AlarmHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private TextView textAlarm;
        private LinearLayout wrapListItemLL;
        private SwitchButton mAlarmSwitcher;

        private boolean touchEventFlag = false;

        public AlarmHolder(View itemView) {
            super(itemView);
            textAlarm = (TextView)itemView.findViewById(R.id.alarm_item_time_text);
            wrapListItemLL = itemView.findViewById(R.id.wrap_list_item);
            mAlarmSwitcher = itemView.findViewById(R.id.alarm_switch);
            // API 21 and later get one background drawable and older versions a separate one.
            if(Build.VERSION.SDK_INT >= 21) {
                wrapListItemLL.setBackground(ContextCompat.getDrawable(context, R.drawable.alarm_text_bckg));
            } else {
                wrapListItemLL.setBackground(ContextCompat.getDrawable(context,R.drawable.element_bckg_space_19api));
            }
            wrapListItemLL.setOnClickListener(this);
            wrapListItemLL.setOnLongClickListener(this);
        }

        public void bindAlarm(Alarm alarm) {
            // Clearing the listener first keeps setChecked on a recycled row from firing the
            // callback set up for the alarm the row showed before.
            mAlarmSwitcher.setOnCheckedChangeListener(null);
            mAlarmSwitcher.setChecked(alarm.isOn());
            StringBuilder textToShow = new StringBuilder();
            String name = alarm.getName();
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
                // Seven slots, Monday through Sunday, separated by spaces, with "--" for each day
                // the alarm does not repeat on.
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
            // A null or empty name adds no third line.
            if (name != null && name.length() > 0) {
                textToShow.append("\n");
                textToShow.append(alarm.getName());
            }
            AlarmHolder holder = this;
            textAlarm.setText(textToShow);
            // A change is forwarded only when menuIsOpen returns true. The row is then rebound
            // from mAlarms at its current position, so the text and switch show whatever the
            // listener left there. The NO_POSITION check skips a row that is detached or waiting
            // for layout.
            mAlarmSwitcher.setOnCheckedChangeListener((view, isChecked) -> {
                if(listener.menuIsOpen()) {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onSwitchAlarmClick(position);
                        holder.bindAlarm(mAlarms.get(position));
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            // Passes the holder's current adapter position, not a stored one, so the value matches
            // mAlarms after any moves.
            listener.onMenuClick(getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning true consumes the long press, so no click is delivered for the same touch.
            listener.onLongClick(getAdapterPosition());
            return true;
        }
    }


    @Override
    public AlarmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.alarm_item, parent, false);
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
