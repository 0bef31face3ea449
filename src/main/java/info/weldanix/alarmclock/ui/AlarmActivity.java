/*
 * Runs the main alarm screen: it binds the layout views, hands every user action to the shared
 * RootScreenPresenter singleton, and implements the presenter's View callbacks to redraw the
 * selected alarm's time, switch icon, note and day labels, plus the alarm list inside the flowing
 * drawer. onCreate fixes the order of calls: the theme is set before super.onCreate, and takeView
 * and initAlarm run before anything reads presenter.getAlarm(); then come theme drawables, the
 * alarm text, listeners, the first-run tutorial and the overlay check. Dialogs, pickers and the
 * file chooser get the presenter as their listener, so their results go through it.
 * drawMenuIsOpenFlag follows the drawer state and decides whether a refresh replaces the list
 * adapter at once or waits until the drawer closes.
 */
package info.weldanix.alarmclock.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.datetimepicker.time.TimePickerDialog;
import com.codekidlabs.storagechooser.StorageChooser;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.mxn.soul.flowingdrawer_core.ElasticDrawer;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;
import com.squareup.picasso.Picasso;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.data.AlarmPreferenceManager;
import info.weldanix.alarmclock.data.ConstantStorage;
import info.weldanix.alarmclock.manager.AlarmAdapter;
import info.weldanix.alarmclock.manager.SignalManager;
import info.weldanix.alarmclock.model.Alarm;
import info.weldanix.alarmclock.presenters.RootScreenPresenter;
import info.weldanix.alarmclock.service.RebootBroadcastReciever;
import info.weldanix.alarmclock.service.Utils;
import info.weldanix.alarmclock.ui.dialogs.DayChooseDialog;
import info.weldanix.alarmclock.ui.dialogs.DeleteAlarmDialog;
import info.weldanix.alarmclock.ui.dialogs.LongClickOnAlarmDialog;
import info.weldanix.alarmclock.ui.dialogs.OverlayWindowDialog;
import info.weldanix.alarmclock.ui.dialogs.SorryDialog;
import info.weldanix.alarmclock.ui.dialogs.WelcomeFromProVersionDialog;
import info.weldanix.alarmclock.ui.fragments.AlarmSettingsFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Screen for one selected alarm, with a drawer listing all alarms; as a ChooseAlarmDialogListener
 * it passes each chosen value straight to the presenter.
 */
public class AlarmActivity extends AppCompatActivity implements RootScreenPresenter.View, ChooseAlarmDialog.ChooseAlarmDialogListener {

