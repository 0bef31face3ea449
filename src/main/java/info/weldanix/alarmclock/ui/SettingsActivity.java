/*
 * Runs the settings screen: it shows the stored preferences in checkboxes, radio buttons, spinners
 * and a seek bar, and writes each change straight back through AlarmPreferenceManager. onCreate
 * applies the saved theme, inflates and binds the layout, then calls tuningComponents, which fills
 * every control and attaches all listeners. Theme choice is the most involved path: some spinner
 * positions need a pro purchase, and the picture theme also needs storage permissions and a photo
 * pick. That path runs through onRequestPermissionsResult and onActivityResult before the chosen
 * picture is saved. Whenever the applied theme changes, the activity sets RESULT_OK so its caller
 * can react. Vendor power-management rows are shown only when their screens resolve on the device.
 */
package info.weldanix.alarmclock.ui;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.data.AlarmPreferenceManager;
import info.weldanix.alarmclock.data.ConstantStorage;
import info.weldanix.alarmclock.manager.AlarmNotificationManager;
import info.weldanix.alarmclock.manager.SignalManager;
import info.weldanix.alarmclock.model.Alarm;
import info.weldanix.alarmclock.service.Utils;
import info.weldanix.alarmclock.ui.dialogs.AboutAppDialog;
import info.weldanix.alarmclock.ui.dialogs.BigButtonDesignEditDialog;
import info.weldanix.alarmclock.ui.dialogs.ButtonsEditDialog;
import info.weldanix.alarmclock.ui.dialogs.BuyThemeDialog;
import info.weldanix.alarmclock.ui.dialogs.NewDesignExampleDialog;
import info.weldanix.alarmclock.ui.dialogs.SettingButtonDialog;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Acts as the ValueEditDialog listener so the auto-cancel value typed in that dialog comes back
 * through onDialogPositiveClick.
 */
public class SettingsActivity extends AppCompatActivity implements ValueEditDialog.ValueEditDialogListener {

