/*
 * Shows a dialog where the user picks one of seventeen bundled alarm melodies or a custom file for
 * one alarm, and previews each pick. onCreateDialog loads the alarm by the id in the fragment
 * arguments and binds the inflated views. It then has setCustomMelodyName check the radio button
 * matching the alarm's stored music path, and routes every melody button to onClick. onClick
 * resets the shared MediaPlayer, maps the clicked button to a raw-resource URI, stores that URI's
 * string in value and plays it on loop on the alarm stream. Melodies 10 to 17 go through
 * showBillingActivity while the pro preference is null. OK passes value to the host through
 * ChooseAlarmDialogListener, and onDismiss stops and releases the player.
 */
package info.weldanix.alarmclock.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.data.AlarmPreferenceManager;
import info.weldanix.alarmclock.manager.SignalManager;
import info.weldanix.alarmclock.model.Alarm;
import info.weldanix.alarmclock.service.Utils;

import java.io.IOException;

/**
 * Acts as the click listener for all eighteen melody radio buttons. As an UpdateInterfaceListener,
 * it lets App ask it to recompute which melody is checked.
 */
public class ChooseAlarmDialog extends DialogFragment implements View.OnClickListener, UpdateInterfaceListener {

    @BindView(R.id.choose_melody_button_cancel)
    TextView mCancelButton;

    @BindView(R.id.choose_melody_button_ok)
    TextView mOkButton;

    @BindView(R.id.choice_melody_rg)
    RadioGroup mChoiceMelodyRadioGroup;

    @BindView(R.id.ringtone1)
    AppCompatRadioButton ringtone1;
    @BindView(R.id.ringtone2)
    AppCompatRadioButton ringtone2;
    @BindView(R.id.ringtone3)
    AppCompatRadioButton ringtone3;
    @BindView(R.id.ringtone4)
    AppCompatRadioButton ringtone4;
    @BindView(R.id.ringtone5)
    AppCompatRadioButton ringtone5;
    @BindView(R.id.ringtone6)
    AppCompatRadioButton ringtone6;
    @BindView(R.id.ringtone7)
    AppCompatRadioButton ringtone7;
    @BindView(R.id.ringtone8)
    AppCompatRadioButton ringtone8;
    @BindView(R.id.ringtone9)
    AppCompatRadioButton ringtone9;
    @BindView(R.id.ringtone10)
    AppCompatRadioButton ringtone10;
    @BindView(R.id.ringtone11)
    AppCompatRadioButton ringtone11;
    @BindView(R.id.ringtone12)
    AppCompatRadioButton ringtone12;
    @BindView(R.id.ringtone13)
    AppCompatRadioButton ringtone13;
    @BindView(R.id.ringtone14)
    AppCompatRadioButton ringtone14;
    @BindView(R.id.ringtone15)
    AppCompatRadioButton ringtone15;
    @BindView(R.id.ringtone16)
    AppCompatRadioButton ringtone16;
    @BindView(R.id.ringtone17)
    AppCompatRadioButton ringtone17;

    @BindView(R.id.my_melody_rb)
    AppCompatRadioButton mCustomMelodyRB;

    /**
     * Shared by onClick and showBillingActivity for previews. onDismiss releases it and sets it to
     * null, and onCreateDialog builds a new one when it finds null.
     */
    MediaPlayer player = new MediaPlayer();

    /**
     * String form of the URI last previewed, written by onClick and showBillingActivity; the OK
     * button reports it to the host.
     */
    private String value;
    /**
     * Loaded in onCreateDialog; setCustomMelodyName compares its music path against the bundled
     * melody URIs.
     */
    Alarm alarm;

    int selectedIndex = 0;


    /**
     * Kept after inflation because showBillingActivity anchors its Snackbar on it.
     */
    private View dialogView;
    /**
     * Set in onAttach by casting the host activity; the OK button calls chooseAlarm on it.
     */
    private ChooseAlarmDialogListener mListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A retained instance keeps its fields across activity recreation, so player may already
        // have been released and set to null by an earlier onDismiss; the null check below
        // replaces it.
        setRetainInstance(true);
        if (player == null) {
            player = new MediaPlayer();
        }
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // The caller must put the alarm id in the arguments under this exact key; Bundle.getLong
        // returns 0 when the key is absent.
        long alarmId = getArguments().getLong("info.weldanix.alarmclock.data.ALARM_ID");

        alarm = SignalManager.getInstance(App.getContext()).getAlarm(alarmId);

