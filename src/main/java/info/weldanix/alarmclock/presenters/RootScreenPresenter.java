/*
 * Acts as the presenter for the alarm list screen. It keeps a cached list of alarms and one
 * selected alarm, and turns clicks, time-picker results, dialog answers and list callbacks into
 * calls on SignalManager, which stores and schedules alarms. It then redraws through the nested
 * View interface. Call takeView before onResume or any click handler, because those use view
 * without a null check. Call initAlarm before anything that reads mAlarms or mAlarm.
 * clickOnAddAlarm and clickOnMainText set flagNewAlarm, and onTimeSet reads it to decide between
 * creating and editing.
 */
package info.weldanix.alarmclock.presenters;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.Toast;

import com.android.datetimepicker.time.RadialPickerLayout;
import com.android.datetimepicker.time.TimePickerDialog;

import info.weldanix.alarmclock.App;
import info.weldanix.alarmclock.R;
import info.weldanix.alarmclock.data.AlarmPreferenceManager;
import info.weldanix.alarmclock.manager.AlarmAdapter;
import info.weldanix.alarmclock.manager.AlarmNotificationManager;
import info.weldanix.alarmclock.manager.SignalManager;
import info.weldanix.alarmclock.model.Alarm;
import info.weldanix.alarmclock.service.Utils;
import info.weldanix.alarmclock.ui.ValueEditDialog;
import info.weldanix.alarmclock.ui.dialogs.DayChooseDialog;
import info.weldanix.alarmclock.ui.dialogs.DeleteAlarmDialog;
import info.weldanix.alarmclock.ui.dialogs.LongClickOnAlarmDialog;

import java.util.Collections;
import java.util.List;

/**
 * One object answers every dialog, the adapter and SignalManager's change events, so all of them
 * edit the same mAlarm and mAlarms.
 */
