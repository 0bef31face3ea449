/*
 * Shows a dialog with two image buttons. One simply dismisses it; the other opens a chooser for
 * writing an email with a preset subject and an empty body, then closes the dialog. The instance
 * is retained across configuration changes.
 */
package info.weldanix.alarmclock.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageButton;

import info.weldanix.alarmclock.R;

public class SorryDialog extends DialogFragment {


    ImageButton cancelButton;
    ImageButton sendMailButton;

    public static SorryDialog getInstance() {
        return new SorryDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setRetainInstance(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        @SuppressLint("InflateParams") View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_sorry_please, null);
        builder.setView(view);

        cancelButton = view.findViewById(R.id.cancel_button);
        sendMailButton = view.findViewById(R.id.send_mail_button);

        // Keeps a reference to the fragment so that both click lambdas can start the chooser and
        // dismiss through it.
        SorryDialog dialog = this;

        sendMailButton.setOnClickListener(view1 -> {
            // ACTION_SENDTO with a mailto URI limits the matching apps to those that handle email
            // addresses.
            Intent sendMail = new Intent(Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", "support@mail.example", null));
            sendMail.putExtra(Intent.EXTRA_SUBJECT, "Alarm clock");
            sendMail.putExtra(Intent.EXTRA_TEXT, "");
            // The chooser is started before dismiss, while the fragment is still attached.
            dialog.startActivity(Intent.createChooser(sendMail, "Restore Deluxe"));
            dialog.dismiss();
        });

        cancelButton.setOnClickListener(view1 -> dialog.dismiss());

        return builder.create();
    }
}
