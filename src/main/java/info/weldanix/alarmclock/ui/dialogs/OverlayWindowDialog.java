/*
 * A dialog that cannot be cancelled and sends the user to the system screen for letting this app
 * draw over other apps. Its single button closes the dialog and opens that settings screen for a
 * result, so the hosting activity receives the outcome under its request code. The window
 * background is made transparent once the dialog exists.
 */
package info.weldanix.alarmclock.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.ui.AlarmActivity;

public class OverlayWindowDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        @SuppressLint("InflateParams") View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_overlay_window, null);
        // Because cancelling is off, back presses and taps outside leave the dialog open, so the
        // button is the only way out.
        setCancelable(false);
        Button disableOptimization = view.findViewById(R.id.disable_optimization_button);
        // adding button click listener
        disableOptimization.setOnClickListener(view1 -> {
            dismiss();
            // The package: URI makes Settings open this app's own overlay permission page rather
            // than the full list of apps.
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName()));
            // The activity starts the intent instead of the fragment, so the result goes to the
            // activity's onActivityResult after this dialog is already dismissed.
            getActivity().startActivityForResult(intent, AlarmActivity.ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
        });
        builder.setView(view);
        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This runs after onCreateDialog, so getDialog() already returns the dialog. A transparent
        // window lets only the layout's own background show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