    @BindView(R.id.drawerlayout)
    FlowingDrawer mFlowingDrawer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.add_alarm_button)
    LinearLayout mContainerAddAlarm;
    @BindView(R.id.alarm_note_text)
    TextView mAlarmNote;
    @BindView(R.id.alarm_main)
    TextView mAlarmText;
    @BindView(R.id.am_pm_text_view)
    TextView mAmPmTextView;
    @BindView(R.id.switch_view)
    ImageView mSwitchImageView;
    @BindView(R.id.fab)
    FloatingActionButton mFAB;
    @BindView(R.id.container)
    RelativeLayout mContainerLayout;
    @BindView(R.id.days_container_ll)
    LinearLayout mDaysContainerLl;
    @BindView(R.id.monday_text_view)
    TextView mMondayTextView;
    @BindView(R.id.tuesday_text_view)
    TextView mTuesdayTextView;
    @BindView(R.id.wednesday_text_view)
    TextView mWednesdayTextView;
    @BindView(R.id.thursday_text_view)
    TextView mThursdayTextView;
    @BindView(R.id.friday_text_view)
    TextView mFridayTextView;
    @BindView(R.id.saturday_text_view)
    TextView mSaturdayTextView;
    @BindView(R.id.sunday_text_view)
    TextView mSundayTextView;
    @BindView(R.id.background_text_alarm_clock)
    RelativeLayout mBackgroundTextAlarmClock;
    /**
     * Shown in place of the seven day labels when the current alarm is a single alarm; clicking it
     * opens day selection just like the day row does.
     */
    @BindView(R.id.single_alarm_info_tv)
    TextView mSingleAlarmInfoTv;
    @BindView(R.id.background_image_view)
    ImageView mBackgroundImageView;
    /**
     * Hidden in onCreate; its click listener opens WakeUpActivity for the current alarm's ID.
     */
    @BindView(R.id.start_wakeup_screen_button)
    Button startSignalButton;

    /**
     * Shared instance from RootScreenPresenter.getInstance(); onCreate attaches this activity to
     * it with takeView before any other call.
     */
    private RootScreenPresenter presenter;
    /**
     * Holds only the first adapter; later refreshes put a new AlarmAdapter straight into
     * mRecyclerView and do not update this field.
     */
    private AlarmAdapter mAlarmAdapter;
    /**
     * True from the drawer's STATE_OPEN until its STATE_CLOSED. While it is true, updateInterface
     * leaves the list adapter alone, and the close handler rebuilds the list.
     */
    private boolean drawMenuIsOpenFlag;
    /**
     * Set by startAlarmChooser and read again when a file selection comes back in
     * onActivityResult; "MAIN_ALARM" sends the path to the alarm's music, and any other value is
     * handled differently by the chooser listener.
     */
    private String typeAlarm;
    /**
     * Kept in a field because both the FAB click and the permission result create and show this
     * fragment.
     */
    private AlarmSettingsFragment mAlarmSettingDialogFragment;
    /**
     * Switch icons loaded for the current theme in initTheme; onUpdateTextAlarm and
     * switchImageAlarmOnOff pick between them.
     */
    private Drawable switchImageOn;
    private Drawable switchImageOff;
    /**
     * The launch intent is kept so that, after settings return RESULT_OK, the activity can finish
     * and start again with the same extras.
     */
    private Intent recreateIntent;
    public static final int SETTINGS_REQUEST_CODE = 99;
    /**
     * onActivityResult uses this code to reopen the overlay-permission settings screen for as long
     * as the permission is still missing.
     */
    public static final int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // setTheme has to come before super.onCreate and setContentView so the window and inflated
        // views use the theme saved in preferences.
        setTheme(new AlarmPreferenceManager(getApplicationContext()).getTheme());
        super.onCreate(savedInstanceState);
        Utils.Theme.setAttributes(this);
        setContentView(R.layout.activity_alarm);
        // Injects the @BindView fields; it needs the layout set on the line above.
        ButterKnife.bind(this);

        // Configures the toolbar; its navigation click handler calls the presenter, which is
        // assigned just below.
        tuningActionBar();
        recreateIntent = getIntent();
        presenter = RootScreenPresenter.getInstance();
        presenter.takeView(this);
        // Gets the saved state bundle, which onSaveInstanceState fills with the current alarm's
        // ID, and the launch intent, so the presenter has an alarm before the views read one.
        presenter.initAlarm(savedInstanceState, getIntent());
        initTheme();
        // This runs after initTheme(), once switchImageOn and switchImageOff are set.
        onUpdateTextAlarm();
        // Creates the list adapter from presenter.getAlarms() and wires every click and drawer
        // listener.
        initComponents();
        showcaseDialogTutorial();
        // Shows the overlay dialog on newer API levels when overlay drawing is not allowed.
        checkPermissions();
        startSignalButton.setVisibility(View.GONE);
        startSignalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(App.getContext(), WakeUpActivity.class);
                // The current alarm's ID goes under the same ALARM_ID key used by settings, saved
                // state and the day dialog.
                intent.putExtra("info.weldanix.alarmclock.data.ALARM_ID", presenter.getAlarm().getId());
                startActivity(intent);
            }
        });
        // If the other package is installed and no pro marker is stored yet, this shows the
        // welcome dialog and then stores "old_version_pro", so later launches skip the dialog. The
        // pro marker also hides SorryDialog at the end of the tutorial.
        if (appInstalledOrNot("info.weldanix.alarmclockpro")) {
            AlarmPreferenceManager preferences = AlarmPreferenceManager.getInstance(App.getContext());
            if (preferences.getPro() == null) {
                WelcomeFromProVersionDialog welcomeFromProVersionDialog = new WelcomeFromProVersionDialog();
                welcomeFromProVersionDialog.show(getSupportFragmentManager(), "Welcome deluxe");
                Utils.simpleLog("Class: AlarmActivity Method: appInstalledOrNot true");
                preferences.setPro("old_version_pro");
            }
        } else {
            Utils.simpleLog("Class: AlarmActivity Method: appInstalledOrNot false");
        }
    }

    // Checks whether an app with the given package name is installed.
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // that becomes false; the returned info is thrown away, so the GET_ACTIVITIES flag changes
        // nothing in the result.
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Runs a five-step walkthrough while the "run?" flag in the private "showcaseTutorial"
     * preferences is true, which is the default on first launch. The flag is set to false only on
     * the last step, so a walkthrough left early runs again on the next launch.
     */
    private void showcaseDialogTutorial() {
        final android.content.SharedPreferences showcasePreferences = getSharedPreferences("showcaseTutorial", Context.MODE_PRIVATE);
        if (showcasePreferences.getBoolean("run?", true)) {
            // Set to false each time the tutorial starts, before any step is shown.
            AlarmPreferenceManager.getInstance(this).setNewDesign(false);
            // The five targets are found by view ID; the next-button handler moves through them in
            // order.
            final ViewTarget target1 = new ViewTarget(R.id.fab, this);
            final ViewTarget target2 = new ViewTarget(R.id.void_view_open_menu, this);
            final ViewTarget target3 = new ViewTarget(R.id.void_view_long_click, this);
            final ViewTarget target4 = new ViewTarget(R.id.void_view_settings, this);
            final ViewTarget target5 = new ViewTarget(R.id.thursday_text_view, this);

            final RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lps.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lps.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Turns 16dp into pixels for the button margins; at density 2.0 that is 32 px, and
            // intValue drops any fraction (density 1.5 gives 24).
            float scale = getResources().getDisplayMetrics().density;
            int margin = Float.valueOf(16 * scale).intValue();
            lps.setMargins(margin, margin, margin, margin);

            final ShowcaseView showcaseView = new ShowcaseView.Builder(this)
                    .withMaterialShowcase()
                    .setTarget(target1)
                    .setContentTitle(getString(R.string.alarm_settings))
                    .setContentText(getString(R.string.alarm_settings_describe))
                    .setStyle(R.style.CustomShowcaseTheme2)
                    .blockAllTouches()
                    .build();
            showcaseView.setButtonPosition(lps);
            showcaseView.setButtonText(getString(R.string.showcase_button_next));
            showcaseView.overrideButtonClick(new View.OnClickListener() {
                // The counter is a field of the listener object, so it keeps its value between
                // clicks. The first click makes it 1 and shows target2, because target1 was
                // already shown by the builder. Clicks after the fifth fall into default and do
                // nothing.
                int step = 0;

                @Override
                public void onClick(View view) {
                    step++;
                    switch (step) {
                        case 1:
                            showcaseView.setTarget(target2);
                            showcaseView.setContentTitle(getString(R.string.showcase_open_alarms_list));
                            showcaseView.setContentText(getString(R.string.showcase_alarm_list_describe));
                            showcaseView.setButtonText(getString(R.string.showcase_button_next));
                            break;
                        case 2:
                            // Opens the drawer so the long-click target inside it can be seen; the
                            // next step closes it again before pointing at settings.
                            mFlowingDrawer.openMenu(true);
                            showcaseView.setTarget(target3);
                            showcaseView.setContentTitle(getString(R.string.longclick_showcase));
                            showcaseView.setContentText("");
                            showcaseView.setButtonText(getString(R.string.showcase_button_next));
                            break;
                        case 3:
                            mFlowingDrawer.closeMenu(true);
                            showcaseView.setTarget(target4);
                            showcaseView.setContentTitle(getString(R.string.otehr_settings_showcase));
                            showcaseView.setContentText("");
                            showcaseView.setButtonText(getString(R.string.showcase_button_next));
                            break;
                        case 4:
                            showcaseView.setTarget(target5);
                            showcaseView.setContentTitle(App.getContext().getString(R.string.turn_on_off));
                            showcaseView.setButtonText(getString(R.string.showcase_button_next));
                            break;
                        case 5:
                            // Written with apply on the last step only, so the tutorial stays
                            // marked as unfinished until the user reaches this point.
                            android.content.SharedPreferences.Editor editor = showcasePreferences.edit();
                            editor.putBoolean("run?", false);
                            editor.apply();
                            showcaseView.hide();
                            AlarmPreferenceManager preferences = AlarmPreferenceManager.getInstance(App.getContext());
                            // The sorry dialog is shown only when no pro marker is stored;
                            // onCreate writes that marker when the other package is found.
                            if (preferences.getPro() == null) {
                                SorryDialog.getInstance().show(getSupportFragmentManager(), "I'm so sorry=(");
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Loads the themed switch icons and background, and must run before onUpdateTextAlarm reads
     * switchImageOn and switchImageOff. The background comes from the user's picture when the
     * theme name is "MY_PICTURE", and from the theme's own image otherwise.
     */
    private void initTheme() {
        switchImageOn = ContextCompat.getDrawable(App.getContext(), Utils.Theme.getAlarmSwitcherOn());
        switchImageOff = ContextCompat.getDrawable(App.getContext(), Utils.Theme.getAlarmSwitcherOff());
        final Drawable backgroundForCert = ContextCompat.getDrawable(App.getContext(), Utils.Theme.getElementsBackground19api());
        // Calls initDaysView, which reads presenter.getAlarm(), so the presenter must already hold
        // an alarm when initTheme runs.
        initDaysView();

        if (AlarmPreferenceManager.getInstance(App.getContext()).getThemeName().equals("MY_PICTURE")) {
            setCustomImageBackground();
        } else {
            Picasso.get().load(Utils.Theme.getBackgroundImage()).fit().centerCrop().into(mBackgroundImageView);
        }

        // Only on API 21 and below, the note text and the add-alarm container get the elements
        // background drawable.
        if (Build.VERSION.SDK_INT <= 21) {
            mAlarmNote.setBackground(backgroundForCert);
            mContainerAddAlarm.setBackground(backgroundForCert);
        }
    }

    /**
     * Turns the stored picture URI into a file path. It falls back to the theme background image
     * when the path cannot be resolved (null) or the file no longer exists, so the image view
     * always gets something to load.
     */
    private void setCustomImageBackground(){
        Uri uri = Uri.parse(AlarmPreferenceManager.getInstance(App.getContext()).getMyThemePicture());
        String picturePath = Utils.getRealPathFromURI(getApplicationContext(), uri);
        if (picturePath != null) {
            File file = new File(picturePath);
            if (file.exists()) {
                Picasso.get().load(file).fit().centerCrop().into(mBackgroundImageView);
            } else {
                Picasso.get().load(Utils.Theme.getBackgroundImage()).fit().centerCrop().into(mBackgroundImageView);
            }
        } else {
            Picasso.get().load(Utils.Theme.getBackgroundImage()).fit().centerCrop().into(mBackgroundImageView);
        }
    }

    /**
     * For a single alarm, the seven day labels are hidden and the single-alarm text is shown.
     * Otherwise all seven labels are made visible and each one shows its short day name when that
     * day is enabled, or the empty_day text when it is not.
     */
    private void initDaysView() {
        if (presenter.getAlarm().isSingleAlarm()) {
            showSingleAlarm();
        } else {
            mMondayTextView.setVisibility(View.VISIBLE);
            mTuesdayTextView.setVisibility(View.VISIBLE);
            mWednesdayTextView.setVisibility(View.VISIBLE);
            mThursdayTextView.setVisibility(View.VISIBLE);
            mFridayTextView.setVisibility(View.VISIBLE);
            mSaturdayTextView.setVisibility(View.VISIBLE);
            mSundayTextView.setVisibility(View.VISIBLE);
            mSingleAlarmInfoTv.setVisibility(View.GONE);

            if (presenter.getAlarm().getMonday()) {
                mMondayTextView.setText(R.string.monday_short);
            } else {
                mMondayTextView.setText(R.string.empty_day);
            }

            if (presenter.getAlarm().getTuesday()) {
                mTuesdayTextView.setText(R.string.tuesday_short);
            } else {
                mTuesdayTextView.setText(R.string.empty_day);
            }

            if (presenter.getAlarm().getWednesday()) {
                mWednesdayTextView.setText(R.string.wednesday_short);
            } else {
                mWednesdayTextView.setText(R.string.empty_day);
            }

            if (presenter.getAlarm().getThursday()) {
                mThursdayTextView.setText(R.string.thursday_short);
            } else {
                mThursdayTextView.setText(R.string.empty_day);
            }

            if (presenter.getAlarm().getFriday()) {
                mFridayTextView.setText(R.string.friday_short);
            } else {
                mFridayTextView.setText(R.string.empty_day);
            }

            if (presenter.getAlarm().getSaturday()) {
                mSaturdayTextView.setText(R.string.saturday_string);
            } else {
                mSaturdayTextView.setText(R.string.empty_day);
            }

            if (presenter.getAlarm().getSunday()) {
                mSundayTextView.setText(R.string.sunday_short);
            } else {
                mSundayTextView.setText(R.string.empty_day);
            }
        }
    }

    /**
     * Hides every day label and shows the single-alarm text instead; initDaysView's repeating
     * branch undoes this.
     */
    private void showSingleAlarm() {
        mMondayTextView.setVisibility(View.GONE);
        mTuesdayTextView.setVisibility(View.GONE);
        mWednesdayTextView.setVisibility(View.GONE);
        mThursdayTextView.setVisibility(View.GONE);
        mFridayTextView.setVisibility(View.GONE);
        mSaturdayTextView.setVisibility(View.GONE);
        mSundayTextView.setVisibility(View.GONE);
        mSingleAlarmInfoTv.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the resume to the presenter after the framework call.
        presenter.onResume();
    }

    /**
     * Runs only on API level 29 and above; onActivityResult checks overlay permission from API 23
     * (M) on.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT > 28) {
            if (!Settings.canDrawOverlays(this)) {
                showOverlayDialog();
            }
        }
    }

    /**
     * Utils.deltaTime(alarm) gives hours at index 0 and minutes at index 1 until the alarm rings.
     * Moving a Calendar forward by those amounts gives the day of week when it will ring. For a
     * repeating alarm, checkEnableDay(dayOfWeek, 0) gives a day offset, and a positive offset
     * picks the days-hours-minutes text. Example: at 22:00 Monday with 5 h 30 min left, the
     * calendar lands on Tuesday 03:30, so dayOfWeek is Calendar.TUESDAY (3). A single alarm always
     * uses the hours-minutes text.
     */
    @Override
    public void showSnackBarInfoRingTime(Alarm alarm) {
        final int diffHours = Utils.deltaTime(alarm)[0];
        final int diffMin = Utils.deltaTime(alarm)[1];
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, diffHours);
        calendar.add(Calendar.MINUTE, diffMin);
        int deltaDay = 0;
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if(alarm.isSingleAlarm()){
            deltaDay = 0;
        } else {
            deltaDay = alarm.checkEnableDay(dayOfWeek, 0);
        }
        String text = "";
        if (deltaDay > 0){
            text = String.format(getString(R.string.after_some_d_h_m), deltaDay, diffHours, diffMin);
        } else {
            text = String.format(getString(R.string.after_some_h_m), diffHours, diffMin);
        }
        Snackbar.make(mFlowingDrawer, text, Snackbar.LENGTH_LONG).show();
        Log.wtf("RootActivity", "showBattleToLifeDialog " + Uri.parse("package:" + getPackageName()));
        // From API 23 on, each time this runs it opens the system request to ignore battery
        // optimizations, unless the app is already exempt. Any Throwable from the power service or
        // startActivity is dropped, so the snackbar already shown is not affected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                PowerManager powerManager = (PowerManager) AlarmActivity.this.getSystemService(POWER_SERVICE);
                if (!powerManager.isIgnoringBatteryOptimizations(AlarmActivity.this.getPackageName())) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + AlarmActivity.this.getPackageName()));
                    AlarmActivity.this.startActivity(intent);
                }
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void showRatingDialog() {
        // Shows the rating dialog through the support fragment manager.
        new CountRatingDialog().show(getSupportFragmentManager(), "Rating dialog");
    }

    /**
     * Always puts in a new adapter built from the current presenter.getAlarms(), whatever the
     * drawer state; updateInterface does this only while the drawer is closed.
     */
    @Override
    public void updateAlarmsList() {
        Utils.simpleLog("AlarmActivity updateAlarmsList ");
        mRecyclerView.setAdapter(new AlarmAdapter(presenter.getAlarms(), getLayoutInflater(), presenter, App.getContext()));
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void closeDrawer(boolean force) {
        mFlowingDrawer.closeMenu(force);
    }

    @Override
    public void showSnackBar(String text) {
        Snackbar.make(mFlowingDrawer, text, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showLongClickDialog(Alarm alarm) {
        // The long-click dialog gets the presenter as its listener, so the chosen action goes back
        // to the presenter rather than to this activity.
        LongClickOnAlarmDialog clickOnAlarmDialog = LongClickOnAlarmDialog.newInstance(alarm);
        clickOnAlarmDialog.setLongClickListener(presenter);
        clickOnAlarmDialog.show(getSupportFragmentManager(), "some");
    }

    /**
     * Must run after ButterKnife.bind, because it uses the toolbar field. The title is hidden and
     * the home button shown, and navigation clicks go to presenter.clickOnToolbarNavigation().
     */
    private void tuningActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(view -> presenter.clickOnToolbarNavigation());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the toolbar with delete, notes and settings items, which onOptionsItemSelected
        // handles.
        getMenuInflater().inflate(R.menu.toolbar_menu_light, menu);
        return true;
    }

    /**
     * Sends each of the three menu items to its dialog or screen. It returns true for every item
     * ID, so IDs with no case are also counted as handled.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_delete:
                showDeleteDialog(presenter.getAlarm().getId());
                break;
            case R.id.menu_notes:
                showEditNoteDialog();
                break;
            case R.id.menu_setting:
                openSettings();
        }
        return true;
    }

    /**
     * Starts settings for the current alarm with SETTINGS_REQUEST_CODE; a RESULT_OK reply makes
     * onActivityResult restart this activity.
     */
    private void openSettings() {
        Intent intent = new Intent(AlarmActivity.this, SettingsActivity.class);
        intent.putExtra("info.weldanix.alarmclock.data.ALARM_ID", presenter.getAlarm().getId());
        startActivityForResult(intent, SETTINGS_REQUEST_CODE);
    }

    /**
     * Refuses, with a snackbar, when exactly one alarm is left, so the last alarm cannot be
     * deleted this way. Otherwise the delete dialog reports to the presenter.
     */
    @Override
    public void showDeleteDialog(long id) {
        if(presenter.getAlarmsSize() == 1){
            Snackbar.make(mFlowingDrawer, getString(R.string.dont_remove_alarm), Snackbar.LENGTH_SHORT).show();
        } else {
            DeleteAlarmDialog dialog = DeleteAlarmDialog.newInstance(id);
            dialog.setDeleteAlarmListener(presenter);
            dialog.show(getSupportFragmentManager(), "DeleteDialog");
        }
    }

    /**
     * Sends an explicit broadcast straight to RebootBroadcastReciever inside this app.
     */
    @Override
    public void sendBroadcastForChangeBeforeSignal() {
        Intent intent = new Intent(AlarmActivity.this, RebootBroadcastReciever.class);
        sendBroadcast(intent);
    }

    /**
     * Sets the note's visibility and text, then calls updateInterface(true). That in turn runs
     * onUpdateTextAlarm, which sets the note's visibility and text again from
     * presenter.getAlarm().getName().
     */
    @Override
    public void setNoteAlarmText(String text, boolean visible) {
        if (visible) {
            mAlarmNote.setVisibility(View.VISIBLE);
            mAlarmNote.setText(text);
        } else {
            mAlarmNote.setVisibility(View.GONE);
        }
        mAlarmNote.invalidate();
        updateInterface(true);
    }

    /**
     * Passes the dialog, type, value and text unchanged to presenter.onDialogPositiveClick.
     */
    @Override
    public void chooseAlarm(DialogFragment dialog, String type, int value, String textNumber) {
        presenter.onDialogPositiveClick(dialog, type, value, textNumber);
    }

    /**
     * A negative click needs no action; the dialog closes and the alarm stays as it was.
     */
    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {

    }

    /**
     * The dialog gets the current alarm's ID in its arguments and the presenter as its listener,
     * so the day changes are handled by the presenter.
     */
    @Override
    public void showDaysChooseDialog() {
        DayChooseDialog dayChooseDialog = new DayChooseDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("info.weldanix.alarmclock.data.ALARM_ID", presenter.getAlarm().getId());
        dayChooseDialog.setArguments(bundle);
        dayChooseDialog.setListener(presenter);
        dayChooseDialog.show(getSupportFragmentManager(), "Choose days");
    }

    /**
     * Unlike updateInterface, this rebuilds the list when isFinish is true even if the drawer is
     * open, so a deleted alarm leaves the visible list at once.
     */
    @Override
    public void updateInterfaceAfterDelete(boolean isFinish) {
        onUpdateTextAlarm();
        presenter.getNewAlarms();
        if (isFinish || !drawMenuIsOpenFlag) {
            mRecyclerView.setAdapter(new AlarmAdapter(presenter.getAlarms(), getLayoutInflater(), presenter, getApplicationContext()));
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showBuyDeluxe() {
        // Shows the deluxe purchase dialog through the support fragment manager.
        BuyDeluxeDialog buyDeluxeDialog = new BuyDeluxeDialog();
        buyDeluxeDialog.show(getSupportFragmentManager(), "BuyDeluxeDialog dialog");
    }

    /**
     * The existing note is passed only when it is not null, so the edit dialog starts empty for an
     * alarm without a name. The type value "APP_ALARM_NOTE_ALARM" marks the edit as a note edit,
     * and the result goes to the presenter as the dialog's listener.
     */
    private void showEditNoteDialog() {
        Bundle alarmBundle = new Bundle();
        if (presenter.getAlarm().getName() != null) {
            alarmBundle.putString("APP_ALARM_EXTRA_NOTE", presenter.getAlarm().getName());
        }
        alarmBundle.putString("info.weldanix.alarmclock.data.APP_ALARM_TYPE_VALUE_KEY", "APP_ALARM_NOTE_ALARM");
        ValueEditDialog valueEditDialog = new ValueEditDialog();
        valueEditDialog.setListener(presenter);
        valueEditDialog.setArguments(alarmBundle);
        valueEditDialog.show(getSupportFragmentManager(), "SetNoteAlarm");
    }

    /**
     * Sets up the list and every click listener. It must run after the presenter has an alarm,
     * because the adapter reads presenter.getAlarms().
     */
    private void initComponents() {

        Utils.simpleLog("AlarmActivity initComponents ");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAlarmAdapter = new AlarmAdapter(presenter.getAlarms(), getLayoutInflater(), presenter, App.getContext());
        mRecyclerView.setAdapter(mAlarmAdapter);
        // The day row and the single-alarm text both open day selection through the presenter.
        mDaysContainerLl.setOnClickListener(view -> presenter.clickOnDays());
        mSingleAlarmInfoTv.setOnClickListener(view -> presenter.clickOnDays());

        // Keeps drawMenuIsOpenFlag and presenter.setMenuIsOpen in step with the drawer.
        // Intermediate states change neither.
        mFlowingDrawer.setOnDrawerStateChangeListener(new ElasticDrawer.OnDrawerStateChangeListener() {
            @Override
            public void onDrawerStateChange(int oldState, int newState) {
                if (newState == ElasticDrawer.STATE_OPEN) {
                    drawMenuIsOpenFlag = true;
                    presenter.setMenuIsOpen(true);
                }
                if (newState == ElasticDrawer.STATE_CLOSED) {
                    drawMenuIsOpenFlag = false;
                    presenter.setMenuIsOpen(false);
                    // On close, a new adapter is put in so changes made while the drawer was open,
                    // which updateInterface left out, now appear.
                    mRecyclerView.setAdapter(new AlarmAdapter(presenter.getAlarms(), getLayoutInflater(), presenter, App.getContext()));
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onDrawerSlide(float openRatio, int offsetPixels) {
            }
        });

        mAlarmNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEditNoteDialog();
            }
        });

        mAlarmText.setOnClickListener(view -> presenter.clickOnMainText());
        // Adding an alarm also closes the drawer with force set to true.
        mContainerAddAlarm.setOnClickListener(view -> {
            presenter.clickOnAddAlarm();
            closeDrawer(true);
        });
        mSwitchImageView.setOnClickListener(view -> presenter.clickSwitchAlarm());

        // The settings fragment opens only when both read and write storage permissions are
        // granted. Otherwise both are requested with REQUEST_MY_MELODY_PERMISSION, and
        // onRequestPermissionsResult opens the fragment if the first one is granted.
        mFAB.setOnClickListener(view -> {
            boolean writeExternalStorage = ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean readExternalStorage = ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (writeExternalStorage && readExternalStorage) {
                mAlarmSettingDialogFragment = AlarmSettingsFragment.newInstance(presenter.getAlarm().getId());
                mAlarmSettingDialogFragment.setParentFab(mFAB);
                mAlarmSettingDialogFragment.show(getSupportFragmentManager(), mAlarmSettingDialogFragment.getTag());
            } else {
                ActivityCompat.requestPermissions(AlarmActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        ConstantStorage.REQUEST_MY_MELODY_PERMISSION);
            }
        });
    }

    /**
     * Builds the time text from the current alarm. In 24-hour mode the hour is written unpadded,
     * so 7:05 stays "7:05". In 12-hour mode, hour 0 becomes "12" AM, hours 1 to 11 stay as they
     * are with AM, 12 stays "12" PM, and 13 to 23 drop 12 with PM, so 15:07 shows "3:07" PM.
     * Minutes below 10 get a leading zero. The AM/PM view is cleared first, so 24-hour mode leaves
     * it empty.
     */
    public void onUpdateTextAlarm() {
        String textPosition = "";
        int minutes = presenter.getAlarm().getMinute();
        mAmPmTextView.setText("");
        if (AlarmPreferenceManager.getInstance(this).loadIs24()) {
            textPosition += presenter.getAlarm().getHour() + ":";
        } else {
            if (presenter.getAlarm().getHour() < 12) {
                if (presenter.getAlarm().getHour() == 0) {
                    textPosition += "12:";
                } else {
                    textPosition += presenter.getAlarm().getHour() + ":";
                }
                mAmPmTextView.setText("AM");
            } else {
                if (presenter.getAlarm().getHour() != 12) {
                    textPosition += presenter.getAlarm().getHour() - 12 + ":";
                } else {
                    textPosition += presenter.getAlarm().getHour() + ":";
                }
                mAmPmTextView.setText("PM");
            }
        }

        if (minutes > 9) {
            textPosition += presenter.getAlarm().getMinute();
        } else {
            textPosition += "0" + presenter.getAlarm().getMinute();
        }

        // The note is shown only for a name that is not null and not empty.
        if (presenter.getAlarm().getName() != null && !presenter.getAlarm().getName().equals("")) {
            mAlarmNote.setVisibility(View.VISIBLE);
            mAlarmNote.setText(presenter.getAlarm().getName());
        } else {
            mAlarmNote.setVisibility(View.GONE);
        }

        mAlarmText.setText(textPosition);

        // Picks the themed switch icon for the alarm's on state; both drawables must already be
        // loaded by initTheme.
        if (presenter.getAlarm().getIsOn()) {
            mSwitchImageView.setImageDrawable(switchImageOn);
        } else {
            mSwitchImageView.setImageDrawable(switchImageOff);
        }
        // Redraws the day labels last, so a change between single and repeating mode shows up on
        // every text refresh.
        initDaysView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the drawer with force false whenever the activity pauses, so the screen does not
        // come back with the drawer left open.
        closeDrawer(false);
    }

    /**
     * Refreshes the time text and the presenter's alarm list. The adapter is replaced only while
     * the drawer is closed; with the drawer open, the drawer-close handler does the rebuild later,
     * whatever isFinish is.
     */
    @Override
    public void updateInterface(boolean isFinish) {
        Utils.simpleLog("AlarmActivity updateInterface " + isFinish);

        onUpdateTextAlarm();
        presenter.getNewAlarms();
        if (!drawMenuIsOpenFlag) {
            if (isFinish || !drawMenuIsOpenFlag) {
                mRecyclerView.setAdapter(new AlarmAdapter(presenter.getAlarms(), getLayoutInflater(), presenter, getApplicationContext()));
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showXiaomiDialog() {
        // The flag is stored before the info dialog is shown, so it is saved even if the dialog is
        // dismissed at once.
        AlarmPreferenceManager preferenceManager = AlarmPreferenceManager.getInstance(App.getContext());
        preferenceManager.saveXiaomiBrand(true);
        XiaomiInfoDialog xiaomiInfoDialog = new XiaomiInfoDialog();
        xiaomiInfoDialog.show(getSupportFragmentManager(), "Xiaomi dialog");
    }

    /**
     * The isOn argument is not read. The icon and message come from the opposite of
     * presenter.getAlarm().getIsOn(): an alarm that is on gets the off icon and the cancel
     * snackbar, and one that is off gets the on icon and the time-until-ring snackbar.
     */
    @Override
    public void switchImageAlarmOnOff(boolean isOn) {
        if (presenter.getAlarm().getIsOn()) {
            mSwitchImageView.setImageDrawable(switchImageOff);
            Snackbar.make(mFlowingDrawer, R.string.alarm_will_cancel, Snackbar.LENGTH_SHORT).show();
        } else {
            mSwitchImageView.setImageDrawable(switchImageOn);
            showSnackBarInfoRingTime(presenter.getAlarm());
        }
        // The flip animation plays on the switch icon on every device except the one manufacturer
        // matched here, ignoring case.
        if (!"huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            YoYo.with(Techniques.FlipInY)
                    .duration(1000)
                    .repeat(1)
                    .playOn(mSwitchImageView);
        }
        // Tells the list adapter currently in place to redraw, so the list rows show the new
        // switch state as well.
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * b is the 24-hour flag given to TimePickerDialog.newInstance, and the presenter gets the
     * chosen time. The picker cannot be cancelled, and it is shown through the framework fragment
     * manager, not the support one.
     */
    @Override
    public void showTimePickerDialog(boolean b) {
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                presenter, presenter.getAlarm().getHour(), presenter.getAlarm().getMinute(), b);
        tpd.setCancelable(false);
        tpd.show(getFragmentManager(), getString(R.string.add_new_alarm));
    }

    private void showOverlayDialog() {
        // Shows the overlay permission dialog through the support fragment manager.
        OverlayWindowDialog dialog = new OverlayWindowDialog();
        dialog.show(getSupportFragmentManager(), "overlay");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current alarm's ID under the ALARM_ID key; after recreation, onCreate passes
        // this bundle to presenter.initAlarm.
        outState.putLong("info.weldanix.alarmclock.data.ALARM_ID", presenter.getAlarm().getId());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the presenter from SignalManager's listeners on every stop.
        SignalManager.getInstance(App.getContext()).unRegisterListener(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles three request codes: settings, a file selection, and overlay permission.
        switch (requestCode) {
            case SETTINGS_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Finishing and starting the saved launch intent runs onCreate again, so a
                    // theme changed in settings is read and applied.
                    finish();
                    startActivity(recreateIntent);
                }
                break;
            // The first path in the SELECTED_DOCS list is used. For "MAIN_ALARM" it becomes the
            // alarm's music path and name, and interface listeners are notified.
            // presenter.updateAlarm(false) runs for any typeAlarm that is not null.
            case 234:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> files = new ArrayList<>();
                    files.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                    if (!files.isEmpty()) {
                        String pathResult = files.get(0);
                        if(typeAlarm != null){
                            if (typeAlarm.equals("MAIN_ALARM")) {
                                presenter.getAlarm().setMusicPath(pathResult);
                                presenter.getAlarm().setMusicName(Utils.convertPathToName(pathResult));
                                App.notifyUpdateInterfaceListeners();
                            }
                            presenter.updateAlarm(false);
                        }
                    }
                }
                break;
            // From API 23 on, while overlay drawing is still not allowed, the system settings
            // screen opens again with the same request code, so this repeats until the user grants
            // it or backs out.
            case ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(this)) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
                    }
                }
                return;
        }
    }

    /**
     * Only the first grant result is checked, which is READ_EXTERNAL_STORAGE in the order the FAB
     * requested. An IllegalStateException while showing the fragment is caught, and the fragment
     * is then not shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == ConstantStorage.REQUEST_MY_MELODY_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try{
                    mAlarmSettingDialogFragment = AlarmSettingsFragment.newInstance(presenter.getAlarm().getId());
                    mAlarmSettingDialogFragment.setParentFab(mFAB);
                    mAlarmSettingDialogFragment.show(getSupportFragmentManager(), mAlarmSettingDialogFragment.getTag());
                } catch (IllegalStateException ex){
                }
            }
        }
    }

    /**
     * Remembers typeAlarm for onActivityResult, then opens a single-select chooser for audio
     * files, themed from the fileChooserTheme color array. On selection, "MAIN_ALARM" sets the
     * alarm's music path and name and notifies interface listeners; any other type stores the path
     * as the pre-alarm path for the current alarm's ID. Either way, presenter.updateAlarm(false)
     * runs afterwards.
     */
    public void startAlarmChooser(final String typeAlarm) {
        this.typeAlarm = typeAlarm;
        StorageChooser.Theme theme = new StorageChooser.Theme(getApplicationContext());
        int[] colors = getResources().getIntArray(R.array.fileChooserTheme);
        theme.setScheme(colors);
        StorageChooser chooser = new StorageChooser.Builder()
                .setDialogTitle("Alarm ringtone")
                .setTheme(theme)
                .withActivity(this)
                .withFragmentManager(getFragmentManager())
                .withMemoryBar(false)
                .hideFreeSpaceLabel(false)
                .allowCustomPath(true)
                .withPreference(App.getContext().getSharedPreferences("info.weldanix.alarmclock.data.APP_PREFERENCES", Context.MODE_PRIVATE))
                .setType("file")
                .filter(StorageChooser.FileType.AUDIO)
                .disableMultiSelect()
                .build();
        chooser.show();
        chooser.setOnSelectListener(path -> {
            if (typeAlarm.equals("MAIN_ALARM")) {
                presenter.getAlarm().setMusicPath(path);
                presenter.getAlarm().setMusicName(Utils.convertPathToName(path));
                App.notifyUpdateInterfaceListeners();
            } else {
                AlarmPreferenceManager.getInstance(App.getContext()).setPreAlarmPath(presenter.getAlarm().getId(), path);
            }
            presenter.updateAlarm(false);
        });
    }

    @Override
    public void showDrawerMenu() {
        // Opens the drawer with animation; the drawer-state listener then sets drawMenuIsOpenFlag.
        mFlowingDrawer.openMenu(true);
    }
}
