/*
 * Shows an information dialog whose rows open other screens: a purchase screen, the app's store
 * page, an email composer and a store developer page, plus a button that only closes it. The
 * purchase row and its separator are hidden once the preference manager reports a stored pro
 * value, so the upgrade offer is not shown again after that.
 */
package info.weldanix.alarmclock.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.data.AlarmPreferenceManager;
import info.weldanix.alarmclock.ui.BillingActivity;

public class AboutAppDialog extends DialogFragment {
    TextView okButton;
    LinearLayout reviewAppLayout;
    LinearLayout sendEmailLayout;
    LinearLayout otherAppsLayout;
    LinearLayout proVersionAppLayout;

    public static AboutAppDialog getInstance() {
        return new AboutAppDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setRetainInstance(true);
        // Captured for the click lambdas, which dismiss this dialog and start activities through
        // it.
        final AboutAppDialog dialog = this;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_about_app, null);

        builder.setView(dialogView);

        okButton = (TextView) dialogView.findViewById(R.id.ok_button);
        sendEmailLayout = (LinearLayout) dialogView.findViewById(R.id.send_email_ll);
        otherAppsLayout = (LinearLayout) dialogView.findViewById(R.id.other_apps_ll);
        reviewAppLayout = (LinearLayout) dialogView.findViewById(R.id.review_app_ll);
        proVersionAppLayout = (LinearLayout) dialogView.findViewById(R.id.pro_version_app_ll);

        // Any non-null pro value counts as purchased; its content is not checked.
        if (AlarmPreferenceManager.getInstance(App.getContext()).getPro() != null) {
            proVersionAppLayout.setVisibility(View.GONE);
            dialogView.findViewById(R.id.deluxe_separator_ll).setVisibility(View.GONE);
        }

        proVersionAppLayout.setOnClickListener(view -> {
            // Dismisses before launching. The result for request code 4302 goes to the hosting
            // activity, not to this fragment, because startActivityForResult is called on the
            // activity.
            dialog.dismiss();
            Intent intent = new Intent(App.getContext(), BillingActivity.class);
            dialog.getActivity().startActivityForResult(intent, 4302);
        });

        reviewAppLayout.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.alarmclock"));
            // Leaves the dialog open, unlike the pro and other-apps rows.
            dialog.startActivity(intent);
        });
        sendEmailLayout.setOnClickListener(view -> {
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps; the subject is
            // fixed and the body is empty.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "support@mail.example", null));
            intent.putExtra(Intent.EXTRA_SUBJECT, "Alarm Clock");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            dialog.startActivity(Intent.createChooser(intent, "Send email"));
        });
        otherAppsLayout.setOnClickListener(view -> {
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            dialog.startActivity(intent);
        });
        okButton.setOnClickListener(view -> {
            dialog.dismiss();
        });

        return builder.create();
    }

}
