/*
 * Shows a dialog with two image buttons. The send button opens an app chooser for composing an
 * email with a preset subject and an empty body, then dismisses the dialog. The cancel button only
 * dismisses it.
 */
package info.weldanix.alarmclock.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageButton;

import info.weldanix.alarmclock.R;

public class GiveDeluxeOnEmailDialog extends DialogFragment {

    ImageButton cancelButton;
    ImageButton sendMailButton;

    public static GiveDeluxeOnEmailDialog getInstance() {
        return new GiveDeluxeOnEmailDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setRetainInstance(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_give_deluxe_on_email, null);
        builder.setView(view);
        cancelButton = (ImageButton) view.findViewById(R.id.cancel_button);
        sendMailButton = (ImageButton) view.findViewById(R.id.send_mail_button);
        sendMailButton.setOnClickListener(v -> {
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that scheme.
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO,
                    Uri.fromParts(
                            "mailto",
                            "support@mail.example", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Alarm clock");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser(emailIntent, "Restore Deluxe"));
            dismiss();
        });

        cancelButton.setOnClickListener(v -> dismiss());

        return builder.create();
    }
}
