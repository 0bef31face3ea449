/*
 * Shows a dialog for picking the pre-alarm sound of one alarm: one of three bundled raw sounds, or
 * a custom melody chosen elsewhere. onCreateDialog reads the alarm id, binds the views and checks
 * the radio button that matches the stored pre-alarm path. Each radio click goes to onClick, which
 * stops and resets the shared previewPlayer, records the picked URI in uriNewPreAlarm and plays a
 * preview on the alarm stream. OK saves that URI through AlarmPreferenceManager, and onDismiss
 * stops and releases the player.
 */
package info.weldanix.alarmclock.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import info.weldanix.alarmclock.ui.AlarmActivity;
import info.weldanix.alarmclock.ui.BillingActivity;
import info.weldanix.alarmclock.ui.UpdateInterfaceListener;

import java.io.IOException;

public class ChoosePreAlarmDialog extends DialogFragment implements View.OnClickListener, UpdateInterfaceListener {
    @BindView(R.id.ringtone1)
    AppCompatRadioButton ringtone1;
    @BindView(R.id.ringtone2)
    AppCompatRadioButton ringtone2;
    @BindView(R.id.ringtone3)
    AppCompatRadioButton ringtone3;
    @BindView(R.id.my_melody_rb)
    AppCompatRadioButton mCustomMelodyRB;
    @BindView(R.id.choose_melody_button_cancel)
    TextView mCancelButton;
    @BindView(R.id.choose_melody_button_ok)
    TextView mOkButton;
    @BindView(R.id.choice_melody_rg)
    RadioGroup mChoiceMelodyRadioGroup;

    /**
     * Alarm whose pre-alarm is being edited; it is -1 when the argument is absent.
     */
    private long idAlarm;
    private Alarm alarm;
    /**
     * Shared by onClick and onDismiss. onDismiss nulls it, so onCreateDialog creates a new one
     * when the dialog is built again.
     */
    MediaPlayer previewPlayer = new MediaPlayer();
    /**
     * URI of the bundled sound clicked last. It is cleared on every click, so after a
     * custom-melody click it stays null and OK saves nothing.
     */
    private Uri uriNewPreAlarm;
    /**
     * Root of the inflated layout, also used as the Snackbar anchor.
     */
    private View v;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        idAlarm = getArguments().getLong("info.weldanix.alarmclock.data.ALARM_ID", -1);
        // Keeps this fragment instance across configuration changes, so idAlarm, uriNewPreAlarm
        // and the player survive a rotation.
        setRetainInstance(true);
        if (previewPlayer == null) {
            previewPlayer = new MediaPlayer();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        v = getActivity().getLayoutInflater().inflate(R.layout.dialog_choose_pre_alarm, null);
        // Binding must happen before setCustomMelodyName and the listener setup, because both use
        // the bound fields.
        ButterKnife.bind(this, v);
        builder.setView(v);
        AlertDialog dialog = builder.create();
        // A transparent window background lets the layout's own background define the dialog's
        // look.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        setCustomMelodyName();
        ringtone1.setOnClickListener(this);
        ringtone2.setOnClickListener(this);
        ringtone3.setOnClickListener(this);
        mCustomMelodyRB.setOnClickListener(this);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mOkButton.setOnClickListener(v -> {
            // When the user clicked no bundled sound, the stored pre-alarm path is left unchanged.
            if (uriNewPreAlarm != null)
                AlarmPreferenceManager.getInstance(App.getContext()).setPreAlarmPath(idAlarm, uriNewPreAlarm.toString());
            dismiss();
        });
        return dialog;
    }

