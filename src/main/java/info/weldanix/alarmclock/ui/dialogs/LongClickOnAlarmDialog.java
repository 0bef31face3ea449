/*
 * Shows a small menu for one alarm with copy and delete entries, and reports the chosen action to
 * a listener. The alarm's id is stored in the fragment arguments by newInstance and read back in
 * onCreateDialog. Both click handlers dismiss the dialog before passing that id, narrowed to int,
 * to the listener. The listener must be supplied through setLongClickListener before any click,
 * and it is cleared again on detach.
 */
package info.weldanix.alarmclock.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.model.Alarm;

public class LongClickOnAlarmDialog extends DialogFragment {

    long alarmId;
    OnAlarmLongClickListener alarmLongClickListener;

    public static LongClickOnAlarmDialog newInstance(Alarm alarm) {
        Bundle args = new Bundle();
        // The id goes into the arguments Bundle rather than a field, so the framework can hand it
        // back when it recreates the fragment.
        args.putLong("info.weldanix.alarmclock.data.ALARM_ID", alarm.getId());
        LongClickOnAlarmDialog longClickOnAlarmDialog = new LongClickOnAlarmDialog();
        longClickOnAlarmDialog.setArguments(args);
        return longClickOnAlarmDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // If no arguments were set, alarmId keeps its default of 0.
        if (args != null) {
            alarmId = args.getLong("info.weldanix.alarmclock.data.ALARM_ID");
        }

        // The instance, listener field included, is kept across configuration changes instead of
        // being rebuilt.
        setRetainInstance(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        @SuppressLint("InflateParams") View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_long_click_on_alarm, null);
        // adding button click listener
        View.OnClickListener onClickListener = view1 -> {
            // Both entries share one listener and are told apart by view id. A click on any other
            // id does nothing.
            switch (view1.getId()) {
                case R.id.alarm_copy_text_view:
                    dismiss();
                    alarmLongClickListener.onAlarmLongClickCopyAlarm((int) alarmId);
                    break;
                case R.id.alarm_delete_text_view:
                    dismiss();
                    alarmLongClickListener.onAlarmLongClickDeleteAlarm((int) alarmId);
                    break;
            }
        };
        view.findViewById(R.id.alarm_copy_text_view).setOnClickListener(onClickListener);
        view.findViewById(R.id.alarm_delete_text_view).setOnClickListener(onClickListener);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detaching, the host no longer receives callbacks, so it has to call
        // setLongClickListener again after reattaching.
        alarmLongClickListener = null;
    }

    public void setLongClickListener(OnAlarmLongClickListener listener) {
        alarmLongClickListener = listener;
    }

    public interface OnAlarmLongClickListener {
        void onAlarmLongClickCopyAlarm(int alarmId);

        void onAlarmLongClickDeleteAlarm(int alarmId);
    }
}