public class RootScreenPresenter implements
        TimePickerDialog.OnTimeSetListener,
        AlarmAdapter.OnMenuItemClickListener,
        SignalManager.OnChangeAlarmListener,
        ValueEditDialog.ValueEditDialogListener,
        DayChooseDialog.DayChooseListener,
        DeleteAlarmDialog.DeleteAlarmListener,
        LongClickOnAlarmDialog.OnAlarmLongClickListener {

    /**
     * This is the alarm shown in the main block and changed by the picker and dialogs. initAlarm,
     * onMenuClick, onTimeSet in add mode, onCopyClick and deleteAlarm replace it.
     */
    private Alarm mAlarm;
    /**
     * Adapter positions index into this list, so it has to be in the same order as the list the
     * adapter shows. initAlarm, getNewAlarms and deleteAlarm reload it.
     */
    private List<Alarm> mAlarms;
    /**
     * When this is true, the next onTimeSet creates an alarm. When it is false, the next onTimeSet
     * edits mAlarm.
     */
    private boolean flagNewAlarm;
    private boolean drawMenuIsOpenFlag;
    /**
     * The SignalManager is fetched once, when the singleton is built.
     */
    private SignalManager mSignalManager = SignalManager.getInstance(App.getContext());
    /**
     * This is null after dropView until the next takeView.
     */
    private View view;
    private static RootScreenPresenter instance;

    /**
     * The instance is created on the first call and reused afterwards, so the selection and flags
     * outlive the screen that shows them.
     */
    public static RootScreenPresenter getInstance() {
        if (instance == null)
            instance = new RootScreenPresenter();
        return instance;
    }

    public void takeView(View view) {
        this.view = view;
    }

    public void dropView() {
        view = null;
    }

    public void clickOnToolbarNavigation() {
        view.showDrawerMenu();
    }

    /**
     * With no saved state, the last alarm in query order is selected. With saved state, the alarm
     * whose id is stored under the ALARM_ID key is selected. A matching intent action then
     * overrides either choice.
     */
    public void initAlarm(Bundle savedInstanceState, Intent intent) {
        mAlarms = SignalManager.getInstance(App.getContext()).getAlarmQuery().list();
        // An empty store is seeded with two alarms, both switched off. The first is at 8:30 with
        // the week flag set. The second is at 8:20 and also has Saturday and Sunday set.
        if (mAlarms.size() == 0) {
            mAlarm = new Alarm(8, 30);
            mAlarm.setIsOn(false);
            mAlarm.setWeek(true);
            SignalManager.getInstance(App.getContext()).getAlarmDao().insert(mAlarm);
            mAlarm = new Alarm(8, 20);
            mAlarm.setIsOn(false);
            mAlarm.setWeek(true);
            mAlarm.setSaturday(true);
            mAlarm.setSunday(true);
            SignalManager.getInstance(App.getContext()).getAlarmDao().insert(mAlarm);
            // The list is queried again so it holds the rows just inserted.
            mAlarms = SignalManager.getInstance(App.getContext()).getAlarmQuery().list();
        }

        if (savedInstanceState == null) {
            mAlarm = mAlarms.get(mAlarms.size() - 1);
        } else {
            long idAlarm = savedInstanceState.getLong("info.weldanix.alarmclock.data.ALARM_ID");
            mAlarm = SignalManager.getInstance(App.getContext()).getAlarm(idAlarm);
        }

        // The intent is checked last, so an alarm named by the intent wins over the saved or
        // default selection.
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().contains("info.weldanix.alarmclock.data.START_ACTIVITY")) {
                // The alarm id is the last space-separated token of the action. For example,
                // "...START_ACTIVITY 42" gives 42. A last token that is not a number makes
                // parseLong throw.
                String[] args = intent.getAction().split(" ");
                long id_alarm = Long.parseLong(args[args.length - 1]);
                //open alarm from dialog
                mAlarm = SignalManager.getInstance(App.getContext()).getAlarm(id_alarm);
            }
            // This branch needs an exact action match. The id comes from the extra, and it is 0
            // when the extra is missing.
            if (intent.getAction().equals("info.weldanix.alarmclock.data.ALARM_ID")) {
                //open alarm list
                mAlarm = SignalManager.getInstance(App.getContext())
                        .getAlarm(intent.getLongExtra("info.weldanix.alarmclock.data.ALARM_ID", 0));
            }
        }
    }

    public void onResume() {
        // The listener makes changes from SignalManager redraw the screen through changeAlarm.
        // It is taken out first, so a resume without a stop between does not add it twice.
        mSignalManager.unRegisterListener(this);
        mSignalManager.registerListener(this);
        view.updateInterface(true);

        // The manufacturer is compared without regard to case. The dialog keeps appearing on every
        // resume until the stored preference returns true.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            boolean hide = AlarmPreferenceManager.getInstance(App.getContext()).loadXiaomiBrand();
            if (!hide)
                view.showXiaomiDialog();
        }
    }

    @Override
    public void changeAlarm() {
        // SignalManager can call this while no view is attached, so the redraw is skipped in that
        // case.
        if (view != null)
            view.updateInterface(true);
    }

    public void clickSwitchAlarm() {
        // The image is given the state from before the toggle below.
        view.switchImageAlarmOnOff(mAlarm.getIsOn());
        if (mAlarm.getIsOn()) {
            mAlarm.setIsOn(false);
            mSignalManager.cancelAlarm(mAlarm);
        } else {
            mSignalManager.editAlarm(mAlarm);

            // The stored counter goes up by one each time the alarm is switched on here. When the
            // counter equals 6 exactly, the rating dialog shows if getPro is null. Otherwise, once
            // the counter is above 100, with no pro value and deluxe not yet shown, the deluxe
            // offer shows once and saveBuyDeluxe records it. For example, a counter of 5 becomes
            // 6, and the next switch-on shows the rating dialog.
            int buyRating = AlarmPreferenceManager.getInstance(App.getContext()).loadBuyRating();
            if (buyRating != 6) {
                if (AlarmPreferenceManager.getInstance(App.getContext()).getPro() == null &&
                        !AlarmPreferenceManager.getInstance(App.getContext()).getBuyDeluxe() &&
                        buyRating > 100) {
                    view.showBuyDeluxe();
                    AlarmPreferenceManager.getInstance(App.getContext()).saveBuyDeluxe();
                }
            } else {
                if (AlarmPreferenceManager.getInstance(App.getContext()).getPro() == null) {
                    view.showRatingDialog();
                }
            }
            AlarmPreferenceManager.getInstance(App.getContext()).saveBuyRating(buyRating + 1);
        }
    }

    public int getAlarmsSize() {
        return mAlarms.size();
    }

    public List<Alarm> getAlarms() {
        return mAlarms;
    }

    public void clickOnAddAlarm() {
        flagNewAlarm = true;
        boolean is24HourFormat = AlarmPreferenceManager
                .getInstance(App.getContext())
                .loadIs24();
        view.showTimePickerDialog(is24HourFormat);
    }

    /**
     * The view parameter hides the field, so the screen is reached through this.view.
     */
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        if (flagNewAlarm) {
            // A new alarm gets only the week flag before SignalManager stores it.
            mAlarm = new Alarm(hourOfDay, minute);
            mAlarm.setWeek(true);
            mSignalManager.addAlarm(mAlarm);
        } else {
            mAlarm.setHour(hourOfDay);
            mAlarm.setMinute(minute);
            mSignalManager.editAlarm(mAlarm);
        }

        this.view.updateInterface(true);
        // The flag is reset here, so a later picker result edits by default unless clickOnAddAlarm
        // sets it again.
        flagNewAlarm = false;
        this.view.showSnackBarInfoRingTime(mAlarm);
    }

    @Override
    public void onMenuClick(int position) {
        // This changes only the selection. Nothing is saved.
        mAlarm = mAlarms.get(position);
        view.updateInterface(true);
        view.closeDrawer(true);
    }

    @Override
    public void onCopyClick(long idAlarm) {
        // The copy takes the source's time, sound, name, pre-signal, extend value, volume,
        // vibration and days, but not its id. It is always stored switched off, so addAlarm saves
        // it as a separate alarm.
        Alarm copyAlarm = SignalManager.getInstance(App.getContext()).getAlarm(idAlarm);

        mAlarm = new Alarm();

        mAlarm.setExtendSignalValue(copyAlarm.getExtendSignalValue());

        mAlarm.setHour(copyAlarm.getHour());
        mAlarm.setMinute(copyAlarm.getMinute());
        mAlarm.setIsOn(false);

        mAlarm.setMusicName(copyAlarm.getMusicName());
        mAlarm.setMusicPath(copyAlarm.getMusicPath());

        mAlarm.setName(copyAlarm.getName());

        mAlarm.setPredSignal(copyAlarm.getPredSignal());
        mAlarm.setPredSignalIsOn(copyAlarm.getPredSignalIsOn());

        mAlarm.setSmoothVolumeUp(copyAlarm.getSmoothVolumeUp());
        mAlarm.setVibration(copyAlarm.getVibration());
        mAlarm.setVolume(copyAlarm.getVolume());

        mAlarm.setMonday(copyAlarm.getMonday());
        mAlarm.setTuesday(copyAlarm.getTuesday());
        mAlarm.setWednesday(copyAlarm.getWednesday());
        mAlarm.setThursday(copyAlarm.getThursday());
        mAlarm.setFriday(copyAlarm.getFriday());
        mAlarm.setSaturday(copyAlarm.getSaturday());
        mAlarm.setSunday(copyAlarm.getSunday());

        mSignalManager.addAlarm(mAlarm);
        view.updateInterface(true);
        view.updateAlarmsList();
    }

    @Override
    public void onSwitchAlarmClick(int position) {
        // This toggles the tapped list entry, which may differ from mAlarm. The main block is not
        // redrawn.
        Alarm alarm = mAlarms.get(position);
        if (alarm.getIsOn()) {
            alarm.setIsOn(false);
            mSignalManager.cancelAlarm(alarm);
            view.showSnackBar(App.getContext()
                    .getString(R.string.alarm_will_cancel));
        } else {
            mSignalManager.editAlarm(alarm);
            view.showSnackBarInfoRingTime(alarm);
        }
        view.updateInterface(false);
    }

    @Override
    public boolean menuIsOpen() {
        return drawMenuIsOpenFlag;
    }

    @Override
    public void onLongClick(int position) {
        //copy or delete alarm dialog:
        view.showLongClickDialog(mAlarms.get(position));
    }

    public void setMenuIsOpen(boolean menuIsOpen) {
        this.drawMenuIsOpenFlag = menuIsOpen;
    }

    /**
     * Sorting is by hour, then minute, then id. For example, 7:05 with id 3, 6:50, and 7:05 with
     * id 1 come out as 6:50, 7:05 with id 1, then 7:05 with id 3.
     */
    public List<Alarm> getNewAlarms() {
        mAlarms = SignalManager.getInstance(App.getContext())
                .getAlarmQuery()
                .list();

        Collections.sort(mAlarms, (alarm1, alarm2) -> {
            if (alarm1.getHour() == alarm2.getHour()) {
                if (alarm1.getMinute() == alarm2.getMinute())
                    return (int) (alarm1.getId() - alarm2.getId());
                return (alarm1.getMinute() - alarm2.getMinute());
            } else {
                return (alarm1.getHour() - alarm2.getHour());
            }
        });

        return mAlarms;
    }

    public boolean getFlagDrawMenuIsOpen() {
        return drawMenuIsOpenFlag;
    }

    @Override
    public void onAlarmLongClickCopyAlarm(int idAlarm) {
        // The int id widens to the long that onCopyClick takes.
        onCopyClick(idAlarm);
    }

    @Override
    public void onAlarmLongClickDeleteAlarm(int idAlarm) {
        view.showDeleteDialog(idAlarm);
    }

    /**
     * After the delete, initAlarm(null, null) reloads the list and selects the last alarm. If the
     * store is now empty, it seeds the two default alarms again. mAlarms is then replaced by
     * getAlarms.
     */
    @Override
    public void deleteAlarm(long id) {
        SignalManager.getInstance(App.getContext()).deleteAlarm(SignalManager.getInstance(App.getContext()).getAlarm(id));
        view.showSnackBar(App.getContext()
                .getString(R.string.alarm_remove));

        //update
        initAlarm(null, null);
        mAlarms = SignalManager.getInstance(App.getContext()).getAlarms();
        view.updateInterfaceAfterDelete(true);
    }

    /**
     * The flag is passed through to SignalManager.updateAlarm unchanged.
     */
    public void updateAlarm(boolean updateMainBlock) {
        SignalManager.getInstance(App.getContext()).updateAlarm(mAlarm, updateMainBlock);
    }

    public Alarm getAlarm() {
        return mAlarm;
    }

    //===========================================================
    // Dialog
    //===========================================================
    @Override
    public void onDialogPositiveClick(DialogFragment dialog, String type, int value, String res) {
        // The type string tells which dialog answered. Each case edits mAlarm and saves it through
        // updateAlarm or SignalManager.
        switch (type) {
            case "APP_ALARM_TYPE_CHOOSE_ALARM":
                // A null result means no sound was chosen, and the alarm is left unchanged.
                if (res != null) {
                    String musicName = Utils.convertPathToName(res);
                    mAlarm.setMusicPath(res);
                    mAlarm.setMusicName(musicName);

                    updateAlarm(false);
                }

                break;
            case "info.weldanix.alarmclock.data.APP_ALARM_TYPE_VALUE_BEFORE_SIGNAL_DIGIT":
                // Values of -1 and 0 are ignored. 1 to 100 is saved. Above 100 only shows a toast,
                // so 120 changes nothing.
                if (value != -1 && value != 0) {
                    if (value <= 100) {
                        mAlarm.setPredSignal(value);

                        // The pre-wakeup signal is rescheduled only when it is enabled, but the
                        // new value is saved either way.
                        if (mAlarm.getPredSignalIsOn()) {
                            SignalManager.getInstance(App.getContext()).setSignalBeforeWakeup(mAlarm);
                        }
                        updateAlarm(false);
                        view.sendBroadcastForChangeBeforeSignal();
                    } else {
                        Toast.makeText(App.getContext(), "max 100", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case "info.weldanix.alarmclock.data.APP_ALARM_ASIDE_VALUE":
                if (value != -1 && value != 0) {
                    if (value <= 100) {
                        mAlarm.setExtendSignalValue(value);
                        updateAlarm(false);
                    } else {
                        Toast.makeText(App.getContext(), "max 100", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case "APP_ALARM_NOTE_ALARM":
                // res must not be null here, because equals is called on it. An empty name hides
                // the note text.
                mAlarm.setName(res);
                SignalManager.getInstance(App.getContext()).updateAlarm(mAlarm, false);
                if (!res.equals("")) {
                    view.setNoteAlarmText(res, true);
                } else {
                    view.setNoteAlarmText("", false);
                }
                //update alarm notification
                if (mAlarm.isOn())
                    AlarmNotificationManager.sendMainAlarmNotification(mAlarm, App.getContext());
                break;
        }
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {

    }


    //======================================
    //      Choose main text
    //======================================
    public void clickOnMainText() {
        //ring time
        boolean is24HourFormat = AlarmPreferenceManager
                .getInstance(App.getContext())
                .loadIs24();
        // Resetting the flag makes the picker edit the selected alarm's time.
        flagNewAlarm = false;
        view.showTimePickerDialog(is24HourFormat);
    }

    //======================================
    //      Choose day Dialog
    //======================================

    public void clickOnDays() {
        view.showDaysChooseDialog();
    }


    @Override
    public void updateInterfaceAfterChooseDays(boolean flag) {
        // The flag from the day dialog decides whether the ring-time snackbar and notification
        // follow. Both need the alarm to be on.
        view.updateInterface(true);

        if (mAlarm.isOn() && flag) {
            view.showSnackBarInfoRingTime(mAlarm);
            AlarmNotificationManager.sendMainAlarmNotification(mAlarm, App.getContext());
        }
    }


    /**
     * The screen implements this interface. The presenter reaches the UI only through these
     * methods.
     */
    public interface View {
        void updateAlarmsList();

        void updateInterface(boolean updateMainBlock);

        void updateInterfaceAfterDelete(boolean flagOpenAlarm);

        void showSnackBar(String msg);

        void showSnackBarInfoRingTime(Alarm mAlarm);

        void switchImageAlarmOnOff(boolean flag);

        void showRatingDialog();

        void showBuyDeluxe();

        void showXiaomiDialog();

        void showTimePickerDialog(boolean is24HourFormat);

        void closeDrawer(boolean animate);

        void showDrawerMenu();

        void sendBroadcastForChangeBeforeSignal();

        void setNoteAlarmText(String name, boolean status);

        void showLongClickDialog(Alarm mAlarm);

        void showDeleteDialog(long idAlarm);

        void showDaysChooseDialog();
    }
}
