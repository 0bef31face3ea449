package info.weldanix.alarmclock.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import info.weldanix.alarmclock.R;

/**
 * Tells Xiaomi users to allow autostart and lift the battery restrictions, or MIUI stops the
 * alarms. The caller has already saved that it was shown, so there is only an OK button.
 */
public class XiaomiInfoDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.xiaomi_info_title)
                .setMessage(R.string.xiaomi_info_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
