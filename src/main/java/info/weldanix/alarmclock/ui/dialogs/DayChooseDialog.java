/*
 * Edits which weekdays an alarm repeats on. Each day flag is copied into a boolean field and a
 * checkbox, and a "single" checkbox is kept checked exactly when no day is selected. Each day
 * listener updates its field and calls checkAllState; the single listener clears or fills all
 * days. OK writes the seven fields back to the alarm, saves it through SignalManager, and reports
 * to the listener whether any box was toggled. setListener must be called before OK is pressed.
 */
package info.weldanix.alarmclock.ui.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.manager.SignalManager;
import info.weldanix.alarmclock.model.Alarm;

public class DayChooseDialog extends DialogFragment {

    @BindView(R.id.monday_cb)
    AppCompatCheckBox mondayCb;
    @BindView(R.id.tuesday_cb)
    AppCompatCheckBox tuesdayCb;
    @BindView(R.id.wednesday_cb)
    AppCompatCheckBox wednesdayCb;
    @BindView(R.id.thursday_cb)
    AppCompatCheckBox thursdayCb;
    @BindView(R.id.friday_cb)
    AppCompatCheckBox fridayCb;
    @BindView(R.id.saturday_cb)
    AppCompatCheckBox saturdayCb;
    @BindView(R.id.sunday_cb)
    AppCompatCheckBox sundayCb;
    @BindView(R.id.single_cb)
    AppCompatCheckBox singleCb;
    @BindView(R.id.ok_button)
    Button okButton;

    private boolean monday;
    private boolean tuesday;
    private boolean wednesday;
    private boolean thursday;
    private boolean friday;
    private boolean saturday;
    private boolean sunday;
    /**
     * Set through setListener and called without a null check when OK is pressed.
     */
    private DayChooseListener listener;

    Alarm alarm;

    /**
     * Set by any checkbox event. initDays runs before the listeners are attached, so loading the
     * saved days does not set it.
     */
    private boolean stateChange = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setRetainInstance(true);
        // There is no default value here, so a missing argument gives id 0.
        long idAlarm = getArguments().getLong("info.weldanix.alarmclock.data.ALARM_ID");
        alarm = SignalManager.getInstance(App.getContext()).getAlarm(idAlarm);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_choose_days, null);
        ButterKnife.bind(this, v);
        // initDays must run before setOnClickListeners; otherwise the initial setChecked calls
        // would fire the listeners and set stateChange.
        initDays();
        setOnClickListeners();
        builder.setView(v);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        return dialog;
    }

    private void setOnClickListeners() {
        mondayCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            stateChange = true;
            monday = isChecked;
            checkAllState();
        });

        tuesdayCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            stateChange = true;
            tuesday = isChecked;
            checkAllState();
        });


        wednesdayCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            stateChange = true;
            wednesday = isChecked;
            checkAllState();
        });

        thursdayCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            stateChange = true;
            thursday = isChecked;
            checkAllState();
        });

        fridayCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            stateChange = true;
            friday = isChecked;
            checkAllState();
        });

        saturdayCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            stateChange = true;
            saturday = isChecked;
            checkAllState();
        });

        sundayCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            stateChange = true;
            sunday = isChecked;
            checkAllState();
        });

        // Checking single clears all seven days, and unchecking it while no day is checked checks all seven.
        singleCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            stateChange = true;
            setSingleAlarm(isChecked);
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alarm.setMonday(monday);
                alarm.setTuesday(tuesday);
                alarm.setWednesday(wednesday);
                alarm.setThursday(thursday);
                alarm.setFriday(friday);
                alarm.setSaturday(saturday);
                alarm.setSunday(sunday);
                SignalManager.getInstance(App.getContext()).updateAlarm(alarm, false);
                // Tells the host whether the user toggled anything, even if the final days equal
                // the saved ones.
                listener.updateInterfaceAfterChooseDays(stateChange);
                dismiss();
            }
        });
    }

    /**
     * The single box is checked only when all seven fields are false. For example, unchecking the
     * last checked day makes single checked.
     */
    private void checkAllState() {
        if (!monday && !tuesday && !wednesday && !thursday && !friday && !saturday && !sunday)
            singleCb.setChecked(true);
        else singleCb.setChecked(false);

    }

    /**
     * Unchecking single while some day is checked returns early, which leaves the days alone. This
     * is what happens when checking a day makes checkAllState uncheck single, as when Tuesday is
     * checked from an empty week.
     */
    private void setSingleAlarm(boolean singleAlarm) {
        if (!singleAlarm && (monday || tuesday || wednesday || thursday || friday || saturday || sunday))
            return;
        checkAllDays(!singleAlarm);
    }

    /**
     * Each setChecked that changes a box fires that day's listener, which runs checkAllState. So
     * while the days are being cleared, single can turn unchecked and back again, and it ends
     * checked once the last day is cleared.
     */
    private void checkAllDays(boolean isChecked) {
        mondayCb.setChecked(isChecked);
        tuesdayCb.setChecked(isChecked);
        wednesdayCb.setChecked(isChecked);
        thursdayCb.setChecked(isChecked);
        fridayCb.setChecked(isChecked);
        saturdayCb.setChecked(isChecked);
        sundayCb.setChecked(isChecked);
    }

    /**
     * Loads each saved day into its field and checkbox, then sets single to match.
     */
    private void initDays() {
        monday = alarm.getMonday();
        mondayCb.setChecked(monday);

        tuesday = alarm.getTuesday();
        tuesdayCb.setChecked(tuesday);

        wednesday = alarm.getWednesday();
        wednesdayCb.setChecked(wednesday);

        thursday = alarm.getThursday();
        thursdayCb.setChecked(thursday);

        friday = alarm.getFriday();
        fridayCb.setChecked(friday);

        saturday = alarm.getSaturday();
        saturdayCb.setChecked(saturday);

        sunday = alarm.getSunday();
        sundayCb.setChecked(sunday);

        checkAllState();
    }

    public void setListener(DayChooseListener listener) {
        this.listener = listener;
    }

    /**
     * stateChange is true if any checkbox changed while the dialog was open.
     */
    public interface DayChooseListener {
        void updateInterfaceAfterChooseDays(boolean stateChange);
    }
}
