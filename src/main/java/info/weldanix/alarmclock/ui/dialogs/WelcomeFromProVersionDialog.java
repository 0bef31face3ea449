package info.weldanix.alarmclock.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import info.weldanix.alarmclock.R;

/**
 * Greets a user of the separate Pro app: Deluxe is unlocked here (the caller stores that).
 */
public class WelcomeFromProVersionDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.welcome_pro_title)
                .setMessage(R.string.welcome_pro_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