    /**
     * Compares the stored path with the URI strings of the three raw sounds and checks the
     * matching button. Any other path is treated as custom: the custom button is checked and
     * labelled with a name derived from the path.
     */
    private void setCustomMelodyName() {
        alarm = SignalManager.getInstance(App.getContext()).getAlarm(idAlarm);
        String alarmPath = AlarmPreferenceManager.getInstance(App.getContext()).getPreAlarmPath(idAlarm);
        // Going through Uri.parse and toString gives the same string form that onClick stores and
        // OK saves, so the equals checks below can match.
        String path1 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(),
                R.raw.pre_ring_1))).toString();
        String path2 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(),
                R.raw.pre_ring_2))).toString();
        String path3 = Uri.parse(String.valueOf(Utils.resourceToUri(App.getContext(),
                R.raw.pre_ring_3))).toString();
        if (alarmPath.equals(path1)) {
            ringtone1.setChecked(true);
        } else if (alarmPath.equals(path2)) {
            ringtone2.setChecked(true);
        } else if (alarmPath.equals(path3)) {
            ringtone3.setChecked(true);
        } else {
            mCustomMelodyRB.setChecked(true);
            String preAlarmName = Utils.convertPathToName(alarmPath);
            // A name longer than 15 characters is cut to its first 14, and ".." is always
            // appended. For example, a 20-character name becomes 14 characters plus "..", and a
            // 15-character name is kept whole and still gets "..".
            if (preAlarmName.length() > 15)
                preAlarmName = preAlarmName.substring(0, 14);
            String customText = getString(R.string.custom_alarm_melody) + ": " + preAlarmName + "..";
            mCustomMelodyRB.setText(customText);
        }
    }

    @Override
    public void updateInterface() {
        setCustomMelodyName();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops any running preview and frees the player's native resources. The field is nulled
        // so that no released player is reused.
        super.onDismiss(dialog);
        if (previewPlayer != null) {
            if (previewPlayer.isPlaying()) {
                previewPlayer.stop();
            }
            previewPlayer.release();
            previewPlayer = null;
        }
    }

    @Override
    public void onClick(View view) {
        // Stopping first keeps previews from overlapping when the user switches options. reset
        // returns the player to the idle state so that setDataSource can be called again.
        if (previewPlayer.isPlaying()) {
            previewPlayer.stop();
        }
        previewPlayer.reset();
        // The stream type has to be set before prepare. It plays the preview on the alarm volume
        // channel.
        previewPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
        uriNewPreAlarm = null;

        try {
            switch (view.getId()) {
                case R.id.ringtone1:
                    uriNewPreAlarm = Uri.parse(String
                            .valueOf(Utils.resourceToUri(getContext(), R.raw.pre_ring_1)));
                    break;
                case R.id.ringtone2:
                    uriNewPreAlarm = Uri.parse(String
                            .valueOf(Utils.resourceToUri(getContext(), R.raw.pre_ring_2)));
                    break;
                case R.id.ringtone3:
                    uriNewPreAlarm = Uri.parse(String
                            .valueOf(Utils.resourceToUri(getContext(), R.raw.pre_ring_3)));
                    break;
                case R.id.my_melody_rb:
                    // A custom melody is only available with the Deluxe purchase
                    if (AlarmPreferenceManager.getInstance(App.getContext()).getPro() == null) {
                        Intent i = new Intent(App.getContext(), BillingActivity.class);
                        ringtone2.setChecked(true);
                        Snackbar snackbar = Snackbar.make(v, R.string.sorry_buy_theme, Snackbar.LENGTH_SHORT);
                        snackbar.setAction(R.string.deluxe, view1 -> startActivity(i));
                        snackbar.setActionTextColor(ContextCompat.getColor(App.getContext(), R.color.yellow));
                        snackbar.show();
                    } else {
                        // The dialog closes and the host activity opens its chooser with the
                        // pre-alarm key. The cast requires the host activity to be AlarmActivity.
                        dismiss();
                        ((AlarmActivity) getActivity()).startAlarmChooser("info.weldanix.alarmclock.data.PRE_ALARM");
                    }
                    // Returning here skips the preview, since no sound URI was set for this
                    // option.
                    return;
            }
            // Both channels play at 0.4, so the preview is quieter than full volume.
            previewPlayer.setVolume(0.4f, 0.4f);
            previewPlayer.setDataSource(getContext(), uriNewPreAlarm);
            // prepare is synchronous and can throw IOException. The exception is only logged, so
            // there is no preview, but uriNewPreAlarm stays set and OK still saves it.
            previewPlayer.prepare();
            previewPlayer.start();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the same purchase Snackbar as onClick, and only when getPro returns null.
     */
    private void showBuyMessage() {
        if (AlarmPreferenceManager.getInstance(App.getContext()).getPro() == null) {
            Intent i = new Intent(App.getContext(), BillingActivity.class);
            Snackbar snackbar = Snackbar.make(v, R.string.sorry_buy_theme, Snackbar.LENGTH_SHORT);
            snackbar.setAction(R.string.deluxe, view -> startActivity(i));
            snackbar.setActionTextColor(ContextCompat.getColor(App.getContext(), R.color.yellow));
            snackbar.show();
        }

    }
}
