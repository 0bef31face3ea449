/*
 * Shows a dialog with a custom layout. Its single button closes the dialog and opens the system
 * screen for battery optimization exceptions.
 */
package info.weldanix.alarmclock.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import info.weldanix.alarmclock.R;

public class BatteryEditDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Keeps this fragment instance across configuration changes such as rotation.
        setRetainInstance(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The view is inflated with a null parent because the AlertDialog supplies the container.
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_battery, null);

        Button yes = (Button) v.findViewById(R.id.ok_battery_edit);

        yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                startActivity(intent);
            }
        });

        builder.setView(v);

        return builder.create();
    }
}
