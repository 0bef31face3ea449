/*
 * Shows a settings panel for one alarm, identified by an id passed in the fragment arguments.
 * setupDialog inflates the panel, attaches a one-page pager and hands the views to the base class
 * before calling its own setup. The inner adapter builds that page: it loads the alarm and the
 * preference manager, binds the views, fills them from saved values and then attaches listeners.
 * Most listeners save a change through the signal manager at once. The two volume seek bars play
 * the chosen sound on a loop while they are dragged and store the level on release. Numeric fields
 * are edited in a value dialog that calls back into the adapter.
 */
package info.weldanix.alarmclock.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSpinner;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allattentionhere.fabulousfilter.AAH_FabulousFragment;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.data.AlarmPreferenceManager;
import info.weldanix.alarmclock.manager.SignalManager;
import info.weldanix.alarmclock.model.Alarm;
import info.weldanix.alarmclock.service.RebootBroadcastReciever;
import info.weldanix.alarmclock.ui.ChooseAlarmDialog;
import info.weldanix.alarmclock.ui.UpdateInterfaceListener;
import info.weldanix.alarmclock.ui.ValueEditDialog;
import info.weldanix.alarmclock.ui.dialogs.ChoosePreAlarmDialog;

import java.io.FileInputStream;
import java.io.IOException;

public class AlarmSettingsFragment extends AAH_FabulousFragment {
    private static final String TAG = "AlarmSettingsFragment";
    private View contentView;
    /**
     * This is read from the arguments in onCreate. If the key is absent, Bundle.getLong returns 0.
     */
    long alarmId;
    private SectionsPagerAdapter mAdapter;


    /**
     * This is the intended way to create the fragment, because onCreate reads the id back from
     * these arguments under the same key.
     */
    public static AlarmSettingsFragment newInstance(final long alarmId) {
        final Bundle args = new Bundle();
        args.putLong("info.weldanix.alarmclock.data.ALARM_ID", alarmId);
        final AlarmSettingsFragment fragment = new AlarmSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alarmId = getArguments().getLong("info.weldanix.alarmclock.data.ALARM_ID");
        // The instance is kept across configuration changes, so alarmId and the adapter survive a
        // rotation.
        setRetainInstance(true);
    }

