/*
 * Asks the user to confirm deleting one alarm, showing the alarm's formatted time. newInstance
 * stores the id in the arguments, and onCreateDialog reads it there. Confirm dismisses the dialog
 * and then passes the id to DeleteAlarmListener. Cancel only dismisses.
 */
package info.weldanix.alarmclock.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.manager.SignalManager;
import info.weldanix.alarmclock.model.Alarm;
import info.weldanix.alarmclock.service.Utils;

public class DeleteAlarmDialog extends DialogFragment {

    private DeleteAlarmListener mDeleteAlarmListener;
    private long idAlarm;


    /**
     * Keeping the id in the arguments bundle lets it survive fragment recreation, unlike a
     * constructor parameter.
     */
    public static DeleteAlarmDialog newInstance(long idAlarm) {
        DeleteAlarmDialog deleteAlarmDialog = new DeleteAlarmDialog();
        Bundle args = new Bundle();
        args.putLong("info.weldanix.alarmclock.data.ALARM_ID", idAlarm);
        deleteAlarmDialog.setArguments(args);
        return deleteAlarmDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setRetainInstance(true);
        idAlarm = getArguments().getLong("info.weldanix.alarmclock.data.ALARM_ID");
        // The alarm is loaded only to build the message text.
        Alarm alarm = SignalManager.getInstance(getActivity()).getAlarm(idAlarm);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_delete, null);
        String time = getString(R.string.delete_alarm) + " " + Utils.getFormatTime(alarm);
        ((TextView) view.findViewById(R.id.delete_alarm_text_view)).
                setText(time);
        view.findViewById(R.id.confirm_delete_alarm_text_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteAlarmDialog.this.dismiss();
                // The listener is called after dismiss, without a null check. It must be set after
                // every attach, because onDetach clears it.
                mDeleteAlarmListener.deleteAlarm(idAlarm);
            }
        });
        view.findViewById(R.id.cancel_delete_alarm_text_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteAlarmDialog.this.dismiss();
            }
        });
        builder.setView(view);
        return builder.create();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener on detach keeps this fragment, which is retained across
        // recreation, from holding on to the old activity.
        mDeleteAlarmListener = null;
    }

    public interface DeleteAlarmListener {
        void deleteAlarm(long idAlarm);
    }

    public void setDeleteAlarmListener(DeleteAlarmListener mDeleteAlarmListener) {
        this.mDeleteAlarmListener = mDeleteAlarmListener;
    }
}