        builder.setCancelable(true);
        dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_choose_standart_alarm, null);
        // Binding has to happen before setCustomMelodyName and the listener setup below, because
        // both use the bound fields.
        ButterKnife.bind(this, dialogView);

        // A null value is treated throughout as no deluxe access: it adds the label suffix below
        // and routes melodies 10 to 17 to the billing path.
        pro = AlarmPreferenceManager.getInstance(App.getContext()).getPro();

        // Chooses the initially checked button from the alarm's current melody.
        setCustomMelodyName();

        ringtone1.setOnClickListener(this);
        ringtone2.setOnClickListener(this);
        ringtone3.setOnClickListener(this);
        ringtone4.setOnClickListener(this);
        ringtone5.setOnClickListener(this);
        ringtone6.setOnClickListener(this);
        ringtone7.setOnClickListener(this);
        ringtone8.setOnClickListener(this);
        ringtone9.setOnClickListener(this);
        ringtone10.setOnClickListener(this);
        ringtone11.setOnClickListener(this);
        ringtone12.setOnClickListener(this);
        ringtone13.setOnClickListener(this);
        ringtone14.setOnClickListener(this);
        ringtone15.setOnClickListener(this);
        ringtone16.setOnClickListener(this);
        ringtone17.setOnClickListener(this);
        mCustomMelodyRB.setOnClickListener(this);

        // The views come from a fresh inflation on each onCreateDialog, so the deluxe suffix is
        // appended once per dialog rather than piling up.
        if (pro == null) {
            String onlyDelux = App.getContext().getString(R.string.only_deluxe);
            ringtone10.setText(ringtone10.getText() + onlyDelux);
            ringtone11.setText(ringtone11.getText() + onlyDelux);
            ringtone12.setText(ringtone12.getText() + onlyDelux);
            ringtone13.setText(ringtone13.getText() + onlyDelux);
            ringtone14.setText(ringtone14.getText() + onlyDelux);
            ringtone15.setText(ringtone15.getText() + onlyDelux);
            ringtone16.setText(ringtone16.getText() + onlyDelux);
            ringtone17.setText(ringtone17.getText() + onlyDelux);
        }

        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first triggers onDismiss, which releases the preview player before
                // the host gets the chosen value.
                dismiss();
                mListener.chooseAlarm(null, "APP_ALARM_TYPE_CHOOSE_ALARM", selectedIndex, value);
            }
        });
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }


    /**
     * Builds each bundled melody's URI string with the same resourceToUri, Uri.parse and toString
     * chain that onClick uses, so a path saved from an earlier pick compares equal as a plain
     * string. The first match gets checked. Any other path is treated as a custom file, and the
     * custom button shows its shortened name.
     */
    private void setCustomMelodyName() {
        String spaceSignal = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_1))).toString();
        String ring2 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_2))).toString();
        String ring3 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_3))).toString();
        String ring4 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_4))).toString();
        String ring5 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_5))).toString();
        String ring6 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_6))).toString();
        String ring7 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_7))).toString();
        String ring8 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_8))).toString();
        String ring9 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_9))).toString();
        String ring10 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_10))).toString();
        String ring11 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_11))).toString();
        String ring12 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_12))).toString();
        String ring13 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_13))).toString();
        String ring14 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_14))).toString();
        String ring15 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_15))).toString();
        String ring16 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_16))).toString();
        String ring17 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_17))).toString();

        if (spaceSignal.equals(alarm.getMusicPath())) {
            ringtone1.setChecked(true);
        } else if (ring2.equals(alarm.getMusicPath())) {
            ringtone2.setChecked(true);
        } else if (ring3.equals(alarm.getMusicPath())) {
            ringtone3.setChecked(true);
        } else if (ring4.equals(alarm.getMusicPath())) {
            ringtone4.setChecked(true);
        } else if (ring5.equals(alarm.getMusicPath())) {
            ringtone5.setChecked(true);
        } else if (ring6.equals(alarm.getMusicPath())) {
            ringtone6.setChecked(true);
        } else if (ring7.equals(alarm.getMusicPath())) {
            ringtone7.setChecked(true);
        } else if (ring8.equals(alarm.getMusicPath())) {
            ringtone8.setChecked(true);
        } else if (ring9.equals(alarm.getMusicPath())) {
            ringtone9.setChecked(true);
        } else if (ring10.equals(alarm.getMusicPath())) {
            ringtone10.setChecked(true);
        } else if (ring11.equals(alarm.getMusicPath())) {
            ringtone11.setChecked(true);
        } else if (ring12.equals(alarm.getMusicPath())) {
            ringtone12.setChecked(true);
        } else if (ring13.equals(alarm.getMusicPath())) {
            ringtone13.setChecked(true);
        } else if (ring14.equals(alarm.getMusicPath())) {
            ringtone14.setChecked(true);
        } else if (ring15.equals(alarm.getMusicPath())) {
            ringtone15.setChecked(true);
        } else if (ring16.equals(alarm.getMusicPath())) {
            ringtone16.setChecked(true);
        } else if (ring17.equals(alarm.getMusicPath())) {
            ringtone17.setChecked(true);
        } else {
            String ring18 = Utils.convertPathToName(alarm.getMusicPath());
            // A 20-character name exceeds 15, so substring keeps characters 0 to 13 (14 of them)
            // before ".." is added; a name of exactly 15 characters is kept whole.
            if (ring18.length() > 15) {
                ring18 = ring18.substring(0, 14);
            }
            String ringForMelody = getString(R.string.custom_alarm_melody) + ": " + ring18 + "..";
            mCustomMelodyRB.setChecked(true);
            mCustomMelodyRB.setText(ringForMelody);
        }
    }

    /**
     * App calls this on listeners registered in onAttach; re-running the match lets the custom
     * label reflect a melody path changed elsewhere.
     */
    @Override
    public void updateInterface() {
        setCustomMelodyName();
    }

    /**
     * Any running preview is stopped, and reset returns the player to its idle state, the state in
     * which MediaPlayer accepts a new setDataSource. The stream type is set here, ahead of
     * prepare, as MediaPlayer requires.
     */
    @Override
    public void onClick(View view) {
        if (player.isPlaying()) {
            player.stop();
        }
        player.reset();
        player.setAudioStreamType(AudioManager.STREAM_ALARM);
        player.setLooping(true);
        Uri uri = null;

        // Re-read on every click, so a purchase completed in BillingActivity unlocks melodies 10
        // to 17 without reopening the dialog.
        pro = AlarmPreferenceManager.getInstance(App.getContext()).getPro();

        try {
            Utils.simpleLog("ChooseAlarmDialog onClick " + view.getId());
            switch (view.getId()) {
                case R.id.ringtone1:
                    uri = Uri.parse(String.valueOf(Utils.resourceToUri(getContext(), R.raw.ring_1)));
                    break;
                case R.id.ringtone2:
                    uri = Uri.parse(String.valueOf(Utils.resourceToUri(getContext(), R.raw.ring_2)));
                    break;
                case R.id.ringtone3:
                    uri = Uri.parse(String.valueOf(Utils.resourceToUri(getContext(), R.raw.ring_3)));
                    break;
                case R.id.ringtone4:
                    uri = Uri.parse(String.valueOf(Utils.resourceToUri(getContext(), R.raw.ring_4)));
                    break;
                case R.id.ringtone5:
                    uri = Uri.parse(String.valueOf(Utils.resourceToUri(getContext(), R.raw.ring_5)));
                    break;
                case R.id.ringtone6:
                    uri = Uri.parse(String.valueOf(Utils.resourceToUri(getContext(), R.raw.ring_6)));
                    break;
                case R.id.ringtone7:
                    uri = Uri.parse(String.valueOf(Utils.resourceToUri(getContext(), R.raw.ring_7)));
                    break;
                case R.id.ringtone8:
                    uri = Uri.parse(String.valueOf(Utils.resourceToUri(getContext(), R.raw.ring_8)));
                    break;
                case R.id.ringtone9:
                    uri = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_9)));
                    break;
                // Without deluxe access, showBillingActivity previews the melody and stores value
                // itself, and the return skips the playback code below.
                case R.id.ringtone10:
                    if (pro != null) {
                        uri = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_10)));
                    } else {
                        showBillingActivity(Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_10))));
                        return;
                    }
                    break;
                case R.id.ringtone11:
                    if (pro != null) {
                        uri = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_11)));
                    } else {
                        showBillingActivity(Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_11))));
                        return;
                    }

                    break;
                case R.id.ringtone12:
                    if (pro != null) {
                        uri = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_12)));
                    } else {
                        showBillingActivity(Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_12))));
                        return;
                    }
                    break;
                case R.id.ringtone13:
                    if (pro != null) {
                        uri = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_13)));
                    } else {
                        showBillingActivity(Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_13))));
                        return;
                    }
                    break;
                case R.id.ringtone14:
                    if (pro != null) {
                        uri = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_14)));
                    } else {
                        showBillingActivity(Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_14))));
                        return;
                    }
                    break;
                case R.id.ringtone15:
                    if (pro != null) {
                        uri = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_15)));
                    } else {
                        showBillingActivity(Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_15))));
                        return;
                    }
                    break;
                case R.id.ringtone16:
                    if (pro != null) {
                        uri = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_16)));
                    } else {
                        showBillingActivity(Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_16))));
                        return;
                    }

                    break;
                case R.id.ringtone17:
                    if (pro != null) {
                        uri = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_17)));
                    } else {
                        showBillingActivity(Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(), R.raw.ring_17))));
                        return;
                    }
                    break;
                // Dismisses, which releases the player, then hands over to the host's chooser; the
                // cast requires the host activity to be an AlarmActivity.
                case R.id.my_melody_rb:
                    dismiss();
                    ((AlarmActivity) getActivity()).startAlarmChooser("MAIN_ALARM");
                    return;
                default:
                    break;
            }
            // Records the pick before playback, so an IOException from setDataSource or prepare
            // leaves value set even though no sound plays.
            value = uri.toString();

            // Previews at 0.4 of full volume on both channels; prepare is synchronous, so start
            // runs only after the file is ready.
            player.setVolume(0.4f, 0.4f);
            player.setDataSource(getContext(), uri);
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Deluxe flag read from AlarmPreferenceManager in onCreateDialog and again on each onClick;
     * null means melodies 10 to 17 are locked.
     */
    private String pro;

    /**
     * Clears the radio group so the locked melody does not stay checked, and checks the preference
     * again. If access is still missing, it shows a Snackbar on dialogView whose action opens
     * BillingActivity. Either way it then previews the melody on the player onClick has already
     * reset.
     */
    private void showBillingActivity(Uri uri) {
        mChoiceMelodyRadioGroup.clearCheck();
        if (AlarmPreferenceManager.getInstance(App.getContext()).getPro() == null) {
            Intent intent = new Intent(App.getContext(), BillingActivity.class);
            // If the player has already been released or set to null after a dismiss, isPlaying
            // throws; the catch keeps the Snackbar action from failing after the purchase screen
            // has been started.
            View.OnClickListener snackActionListener = v -> {
                startActivity(intent);
                try {
                    if (player.isPlaying()) {
                        player.pause();
                    }
                } catch (Exception ignored) {

                }
            };

            Snackbar snackbar = Snackbar.make(dialogView, R.string.sorry_buy_theme, Snackbar.LENGTH_SHORT).setAction(R.string.deluxe, snackActionListener);
            snackbar.setActionTextColor(ContextCompat.getColor(App.getContext(), R.color.yellow));
            snackbar.show();
        }

        try {
            // The locked melody's URI is stored in value here, the same way onClick stores an
            // unlocked one.
            value = uri.toString();

            player.setVolume(0.4f, 0.4f);
            player.setDataSource(App.getContext(), uri);
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }



    /**
     * Stop and release sit in separate try blocks, so release still runs when stop throws for a
     * player that never started. Setting player to null signals onCreateDialog to build a new one
     * next time.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            player.stop();
        } catch (Exception ignored) {

        }
        try {
            player.release();
            player = null;
        } catch (Exception ignored) {

        }
    }

    /**
     * Registers with App for updateInterface calls, then keeps the host as the listener. A host
     * that does not implement ChooseAlarmDialogListener makes the cast throw, and it is rethrown
     * with the activity named in the message.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Verify that the host activity implements the callback interface
        try {
            App.registerUpdateInterfaceListener(this);
            // Keep the host as listener so we can send events to it
            mListener = (ChooseAlarmDialogListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement NoticeDialogListener");
        }

    }

    /**
     * Pairs with the registration in onAttach, so App stops calling updateInterface on a detached
     * dialog.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        App.unregisterUpdateInterfaceListener(this);
    }

    /**
     * Callbacks the host activity must implement. chooseAlarm receives an alarm-type string,
     * selectedIndex and the chosen melody URI string from the OK button.
     */
    public interface ChooseAlarmDialogListener {
        void onDialogNegativeClick(DialogFragment dialog);

        void chooseAlarm(DialogFragment dialog, String alarmType, int selectedIndex, String value);

    }


}