    @Override
    public void setupDialog(final Dialog dialog, final int style) {
        contentView = View.inflate(getContext(), R.layout.fragment_alarm_settings, null);
        final RelativeLayout rlContent = (RelativeLayout) contentView.findViewById(R.id.rl_content);
        final ViewPager mViewPager = (ViewPager) contentView.findViewById(R.id.vp_types);
        mViewPager.setOffscreenPageLimit(1);
        // The adapter reports a single page, so the pager shows only the settings view built in
        // instantiateItem.
        mAdapter = new SectionsPagerAdapter();
        mViewPager.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        contentView.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AlarmSettingsFragment.this.closeFilter("closed");
            }
        });


        // The base class is given the pager along with the main and content views below, and all
        // of them are set before super.setupDialog runs.
        this.setViewPager(mViewPager);


        //init theme
        this.setAnimationDuration(450);
        this.setPeekHeight(300);
        this.setViewMain(rlContent);
        this.setMainContentView(contentView);

        super.setupDialog(dialog, style); //call super at last
    }

    /**
     * Shows a short toast through the application context, so it does not depend on this
     * fragment's own context.
     */
    private void showSnackBar(String s) {
        Toast.makeText(App.getContext(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
    }


    /**
     * Serves the panel's only page. It keeps the loaded alarm and the bound views, and it receives
     * value dialog results through the listener interfaces it implements. The bound fields are
     * valid only after instantiateItem has run ButterKnife.bind.
     */
    public class SectionsPagerAdapter extends PagerAdapter implements UpdateInterfaceListener, ValueEditDialog.UpdateInterfaceListener, ValueEditDialog.ValueEditDialogListener {
        AlarmPreferenceManager preferenceManager;
        /**
         * Every listener on the page mutates this object before passing it to updateAlarm, so all
         * edits go through one shared instance.
         */
        Alarm alarm;
        @BindView(R.id.container_melody_choise)
        LinearLayout mMelodyAlarmLL;

        @BindView(R.id.container_prealarm_music_choise)
        LinearLayout mMelodyPreAlarmLL;

        @BindView(R.id.pre_alarm_checkbox)
        CheckBox mPreAlarmCheckbox;

        @BindView(R.id.vibration_checkbox)
        CheckBox mVibrationCheckBox;

        @BindView(R.id.smooth_up_checkbox)
        CheckBox mSmoothVolumeUpCheckBox;

        @BindView(R.id.volume_alarm_seek_bar)
        SeekBar mVolumeAlarmSeekBar;

        @BindView(R.id.volume_prealarm_seek_bar)
        SeekBar mVolumePreAlarmSeekBar;

        @BindView(R.id.aside_textview_value)
        TextView mSetAsideTextViewValue;

        @BindView(R.id.before_textview_value)
        TextView mCustomBeforeSignalDigit;
        @BindView(R.id.duration_pre_alarm_spinner)
        AppCompatSpinner mDurationPreAlarmSpinner;

        @BindView(R.id.smooth_volume_up_spinner)
        AppCompatSpinner mSmoothVolumeUpSpinner;

        public SectionsPagerAdapter() {

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "OMG";
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Создаём контролы для каждой страницы.

            alarm = SignalManager.getInstance(getContext()).getAlarm(alarmId);
            // The alarm is fetched again from the signal manager on each instantiation, so the
            // page shows saved state rather than an older copy.
            preferenceManager = AlarmPreferenceManager.getInstance(getContext());
            // The layout is inflated without attaching and is then added explicitly. The same view
            // is returned as the page key that isViewFromObject compares against.
            ViewGroup layout = (ViewGroup) LayoutInflater.from(getContext()).inflate(
                    R.layout.view_settings_alarm, container, false);
            container.addView(layout);
            //butter knife
            ButterKnife.bind(this, layout);
            // State is loaded before listeners are attached. That way, setting the checkboxes and
            // seek bars to their saved values does not fire the handlers that write changes back.
            initStateView();
            initListenerView();
            return layout;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned as the page object.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page object is the layout view itself, so identity comparison is enough.
            return arg0 == arg1;
        }

        private void initListenerView() {
            mMelodyAlarmLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChooseAlarmDialog chooseAlarmDialog = new ChooseAlarmDialog();
                    Bundle bundle = new Bundle();
                    bundle.putLong("info.weldanix.alarmclock.data.ALARM_ID", alarmId);
                    chooseAlarmDialog.setArguments(bundle);
                    chooseAlarmDialog.show(getActivity().getSupportFragmentManager(), "ChooseAlarmDialog");
                }
            });

            mSmoothVolumeUpSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner position is stored directly as the preference value, and
                    // initStateView uses the same number as the selection index.
                    preferenceManager.setValueSmoothVolumeUp(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            mDurationPreAlarmSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    preferenceManager.setDurationPreAlarm(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            mSmoothVolumeUpCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The change is saved immediately with the flag false. The pre-alarm checkbox
                    // is the only handler that passes true.
                    alarm.setSmoothVolumeUp(isChecked);
                    SignalManager.getInstance(getContext()).updateAlarm(alarm, false);
                }
            });

            mVolumePreAlarmSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                // The audio manager is obtained once, when this listener is created during
                // initListenerView.
                AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

                // The player exists only between the start and the end of a drag, and it is null
                // otherwise.
                MediaPlayer mPlayer;

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress is scaled by 0.01 into a player volume; for example, progress 50
                    // gives 0.5 for both channels.
                    float volume = progress * 0.01F;
                    // This is null outside a drag, including when initStateView calls setProgress,
                    // so programmatic changes only move the bar.
                    if (mPlayer != null) {
                        mPlayer.setVolume(volume, volume);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    int volume_level;
                    // When that preference is on, the alarm stream is raised to its maximum before
                    // the preview plays.
                    if (AlarmPreferenceManager.getInstance(getContext()).getVolumeUpPlus()) {
                        volume_level = am.getStreamMaxVolume(AudioManager.STREAM_ALARM);
                        am.setStreamVolume(AudioManager.STREAM_ALARM, volume_level, 0);
                    }

                    mPlayer = new MediaPlayer();
                    mPlayer.reset();
                    mPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                    mPlayer.setLooping(true);
                    String SignalAlarm;
                    // An empty per-alarm pre-alarm path falls back to the standard pre-alarm
                    // signal from preferences.
                    if (preferenceManager.getPreAlarmPath(alarmId).isEmpty()) {
                        SignalAlarm = preferenceManager.loadStandartNamePreAlarmSignal();
                    } else {
                        SignalAlarm = preferenceManager.getPreAlarmPath(alarmId);
                    }
                    Uri uri = Uri.parse(SignalAlarm);
                    if (SignalAlarm == null) {
                        try {

                            mPlayer.setDataSource(getContext(), uri);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        FileInputStream fis = null;
                        try {
                            uri = Uri.parse(SignalAlarm);
                            // The stored string is first tried as a plain file path. If opening it
                            // or setting the source fails, the same uri is handed to the player
                            // through the context.
                            fis = new FileInputStream(uri.toString());
                            mPlayer.setDataSource(fis.getFD());
                        } catch (Exception e) {
                            try {
                                mPlayer.setDataSource(getContext(), uri);
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } finally {
                            // The stream is closed as soon as the data source has been set or has
                            // failed.
                            try {
                                if (fis != null) {
                                    fis.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Preparation is synchronous, and any failure is only logged, which leaves the
                    // player unstarted.
                    try {
                        mPlayer.prepare();
                        mPlayer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {


                    // Releasing the bar at 100 also raises the alarm stream to its maximum, on top
                    // of the player volume.
                    if (seekBar.getProgress() == 100) {
                        int songStreamMaxVolume = am.getStreamMaxVolume(AudioManager.STREAM_ALARM);
                        am.setStreamVolume(AudioManager.STREAM_ALARM, songStreamMaxVolume, 0);
                    }
                    // The pre-alarm volume is saved in the preference manager rather than on the
                    // alarm. The alarm is still saved afterwards.
                    preferenceManager.setPredAlarmVolume(seekBar.getProgress());
                    SignalManager.getInstance(getContext()).updateAlarm(alarm, false);
                    try {
                        // Errors while stopping or releasing the player are logged and swallowed,
                        // so the saved volume is kept either way.
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // This works like the pre-alarm bar, but it previews the alarm's own melody and stores
            // the level on the alarm.
            mVolumeAlarmSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                MediaPlayer mPlayer;

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    float volume = progress * 0.01F;
                    if (mPlayer != null) {
                        mPlayer.setVolume(volume, volume);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mPlayer = new MediaPlayer();
                    mPlayer.reset();
                    mPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                    mPlayer.setLooping(true);
                    String SignalAlarm = alarm.getMusicPath();
                    Uri uri = Uri.parse(SignalAlarm);
                    // The standard alarm signal is prepared up front as the fallback source.
                    Uri defaultUri = Uri.parse(preferenceManager.loadStandartNameAlarmSignal());
                    // android.resource URIs go straight to the player. Anything else is tried as a
                    // file path, and on failure the standard signal plays instead of the stored
                    // uri.
                    if (SignalAlarm.contains("android.resource")) {
                        try {
                            mPlayer.setDataSource(getContext(), uri);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        FileInputStream fis = null;
                        try {
                            uri = Uri.parse(SignalAlarm);
                            fis = new FileInputStream(uri.toString());
                            mPlayer.setDataSource(fis.getFD());

                        } catch (Exception e) {
                            try {
                                mPlayer.setDataSource(getContext(), defaultUri);
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        } finally {
                            try {
                                if (fis != null) {
                                    fis.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    try {
                        mPlayer.prepare();
                        mPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
                    if (seekBar.getProgress() == 100) {
                        int songStreamMaxVolume = am.getStreamMaxVolume(AudioManager.STREAM_ALARM);
                        am.setStreamVolume(AudioManager.STREAM_ALARM, songStreamMaxVolume, 0);
                    }
                    // The progress is narrowed to a byte for storage; for example, 100 is stored
                    // as 100.
                    alarm.setVolume((byte) seekBar.getProgress());
                    SignalManager.getInstance(getContext()).updateAlarm(alarm, false);
                    try {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mSetAsideTextViewValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The key tells the dialog which value is being edited, and the same key comes
                    // back in onDialogPositiveClick.
                    showValueEditDialog("info.weldanix.alarmclock.data.APP_ALARM_ASIDE_VALUE");
                }
            });
            mCustomBeforeSignalDigit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showValueEditDialog("info.weldanix.alarmclock.data.APP_ALARM_TYPE_VALUE_BEFORE_SIGNAL_DIGIT");
                }
            });
            mVibrationCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    alarm.setVibration(isChecked);
                    SignalManager.getInstance(getActivity()).updateAlarm(alarm, false);
                }
            });

            // This saves with the flag true. Turning the option off also cancels the scheduled
            // before-alarm. In both cases a broadcast is sent to RebootBroadcastReciever.
            mPreAlarmCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                alarm.setPredSignalIsOn(isChecked);
                updateAlarm(true);
                if (!isChecked)
                    SignalManager.getInstance(getFragment().getActivity()).cancelBeforeAlarm(alarm);
                // This is an explicit intent aimed at the receiver class inside this app.
                Intent intent1 = new Intent(getFragment().getContext(), RebootBroadcastReciever.class);

                getFragment().getActivity().sendBroadcast(intent1);
            });
            mMelodyPreAlarmLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChoosePreAlarmDialog choosePreAlarmDialog = new ChoosePreAlarmDialog();
                    Bundle bundle = new Bundle();
                    // The id is taken from the loaded alarm here, while the main melody dialog
                    // uses alarmId.
                    bundle.putLong("info.weldanix.alarmclock.data.ALARM_ID", alarm.getId());
                    choosePreAlarmDialog.setArguments(bundle);
                    // This dialog is shown through the fragment's own manager, while the other
                    // dialogs use the activity's support manager.
                    choosePreAlarmDialog.show(AlarmSettingsFragment.this.getFragmentManager(), "Choose Prealarm");
                }
            });

        }

        /**
         * Gives the lambda listener above a way to reach the outer fragment.
         */
        private AlarmSettingsFragment getFragment() {
            return AlarmSettingsFragment.this;
        }

        /**
         * The adapter is registered both as the interface updater and as the result listener, so a
         * confirmed edit lands in onDialogPositiveClick along with the key stored here.
         */
        private void showValueEditDialog(String key) {
            Bundle bundle = new Bundle();
            bundle.putString("info.weldanix.alarmclock.data.APP_ALARM_TYPE_VALUE_KEY", key);
            ValueEditDialog cdd = ValueEditDialog.getInstance(SectionsPagerAdapter.this);
            cdd.setListener(SectionsPagerAdapter.this);
            cdd.setArguments(bundle);
            cdd.show(AlarmSettingsFragment.this.getActivity().getSupportFragmentManager(), "SetBeforeSignalDigit");
        }

        private void initStateView() {

            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(AlarmSettingsFragment.this.getContext(),
                    R.array.spinner_auto_cancel_array, R.layout.spinner);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

            ArrayAdapter<CharSequence> arrayAdapterForVolume = ArrayAdapter.createFromResource(AlarmSettingsFragment.this.getContext(),
                    R.array.spinner_auto_smooth_volume_up, R.layout.spinner_to_auto_volume);
            arrayAdapterForVolume.setDropDownViewResource(R.layout.spinner_dropdown_item_to_auto_volume);

            ArrayAdapter<CharSequence> adapterPreAlarm = ArrayAdapter.createFromResource(AlarmSettingsFragment.this.getContext(),
                    R.array.duration_pre_alarm_array, R.layout.spinner_duration);
            adapterPreAlarm.setDropDownViewResource(R.layout.spinner_dropdown_item_duration);

            // Each saved selection index must fall within its spinner array, and each progress
            // value is applied before the seek bar listeners exist.
            mSmoothVolumeUpCheckBox.setChecked(alarm.getSmoothVolumeUp());
            mVibrationCheckBox.setChecked(alarm.getVibration());
            mCustomBeforeSignalDigit.setText(String.valueOf(alarm.getPredSignal()));
            mSetAsideTextViewValue.setText(String.valueOf(alarm.getExtendSignalValue()));
            mSmoothVolumeUpSpinner.setAdapter(arrayAdapterForVolume);
            mSmoothVolumeUpSpinner.setSelection(preferenceManager.loadValueSmoothVolumeUp());
            mDurationPreAlarmSpinner.setAdapter(adapterPreAlarm);
            mDurationPreAlarmSpinner.setSelection(preferenceManager.getDurationPreAlarm());
            mVolumePreAlarmSeekBar.setProgress(preferenceManager.getPreAlarmVolume());
            mVolumeAlarmSeekBar.setProgress(alarm.getVolume());
            mPreAlarmCheckbox.setChecked(alarm.getPredSignalIsOn());
        }

        /**
         * Saves the shared alarm, passing the flag through unchanged to the signal manager.
         */
        private void updateAlarm(boolean pref) {
            SignalManager.getInstance(getContext()).updateAlarm(alarm, pref);
        }

        @Override
        public void updateInterface() {
            // Refreshes the two text fields that the value dialog edits, reading them from the
            // shared alarm.
            mSetAsideTextViewValue.setText(String.valueOf(alarm.getExtendSignalValue()));
            mCustomBeforeSignalDigit.setText(String.valueOf(alarm.getPredSignal()));
        }

        @Override
        public void onDialogPositiveClick(DialogFragment dialog, String typeKey, int value, String toastString) {
            // Results with any other key are ignored.
            switch (typeKey) {
                case "info.weldanix.alarmclock.data.APP_ALARM_TYPE_VALUE_BEFORE_SIGNAL_DIGIT":
                    // The values -1 and 0 are ignored. A value above 100 shows a toast and leaves
                    // the switch without saving; for example, 150 shows "max 100", while 15 is
                    // stored.
                    if (value != -1 && value != 0) {
                        if (value > 100) {
                            showSnackBar("max 100");
                            break;
                        }
                        alarm.setPredSignal(value);
                        // The before-wakeup signal is rescheduled only when the pre-alarm is on.
                        // The alarm is then saved and the receiver is notified.
                        if (alarm.getPredSignalIsOn()) {
                            SignalManager.getInstance(App.getContext()).setSignalBeforeWakeup(alarm);
                        }
                        updateAlarm(false);
                        Intent intent = new Intent(App.getContext(), RebootBroadcastReciever.class);

                        App.getContext().sendBroadcast(intent);
                    }
                    break;
                case "info.weldanix.alarmclock.data.APP_ALARM_ASIDE_VALUE":
                    // The same bounds apply here, but only the extend value is saved and nothing
                    // is rescheduled.
                    if (value != -1 && value != 0) {
                        if (value > 100) {
                            showSnackBar("max 100");
                            break;
                        }
                        alarm.setExtendSignalValue(value);
                        updateAlarm(false);
                    }
                    break;
            }
        }

        @Override
        public void onDialogNegativeClick(DialogFragment dialog) {

        }
    }
}