    /**
     * Request codes for startActivityForResult; onActivityResult handles only the picker code 233,
     * so results for these codes are ignored.
     */
    private static final int XIAOMI_DIALOG = 43;
    public static final int HUAWEI_PROTECTED_APPS = 54;
    public static final int SAMSUNG_UNM_APPS = 433;
    /**
     * Name of the current theme. It is read in tuningComponents to preselect the spinner, then
     * replaced on each accepted selection or picture pick.
     */
    private String theme;
    /**
     * Theme resource id captured in onCreate. The spinner listener compares it with the stored
     * theme to decide whether to set RESULT_OK.
     */
    private int themeVersion;
    @BindView(R.id.main_settings_expandable_layout)
    ExpandableLayout mMainSettingsExpandableLayout;
    @BindView(R.id.appearance_settings_expandable_layout)
    ExpandableLayout mApperanceSettingsExpandableLayout;
    @BindView(R.id.automat_brightness_checkbox)
    CheckBox mAutoBrightnessCheckBox;
    @BindView(R.id.automat_brightness_seek_bar)
    SeekBar mAutoBrightnessSeekBar;
    @BindView(R.id.dont_call_alarm_text_view)
    TextView mDontCallAlarmTextView;
    @BindView(R.id.auto_cancel_spinner)
    AppCompatSpinner mAutoCancelAlarmSpinner;
    @BindView(R.id.choose_theme_spinner)
    AppCompatSpinner mChooseThemeSpinner;
    @BindView(R.id.auto_cancel_text_view_value)
    TextView mAutoCancelTextView;
    @BindView(R.id.send_mail_image_view)
    ImageView mSendMailImageView;
    @BindView(R.id.send_fb_image_view)
    ImageView mSendFBImageView;
    @BindView(R.id.send_te_image_view)
    ImageView mSendTeImageView;
    @BindView(R.id.send_share_image_view)
    ImageView mSendShareImageView;
    @BindView(R.id.auto_repeat_alarm)
    CheckBox mAutoRepeatAlarmCheckBox;
    @BindView(R.id.send_notifications_check_box)
    CheckBox mSendNotificationsCheckBox;
    @BindView(R.id.sticky_notifications_check_box)
    CheckBox mStickyNotificationsCheckBox;
    @BindView(R.id.show_appearance_settings_expandable_layout)
    TextView mShowSettingsOfApperance;
    @BindView(R.id.show_main_settings)
    TextView mShowMainSettings;
    @BindView(R.id.edit_silent_mode_check_box)
    CheckBox mEditSilentModeCheckBox;
    @BindView(R.id.rb_24_hour_format)
    RadioButton m24hourFormatCheckBox;
    @BindView(R.id.rb_12_hour_format)
    RadioButton m12hourFormatCheckBox;
    @BindView(R.id.auto_cancel_check_box)
    CheckBox mAutoCancelCheckBox;
    @BindView(R.id.instructions_life_alarm_el)
    ExpandableLayout mInstructionsExpandableLayout;
    @BindView(R.id.samsung_info_el)
    ExpandableLayout mSamsungEl;
    @BindView(R.id.xiaomi_info_el)
    ExpandableLayout mXiaomiEl;
    @BindView(R.id.huawei_info_el)
    ExpandableLayout mHuaweiEl;
    @BindView(R.id.asus_info_el)
    ExpandableLayout mAsusEl;
    @BindView(R.id.oneplus_info_el)
    ExpandableLayout mOnePlusEl;
    @BindView(R.id.lenovo_info_el)
    ExpandableLayout mLenovoEl;
    @BindView(R.id.oppo_info_el)
    ExpandableLayout mOppoEl;
    @BindView(R.id.xperia_info_el)
    ExpandableLayout mXperiaEl;
    @BindView(R.id.other_info_el)
    ExpandableLayout mOtherEl;
    @BindView(R.id.setting_buttons_container)
    LinearLayout mSettingButtonsLl;
    @BindView(R.id.settings_scroll_view)
    ScrollView mSettingsScrollView;
    @BindView(R.id.container_activity_settings)
    RelativeLayout mContainerActivitySettings;
    @BindView(R.id.about_app_ll)
    LinearLayout mAboutAppLl;
    @BindView(R.id.back_activity)
    ImageView mBackAvtivityImageView;
    @BindView(R.id.old_design_buttons_rb)
    RadioButton mOldDesignRb;
    @BindView(R.id.new_design_buttons_rb)
    RadioButton mNewDesignRB;
    @BindView(R.id.single_button_design_buttons_rb)
    RadioButton mSingleButtonDesignRb;
    @BindView(R.id.to_amplify_the_alarm_at_full_volume_check_box)
    CheckBox mVolumeUpPlusCheckBox;
    @BindView(R.id.container_deluxe)
    LinearLayout mDeluxeLl;
    @BindView(R.id.xiaomi_autostart_ll)
    LinearLayout xiaomiAutostartLl;
    @BindView(R.id.samsung_unmonitored_ll)
    LinearLayout samsungUnmonitoredAppsLl;
    @BindView(R.id.huawei_protected_ll)
    LinearLayout huaweiProtectedAppsLl;
    /**
     * Alarm loaded from the intent's id extra; updateAlarm pushes it back after the silent-mode
     * option changes.
     */
    private Alarm mAlarm;
    /**
     * Scratch list reused by setBrandDependingSettings for each vendor component query.
     */
    private List<ResolveInfo> resolveInfos;
    private AlarmPreferenceManager mPreferenseManager;
    private boolean isNewDesign;
    /**
     * Becomes true once the appearance section is expanded. The picture-theme branch only asks for
     * permissions or opens the picker while it is true.
     */
    private boolean flagTouchTheme = false;
    private boolean flagTouchVibro = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and setContentView so the inflated views
        // pick up its attributes.
        setTheme(AlarmPreferenceManager.getInstance(App.getContext()).getTheme());
        Utils.Theme.setAttributes(this);
        super.onCreate(savedInstanceState);
        flagTouchTheme = false;
        flagTouchVibro = false;
        // The platform accepts window features only before content is set, so this call has to
        // precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_settings);
        mPreferenseManager = AlarmPreferenceManager.getInstance(this);
        isNewDesign = mPreferenseManager.getNewDesign();
        theme = AlarmPreferenceManager.getInstance(this).getThemeName();
        themeVersion = mPreferenseManager.getTheme();
        // Binding must follow setContentView and come before tuningComponents, which reads every
        // bound field.
        ButterKnife.bind(this);
        tuningComponents();

