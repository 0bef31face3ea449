package info.weldanix.alarmclock.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import info.weldanix.alarmclock.R;

/**
 * Thanks the user for the purchase of the SKU given under "SKU" in the arguments; OK closes.
 */
public class BillingSuccessDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String sku = getArguments() != null ? getArguments().getString("SKU") : null;
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.billing_success_title)
                .setMessage(getString(R.string.billing_success_text, sku))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
