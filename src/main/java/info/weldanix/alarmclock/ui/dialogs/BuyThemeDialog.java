/*
 * Builds the Deluxe upsell AlertDialog; the positive button starts BillingActivity by explicit
 * intent, and the negative one just closes.
 */
package info.weldanix.alarmclock.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.ui.BillingActivity;

/**
 * Says the chosen theme is Deluxe only; "buy" opens BillingActivity, "cancel" closes.
 */
public class BuyThemeDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getActivity() serves as the builder's context and as the intent's source; the click
        // listener starts the activity through the fragment's startActivity.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.deluxe)
                .setMessage(R.string.sorry_buy_theme)
                .setPositiveButton(R.string.buy_deluxe, (dialog, which) ->
                        startActivity(new Intent(getActivity(), BillingActivity.class)))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
