/*
 * Shows a small custom dialog offering the deluxe purchase. Cancelling just closes it, while
 * buying opens BillingActivity and then closes it. onCreateDialog builds the AlertDialog around an
 * inflated layout and wires both buttons, and onCreateView clears the window background.
 */
package info.weldanix.alarmclock.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.R;

public class BuyDeluxeDialog extends DialogFragment {

    LinearLayout buyButton, cancelButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because the AlertDialog, not a container view, hosts this
        // layout.
        View dialogview = getActivity().getLayoutInflater().inflate(R.layout.dialog_buy_deluxe, null);
        builder.setView(dialogview);

        cancelButton = (LinearLayout) dialogview.findViewById(R.id.cancel_coffe);
        buyButton = (LinearLayout) dialogview.findViewById(R.id.buy_coffe);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment's startActivity launches through its host activity, so the
                // application context here only serves to build the intent.
                Intent intent = new Intent(App.getContext(), BillingActivity.class);
                startActivity(intent);
                // Dismissed right after starting BillingActivity so the dialog is not still open
                // when the user comes back.
                dismiss();
            }
        });

        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Makes the dialog window transparent so only the inflated layout's own background shows.
        // getDialog() is already set here because onCreateDialog runs before onCreateView.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }


}
