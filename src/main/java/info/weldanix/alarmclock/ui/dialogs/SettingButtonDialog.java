/*
 * Lets the user choose what the volume-up key, the volume-down key and flipping the phone each do.
 * The three spinners share one adapter, so positions 0, 1 and 2 mean off, continue and none on all
 * of them. Each spinner is first set from the stored action, and its selection listener then
 * writes the matching action string back to AlarmPreferenceManager. The flip option depends on
 * pro: positions 0 and 1 are stored and then checked by showBuyMessage. The OK text only dismisses
 * the dialog, because each choice is saved as soon as it is selected.
 */
package info.weldanix.alarmclock.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.data.AlarmPreferenceManager;
import info.weldanix.alarmclock.ui.BillingActivity;

public class SettingButtonDialog extends DialogFragment {

    /**
     * These four fields are filled by ButterKnife.bind in onCreateDialog and are null before that
     * call.
     */
    @BindView(R.id.button_volume_up_ns)
    AppCompatSpinner mButtonVolumeUpNs;
    @BindView(R.id.button_volume_down_ns)
    AppCompatSpinner mButtonVolumeDownNs;
    @BindView(R.id.flip_phone_ns)
    AppCompatSpinner mFlipPhoneNs;
    @BindView(R.id.ok_button)
    TextView mOkTv;

    private Snackbar snackbar;
    /**
     * Root of the inflated layout, kept so that showBuyMessage can anchor its snackbar to it.
     */
    private View dialogView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fragment instance survives configuration changes instead of being recreated.
        setRetainInstance(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        @SuppressLint("InflateParams") View alertDialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_setting_buttons, null);
        dialogView = alertDialogView;
        // Binding has to happen here, because the spinner and OK fields are used just below and
        // this call is what assigns them.
        ButterKnife.bind(this, alertDialogView);

        builder.setView(alertDialogView);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // One adapter serves all three spinners, so a given position always has the same meaning
        // on each of them.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(App.getContext(), R.array.spinner_actions_buttons,
                R.layout.spinner_settings_buttons);
        // The open list uses a different item layout from the closed spinner.
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_choose_theme);

        mButtonVolumeUpNs.setAdapter(adapter);
        mButtonVolumeDownNs.setAdapter(adapter);
        mFlipPhoneNs.setAdapter(adapter);

        AlarmPreferenceManager preferenceManager = AlarmPreferenceManager.getInstance(App.getContext());

        // Each stored string maps to a position. A value matching none of the three cases leaves
        // the spinner on its default first item.
        switch (preferenceManager.getButtonVolumeUpAction()) {
            case "info.weldanix.alarmclock.data.ACTION_OFF_ALARM":
                mButtonVolumeUpNs.setSelection(0);
                break;
            case "info.weldanix.alarmclock.data.ACTION_CONTINUE_ALARM":
                mButtonVolumeUpNs.setSelection(1);
                break;
            case "ACTION_NONE":
                mButtonVolumeUpNs.setSelection(2);
                break;
        }
        switch (preferenceManager.getButtonVolumeDownAction()) {
            case "info.weldanix.alarmclock.data.ACTION_OFF_ALARM":
                mButtonVolumeDownNs.setSelection(0);
                break;
            case "info.weldanix.alarmclock.data.ACTION_CONTINUE_ALARM":
                mButtonVolumeDownNs.setSelection(1);
                break;
            case "ACTION_NONE":
                mButtonVolumeDownNs.setSelection(2);
                break;
        }
        switch (preferenceManager.getFlipPhoneAction()) {
            case "info.weldanix.alarmclock.data.ACTION_OFF_ALARM":
                mFlipPhoneNs.setSelection(0);
                break;
            case "info.weldanix.alarmclock.data.ACTION_CONTINUE_ALARM":
                mFlipPhoneNs.setSelection(1);
                break;
            case "ACTION_NONE":
                mFlipPhoneNs.setSelection(2);
            // Set from inside the spinner's own callback, the selection does not call it again.
            preferenceManager.setFlipPhoneAction("ACTION_NONE");
                break;
        }

        // Listeners are attached only after the initial selections are set. For example, picking
        // the second item (position 1) stores ACTION_CONTINUE_ALARM as the volume-up action.
        mButtonVolumeUpNs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        preferenceManager.setButtonVolumeUpAction("info.weldanix.alarmclock.data.ACTION_OFF_ALARM");
                        break;
                    case 1:
                        preferenceManager.setButtonVolumeUpAction("info.weldanix.alarmclock.data.ACTION_CONTINUE_ALARM");
                        break;
                    case 2:
                        preferenceManager.setButtonVolumeUpAction("ACTION_NONE");
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Uses the same position-to-action mapping as volume up, but writes the volume-down
        // preference.
        mButtonVolumeDownNs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        preferenceManager.setButtonVolumeDownAction("info.weldanix.alarmclock.data.ACTION_OFF_ALARM");
                        break;
                    case 1:
                        preferenceManager.setButtonVolumeDownAction("info.weldanix.alarmclock.data.ACTION_CONTINUE_ALARM");
                        break;
                    case 2:
                        preferenceManager.setButtonVolumeDownAction("ACTION_NONE");
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mFlipPhoneNs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Positions 0 and 1 then go through showBuyMessage, which moves the spinner back
                // to position 2 and stores NONE when pro is not owned.
                switch (position) {
                    case 0:
                        // The value is written before the check, so a pro user keeps it with no
                        // further step.
                        preferenceManager.setFlipPhoneAction("info.weldanix.alarmclock.data.ACTION_OFF_ALARM");
                        showBuyMessage();
                        break;
                    case 1:
                        preferenceManager.setFlipPhoneAction("info.weldanix.alarmclock.data.ACTION_CONTINUE_ALARM");
                        showBuyMessage();
                        break;
                    case 2:
                        preferenceManager.setFlipPhoneAction("ACTION_NONE");
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // There is nothing to commit here, since every listener above has already saved its
        // choice.
        mOkTv.setOnClickListener(view -> dismiss());

        return dialog;
    }

    /**
     * Acts only when getPro() returns null. It resets the flip spinner and action to NONE and offers
     * BillingActivity through a snackbar. For pro users it does nothing.
     */
    private void showBuyMessage() {
        if (AlarmPreferenceManager.getInstance(App.getContext()).getPro() == null) {
            // The intent is built up front but only started if the user taps the snackbar action.
            Intent intent = new Intent(App.getContext(), BillingActivity.class);
            // Moving the spinner to position 2 keeps the visible choice in step with the NONE
            // value stored on the next line.
            mFlipPhoneNs.setSelection(2);
            // Set from inside the spinner's own callback, the selection does not call it again.
            AlarmPreferenceManager.getInstance(App.getContext()).setFlipPhoneAction("ACTION_NONE");
            // Anchored to the dialog's root view, so the message appears with the dialog instead
            // of the activity behind it.
            snackbar = Snackbar.make(dialogView, R.string.sorry_buy_theme, Snackbar.LENGTH_SHORT);
            snackbar.setAction(R.string.deluxe, view1 -> {
                startActivity(intent);
            });
            snackbar.setActionTextColor(ContextCompat.getColor(App.getContext(), R.color.yellow));
            snackbar.show();
        }
    }
}
