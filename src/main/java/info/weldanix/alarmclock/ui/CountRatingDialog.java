/*
 * Builds an AlertDialog with two buttons from string resources; only the positive one starts an
 * activity.
 */
package info.weldanix.alarmclock.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.data.ConstantStorage;

/**
 * Asks for a rating: "rate" opens the app's store page, "later" only closes the dialog.
 */
public class CountRatingDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // ACTION_VIEW on ConstantStorage.URL_APP lets whatever app handles that URI open it; the
        // negative button has no listener, so it only closes the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rating_title)
                .setMessage(R.string.rating_text)
                .setPositiveButton(R.string.rating_rate, (dialog, which) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ConstantStorage.URL_APP))))
                .setNegativeButton(R.string.rating_later, null)
                .create();
    }
}
