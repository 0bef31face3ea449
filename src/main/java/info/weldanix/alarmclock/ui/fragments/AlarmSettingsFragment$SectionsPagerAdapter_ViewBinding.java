/*
 * Attaches the adapter's settings page views to its fields and later detaches them. The
 * constructor looks up each view in the inflated page by id, checks its class and stores it in the
 * matching adapter field. unbind clears the same eleven fields so the adapter no longer references
 * the page views.
 */
package info.weldanix.alarmclock.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.weldanix.alarmclock.R;

public class AlarmSettingsFragment$SectionsPagerAdapter_ViewBinding implements Unbinder {
  /**
   * The adapter whose fields are filled. It is set to null by the first unbind, and that null is
   * how a repeated unbind is detected.
   */
  private AlarmSettingsFragment.SectionsPagerAdapter target;

  @UiThread
  public AlarmSettingsFragment$SectionsPagerAdapter_ViewBinding(
      AlarmSettingsFragment.SectionsPagerAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has a different
    // class, and the quoted field name is used in that error. Every binding below is therefore
    // mandatory for the page layout.
    target.mMelodyAlarmLL = Utils.findRequiredViewAsType(source, R.id.container_melody_choise, "field 'mMelodyAlarmLL'", LinearLayout.class);
    target.mMelodyPreAlarmLL = Utils.findRequiredViewAsType(source, R.id.container_prealarm_music_choise, "field 'mMelodyPreAlarmLL'", LinearLayout.class);
    target.mPreAlarmCheckbox = Utils.findRequiredViewAsType(source, R.id.pre_alarm_checkbox, "field 'mPreAlarmCheckbox'", CheckBox.class);
    target.mVibrationCheckBox = Utils.findRequiredViewAsType(source, R.id.vibration_checkbox, "field 'mVibrationCheckBox'", CheckBox.class);
    target.mSmoothVolumeUpCheckBox = Utils.findRequiredViewAsType(source, R.id.smooth_up_checkbox, "field 'mSmoothVolumeUpCheckBox'", CheckBox.class);
    target.mVolumeAlarmSeekBar = Utils.findRequiredViewAsType(source, R.id.volume_alarm_seek_bar, "field 'mVolumeAlarmSeekBar'", SeekBar.class);
    target.mVolumePreAlarmSeekBar = Utils.findRequiredViewAsType(source, R.id.volume_prealarm_seek_bar, "field 'mVolumePreAlarmSeekBar'", SeekBar.class);
    target.mSetAsideTextViewValue = Utils.findRequiredViewAsType(source, R.id.aside_textview_value, "field 'mSetAsideTextViewValue'", TextView.class);
    target.mCustomBeforeSignalDigit = Utils.findRequiredViewAsType(source, R.id.before_textview_value, "field 'mCustomBeforeSignalDigit'", TextView.class);
    target.mDurationPreAlarmSpinner = Utils.findRequiredViewAsType(source, R.id.duration_pre_alarm_spinner, "field 'mDurationPreAlarmSpinner'", AppCompatSpinner.class);
    target.mSmoothVolumeUpSpinner = Utils.findRequiredViewAsType(source, R.id.smooth_volume_up_spinner, "field 'mSmoothVolumeUpSpinner'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmSettingsFragment.SectionsPagerAdapter target = this.target;
    // A second unbind fails here instead of silently nulling fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding is marked used even if a later
    // step were to fail.
    this.target = null;

    // Each field set in the constructor is reset here, so the adapter drops its hold on the page's
    // views.
    target.mMelodyAlarmLL = null;
    target.mMelodyPreAlarmLL = null;
    target.mPreAlarmCheckbox = null;
    target.mVibrationCheckBox = null;
    target.mSmoothVolumeUpCheckBox = null;
    target.mVolumeAlarmSeekBar = null;
    target.mVolumePreAlarmSeekBar = null;
    target.mSetAsideTextViewValue = null;
    target.mCustomBeforeSignalDigit = null;
    target.mDurationPreAlarmSpinner = null;
    target.mSmoothVolumeUpSpinner = null;
  }
}