        // The error-report row is hidden, yet it still gets a click handler that sends the error
        // message through Utils.
        View errorSendLl = findViewById(R.id.send_error_ll);
        errorSendLl.setVisibility(View.GONE);
        errorSendLl.setOnClickListener(view -> {
            Utils.sendErrorMessage();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This check runs in onResume rather than onCreate, so the deluxe row disappears as soon
        // as a pro value exists. That includes returning from BillingActivity.
        if (AlarmPreferenceManager.getInstance(App.getContext()).getPro() != null) {
            mDeluxeLl.setVisibility(View.GONE);
        } else {
            mDeluxeLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        flagTouchVibro = false;
        flagTouchTheme = false;
    }

    /**
     * Fills every control from stored preferences and attaches all listeners. The order matters:
     * some views get their value before their listener, so the initial set does not write back to
     * preferences.
     */
    private void tuningComponents() {
        // With no id extra the lookup uses 0L. Whatever SignalManager returns for that id becomes
        // mAlarm.
        mAlarm = SignalManager.getInstance(this).getAlarm(getIntent().getLongExtra("info.weldanix.alarmclock.data.ALARM_ID",
                0L));
        if (mPreferenseManager.loadIs24()) m24hourFormatCheckBox.setChecked(true);
        else m12hourFormatCheckBox.setChecked(true);

        // Single-button design is checked first and overrides the new-design flag. For example,
        // both flags true selects the single-button radio.
        if (mPreferenseManager.getOneButtonDesign()) mSingleButtonDesignRb.setChecked(true);
        else if (isNewDesign) mNewDesignRB.setChecked(true);
        else mOldDesignRb.setChecked(true);


        setBrandDependingSettings();

        // Each design radio below writes both design flags, keeping at most one design active. It
        // then opens the editor dialog that belongs to that design.
        mSettingButtonsLl.setOnClickListener(view -> new SettingButtonDialog()
                .show(getSupportFragmentManager(), "Settings buttons"));

        mAboutAppLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AboutAppDialog().show(getSupportFragmentManager(), "About app");
            }
        });
        mNewDesignRB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPreferenseManager.setNewDesign(true);
                mPreferenseManager.setSingleButtonDesign(false);
                new NewDesignExampleDialog().show(getSupportFragmentManager(), "New design Dialog");
            }
        });
        mOldDesignRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPreferenseManager.setNewDesign(false);
                mPreferenseManager.setSingleButtonDesign(false);
                new ButtonsEditDialog().show(getSupportFragmentManager(), "Buttons Dialog");
            }
        });
        mSingleButtonDesignRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPreferenseManager.setNewDesign(false);
                mPreferenseManager.setSingleButtonDesign(true);
                new BigButtonDesignEditDialog().show(getSupportFragmentManager(),
                        "Big button design Dialog");
            }
        });
        // The three section headers act as an accordion: expanding one collapses the other two.
        // Clicking an open section only collapses it.
        mShowSettingsOfApperance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mApperanceSettingsExpandableLayout.isExpanded()) {
                    mApperanceSettingsExpandableLayout.collapse();
                } else {
                    mApperanceSettingsExpandableLayout.expand();
                    mMainSettingsExpandableLayout.collapse();
                    mInstructionsExpandableLayout.collapse();
                    // Set only on expand, so the picture-theme branch in the spinner listener can
                    // tell the user has reached the appearance section.
                    flagTouchTheme = true;
                }
            }
        });
        mShowMainSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMainSettingsExpandableLayout.isExpanded()) {
                    mMainSettingsExpandableLayout.collapse();
                } else {
                    mMainSettingsExpandableLayout.expand();
                    mApperanceSettingsExpandableLayout.collapse();
                    mInstructionsExpandableLayout.collapse();
                }
            }
        });
        mAutoCancelTextView.setText(String.valueOf(mPreferenseManager.loadAutoCancelValue()));
        mSendNotificationsCheckBox.setChecked(mPreferenseManager.getSendNotifications());
        mEditSilentModeCheckBox.setChecked(mPreferenseManager.loadEditSilentMode());
        mAutoBrightnessCheckBox.setChecked(mPreferenseManager.getAutoBrightness());
        mStickyNotificationsCheckBox.setChecked(mPreferenseManager.getStickyNotifications());
        mAutoCancelCheckBox.setChecked(mPreferenseManager.autoCancelIsOn());
        mVolumeUpPlusCheckBox.setChecked(mPreferenseManager.getVolumeUpPlus());
        mAutoRepeatAlarmCheckBox.setChecked(mPreferenseManager.getAutoRepeatAlarm());
        ArrayAdapter<CharSequence> positionScaleAdapter = ArrayAdapter.createFromResource(this,
                R.array.spinner_auto_cancel_array, R.layout.spinner);
        positionScaleAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        mAutoCancelAlarmSpinner.setAdapter(positionScaleAdapter);
        // Only the values 0 and non-zero are distinguished. For example, a stored 0 selects item
        // 0, while 1 or any other number selects item 1.
        mAutoCancelAlarmSpinner.setSelection(mPreferenseManager.loadSecondsOrMinutesAutoCancel() == 0 ? 0 : 1);

        ArrayAdapter<CharSequence> choose_theme_adapter = ArrayAdapter.createFromResource(this,
                R.array.spinner_theme, R.layout.choose_theme_spinner);
        choose_theme_adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_choose_theme);
        mChooseThemeSpinner.setAdapter(choose_theme_adapter);

        mAutoBrightnessSeekBar.setProgress(mPreferenseManager.getAutoBrightnessValue());
        // Counts activities able to handle the battery-optimization settings action. The row is
        // revealed only on API 23 or later and when at least one such activity resolves.
        boolean isAvailable =
                getPackageManager().queryIntentActivities(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"),
                        PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
        // When either condition fails, the battery row keeps the visibility set in the layout and
        // gets no click handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isAvailable) {
            View batteryTV = findViewById(R.id.open_battery_settings_tv);
            batteryTV.setVisibility(View.VISIBLE);
            batteryTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new BatteryEditDialog().show(getSupportFragmentManager(), "Battery dialog");
                }
            });
        }
        // Each vendor header toggles its own info panel independently of the others, unlike the
        // accordion of main sections.
        findViewById(R.id.samsung_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSamsungEl.isExpanded()) mSamsungEl.collapse();
                else mSamsungEl.expand();
            }
        });
        findViewById(R.id.xiaomi_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mXiaomiEl.isExpanded()) mXiaomiEl.collapse();
                else mXiaomiEl.expand();
            }
        });
        findViewById(R.id.huawei_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mHuaweiEl.isExpanded()) mHuaweiEl.collapse();
                else mHuaweiEl.expand();
            }
        });
        // Registers the same toggle on the same view again, replacing the listener set a few lines
        // above with identical behaviour.
        findViewById(R.id.samsung_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSamsungEl.isExpanded()) mSamsungEl.collapse();
                else mSamsungEl.expand();
            }
        });
        findViewById(R.id.oppo_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOppoEl.isExpanded()) mOppoEl.collapse();
                else mOppoEl.expand();
            }
        });
        findViewById(R.id.asus_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAsusEl.isExpanded()) mAsusEl.collapse();
                else mAsusEl.expand();
            }
        });
        findViewById(R.id.oneplus_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnePlusEl.isExpanded()) mOnePlusEl.collapse();
                else mOnePlusEl.expand();
            }
        });
        findViewById(R.id.lenovo_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLenovoEl.isExpanded()) mLenovoEl.collapse();
                else mLenovoEl.expand();
            }
        });
        findViewById(R.id.xperia_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mXperiaEl.isExpanded()) mXperiaEl.collapse();
                else mXperiaEl.expand();
            }
        });
        findViewById(R.id.other_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOtherEl.isExpanded()) mOtherEl.collapse();
                else mOtherEl.expand();
            }
        });
        mDontCallAlarmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInstructionsExpandableLayout.isExpanded()) {
                    mInstructionsExpandableLayout.collapse();
                } else {
                    mInstructionsExpandableLayout.expand();
                    mApperanceSettingsExpandableLayout.collapse();
                    mMainSettingsExpandableLayout.collapse();
                }
            }
        });
        // Stores the raw spinner index (0 or 1) as the auto-cancel unit, the same value the
        // selection above was derived from.
        mAutoCancelAlarmSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mPreferenseManager.setValueSpinner(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mSendNotificationsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mPreferenseManager.setSendNotifications(b);
            }
        });
        // Previews brightness on this window while the user drags, then restores it on release and
        // saves only the final position.
        mAutoBrightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Defaults used until the first drag: progress 50, and a brightness of 130 if the
            // system setting cannot be read.
            private int progress = 50;
            ContentResolver cResolver;
            Window window;
            WindowManager.LayoutParams layoutpars;
            float currentBrightness = 130;

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                progress = i;
                // layoutpars stays null until a drag starts, so earlier progress changes only
                // update progress. During a drag only multiples of 10 are applied. For example,
                // progress 130 gives 130 / 255 ≈ 0.51 window brightness, while 131–139 leave the
                // preview unchanged.
                if (progress % 10 == 0 && layoutpars != null) {
                    layoutpars.screenBrightness = (float) progress / 255;
                    window.setAttributes(layoutpars);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Captures the window parameters and the system brightness on the 0–255 scale at
                // drag start. If the setting is missing, currentBrightness keeps its previous
                // value.
                cResolver = getContentResolver();
                window = getWindow();
                layoutpars = window.getAttributes();
                try {
                    currentBrightness = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS);
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Puts the window back to the system brightness read when the drag started, or to
                // system control when automatic brightness is on, so the preview does not outlast
                // the drag.
                layoutpars.screenBrightness = Settings.System.getInt(cResolver,
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
                        == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
                        ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                        : (float) currentBrightness / 255;
                window.setAttributes(layoutpars);
                // Persists the last progress reported during the drag, not a value derived from
                // the restored window brightness.
                mPreferenseManager.setAutoBrightnessValue(progress);
            }
        });
        // Opens ValueEditDialog tagged with the auto-cancel type. The entered number returns
        // through onDialogPositiveClick, which validates it before saving.
        mAutoCancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("info.weldanix.alarmclock.data.APP_ALARM_TYPE_VALUE_KEY", "AUTO_CANCEL_ALLARM");
                ValueEditDialog valueDialog = new ValueEditDialog();
                valueDialog.setListener(SettingsActivity.this);
                valueDialog.setArguments(bundle);
                valueDialog.show(getSupportFragmentManager(), "SetAutoCancelAlarmDialog");
            }
        });
        mEditSilentModeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mPreferenseManager.setEditSilentMode(b);
                // The silent-mode change is pushed to mAlarm straight away via updateAlarm.
                updateAlarm();
            }
        });
        mAutoRepeatAlarmCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mPreferenseManager.setAutoRepeatAlarm(b);
            }
        });
        mStickyNotificationsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mPreferenseManager.setStickyNotifications(b);
                // Turning sticky notifications on only shows a toast. Turning them off reposts the
                // main notification for every alarm that is on, so existing ones reflect the new
                // setting.
                if (b) {
                    Toast.makeText(SettingsActivity.this, getString(R.string.stick_toast),
                            Toast.LENGTH_LONG).show();
                } else {
                    List<Alarm> alarms = SignalManager.getInstance(getApplicationContext()).getAlarms();
                    for (Alarm alarm : alarms) {
                        if (alarm.isOn())
                            AlarmNotificationManager.sendMainAlarmNotification(alarm, getApplicationContext());
                    }
                }
            }
        });
        mAutoBrightnessCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mPreferenseManager.setAutoBrightness(b);
            }
        });
        // The 12- and 24-hour radios save on click, not on checked change, so the initial
        // setChecked in this method does not write back.
        m24hourFormatCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPreferenseManager.setIs24FormatHour(true);
            }
        });
        m12hourFormatCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPreferenseManager.setIs24FormatHour(false);
            }
        });
        mAutoCancelCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles from the stored value rather than the checkbox state, then forces the
                // checkbox to match. For example, stored true becomes false and the box shows
                // unchecked even if its own toggle disagreed.
                boolean flag = mPreferenseManager.autoCancelIsOn();
                mPreferenseManager.setAutoCancelIsOn(!flag);
                mAutoCancelCheckBox.setChecked(!flag);
            }
        });

        mVolumeUpPlusCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored flag from its stored value and leaves the checkbox to its own
                // toggle. Both stay aligned because the box was initialised from the same flag.
                boolean flag = mPreferenseManager.getVolumeUpPlus();
                mPreferenseManager.setVolumeUpPlus(!flag);
            }
        });
        mBackAvtivityImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mSendMailImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An ACTION_SENDTO mailto intent limits the chooser to mail apps, with the subject
                // prefilled and an empty body.
                Intent sendEmailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", "support@mail.example", null));
                sendEmailIntent.putExtra(Intent.EXTRA_SUBJECT, "Alarm clock");
                sendEmailIntent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(sendEmailIntent, "Send email..."));
            }
        });
        mSendFBImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.facebook.com/example.developer")));
            }
        });
        mSendTeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The messenger package is looked up first. getPackageInfo throws
                // NameNotFoundException when it is absent, which leads to a toast instead of
                // starting the link.
                PackageManager pm = getApplicationContext().getPackageManager();
                boolean app_installed = false;
                try {
                    pm.getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES);
                    app_installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    app_installed = false;
                }
                if (app_installed) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://t.me/joinchat/EXAMPLE_INVITE"));
                    startActivity(intent);
                } else {

                    Toast.makeText(getApplicationContext(), "Telegram not Installed", Toast.LENGTH_SHORT).show();
                }

            }
        });
        mSendShareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Good alarm clock without ads!"
                        + "\n" + "https://play.google.com/store/apps/details?id=info.weldanix.alarmclock");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share alarm clock"));
            }
        });
        findViewById(R.id.container_rating).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=info.weldanix.alarmclock")));
            }
        });
        // Starts BillingActivity for a result. Its outcome is not read here, but onResume rechecks
        // the pro value and updates the deluxe row.
        mDeluxeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(App.getContext(), BillingActivity.class);
                startActivityForResult(intent, 4302);
            }
        });
        findViewById(R.id.container_other_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
            }
        });
        // Maps the stored theme name to its spinner position. These indices must match the
        // listener mapping below. A name not listed leaves the spinner at its default position.
        switch (theme) {
            case "SPACE":
                mChooseThemeSpinner.setSelection(0);
                break;
            case "FOREST":
                mChooseThemeSpinner.setSelection(1);
                break;
            case "WINTER":
                mChooseThemeSpinner.setSelection(2);
                break;
            case "THEME_MORNING":
                mChooseThemeSpinner.setSelection(3);
                break;
            case "THEME_WAY":
                mChooseThemeSpinner.setSelection(4);
                break;
            case "CHRISTMAS":
                mChooseThemeSpinner.setSelection(5);
                break;
            case "THEME_WATER":
                mChooseThemeSpinner.setSelection(6);
                break;
            case "STRAWBERRY":
                mChooseThemeSpinner.setSelection(7);
                break;
            case "SUNFLOWER":
                mChooseThemeSpinner.setSelection(8);
                break;
            case "THEME_IDEA":
                mChooseThemeSpinner.setSelection(9);
                break;
            case "THEME_DAWN":
                mChooseThemeSpinner.setSelection(10);
                break;
            case "THEME_SAND":
                mChooseThemeSpinner.setSelection(11);
                break;
            case "THEME_WOOD":
                mChooseThemeSpinner.setSelection(12);
                break;
            case "MY_PICTURE":
                mChooseThemeSpinner.setSelection(13);
                break;
        }
        // Handles both user choices and the selection the spinner delivers after setup. Free
        // themes (positions 0–8) are saved at once. Positions 9–13 need a pro value and otherwise
        // open the buy dialog without changing the theme.
        mChooseThemeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        theme = "SPACE";
                        mPreferenseManager.saveAppTheme(theme);
                        break;
                    case 1:
                        theme = "FOREST";
                        mPreferenseManager.saveAppTheme(theme);
                        break;
                    case 2:
                        theme = "WINTER";
                        mPreferenseManager.saveAppTheme(theme);
                        break;
                    case 3:
                        theme = "THEME_MORNING";
                        mPreferenseManager.saveAppTheme(theme);
                        break;
                    case 4:
                        theme = "THEME_WAY";
                        mPreferenseManager.saveAppTheme(theme);
                        break;
                    case 5:
                        theme = "CHRISTMAS";
                        mPreferenseManager.saveAppTheme(theme);
                        break;
                    case 6:
                        theme = "THEME_WATER";
                        mPreferenseManager.saveAppTheme(theme);
                        break;
                    case 7:
                        theme = "STRAWBERRY";
                        mPreferenseManager.saveAppTheme(theme);
                        break;
                    case 8:
                        theme = "SUNFLOWER";
                        mPreferenseManager.saveAppTheme(theme);
                        break;
                    case 9:
                        if (AlarmPreferenceManager.getInstance(App.getContext()).getPro() != null) {
                            theme = "THEME_IDEA";
                            mPreferenseManager.saveAppTheme(theme);
                        } else {
                            showBuyDialog();

                        }
                        break;
                    case 10:
                        if (AlarmPreferenceManager.getInstance(App.getContext()).getPro() != null) {
                            theme = "THEME_DAWN";
                            mPreferenseManager.saveAppTheme(theme);
                        } else {
                            showBuyDialog();

                        }

                        break;
                    case 11:
                        if (AlarmPreferenceManager.getInstance(App.getContext()).getPro() != null) {
                            theme = "THEME_SAND";
                            mPreferenseManager.saveAppTheme(theme);
                        } else {
                            showBuyDialog();
                        }
                        break;
                    case 12:
                        if (AlarmPreferenceManager.getInstance(App.getContext()).getPro() != null) {
                            theme = "THEME_WOOD";
                            mPreferenseManager.saveAppTheme(theme);
                        } else {
                            showBuyDialog();
                        }
                        break;
                    case 13:
                        if (AlarmPreferenceManager.getInstance(App.getContext()).getPro() != null) {
                            // Without flagTouchTheme this branch does nothing. A selection of the
                            // picture theme delivered before the appearance section was opened
                            // therefore triggers neither a permission request nor the picker.
                            if (flagTouchTheme) {
                                boolean canWriteExternal = ContextCompat.checkSelfPermission(
                                        SettingsActivity.this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                                boolean canReadExternal = ContextCompat.checkSelfPermission(
                                        SettingsActivity.this.getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                                // Both storage permissions must already be granted to open the
                                // picker. Otherwise both are requested together, and the picker
                                // opens from onRequestPermissionsResult.
                                if (canWriteExternal && canReadExternal) {
                                    startPictureChooser();
                                } else {
                                    ActivityCompat.requestPermissions(SettingsActivity.this,
                                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            ConstantStorage.REQUEST_MY_PICTURE_PERMISSION);
                                }
                            }
                        } else {
                            showBuyDialog();
                        }
                        break;
                }
                // Compares the theme resource id from onCreate with the stored one. RESULT_OK is
                // set only when they differ, and it stays set for the rest of the activity's life.
                if (themeVersion != mPreferenseManager.getTheme()) {
                    setResult(RESULT_OK);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void showBuyDialog() {
        new BuyThemeDialog().show(getSupportFragmentManager(), "Buy deluxe");
    }

    /**
     * Probes three vendor power-management screens by explicit component. A row is hidden when its
     * component does not resolve; otherwise it gets a click handler that starts the shared intent.
     */
    private void setBrandDependingSettings() {
        try {
            // One Intent object is reused, and its component is reassigned before each query.
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            resolveInfos = getPackageManager().queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfos.size() > 0) {
                xiaomiAutostartLl.setOnClickListener(view ->
                        startActivityForResult(intent, XIAOMI_DIALOG));
            } else {
                xiaomiAutostartLl.setVisibility(View.GONE);
            }
            intent.setComponent(new ComponentName("com.samsung.android.lool",
                    "com.samsung.android.sm.ui.battery.BatteryActivity"));
            resolveInfos = getPackageManager().queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfos.size() > 0) {
                samsungUnmonitoredAppsLl
                        .setOnClickListener(view -> startActivityForResult(intent, SAMSUNG_UNM_APPS));
            } else {
                samsungUnmonitoredAppsLl.setVisibility(View.GONE);
            }
            intent.setComponent(new ComponentName("com.huawei.systemmanager",
                    "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            resolveInfos = getPackageManager().queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfos.size() > 0) {
                huaweiProtectedAppsLl
                        .setOnClickListener(view -> startActivityForResult(intent, HUAWEI_PROTECTED_APPS));
            } else {
                huaweiProtectedAppsLl.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Saves mAlarm through SignalManager with false as the second argument.
     */
    private void updateAlarm() {
        SignalManager
                .getInstance(getApplicationContext())
                .updateAlarm(mAlarm, false);
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog, String type, int each, String snoozeMin) {
        // Only the auto-cancel type is handled. Values above 100 are refused with a toast, and -1
        // or 0 are ignored silently. For example, 15 is shown and saved, while 150 only shows "max
        // 100".
        switch (type) {
            case "AUTO_CANCEL_ALLARM":
                if (each > 100) {
                    Toast.makeText(this, "max 100", Toast.LENGTH_SHORT).show();
                } else {
                    if (each != -1 && each != 0) {
                        mAutoCancelTextView.setText(String.valueOf(each));
                        mPreferenseManager.setAutoCancelValue(each);
                    }
                }
                break;
        }
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {

    }

    /**
     * Opens the photo picker for a single image without GIFs or preview, with request code 233.
     * onActivityResult reads the result under the same code.
     */
    private void startPictureChooser() {
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setShowGif(false)
                .setPreviewEnabled(false)
                .start(this, 233);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array, as when the request is interrupted, is ignored. The picker opens
        // only if every requested permission was granted.
        if (requestCode == ConstantStorage.REQUEST_MY_PICTURE_PERMISSION && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) return;
            }
            startPictureChooser();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Takes the first selected path, which is the only one since the count is 1. It stores
        // that path as the custom picture and switches the theme name to the picture theme.
        // RESULT_OK then tells the caller the theme changed.
        if (requestCode == 233) {
            if (data != null) {
                ArrayList<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                Uri mPhotoUri = Uri.parse(photos.get(0));
                theme = "MY_PICTURE";
                mPreferenseManager.saveAppTheme(theme);
                mPreferenseManager.saveMyThemePicturePath(mPhotoUri);
                setResult(RESULT_OK);
            }
        }
    }
}
