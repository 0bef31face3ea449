/*
 * Connects ChoosePreAlarmDialog's view fields to views in its inflated layout, and clears them
 * again on unbind. The constructor looks up each id under source and casts the view to the field's
 * type. unbind nulls every field, and it can run only once per binding.
 */
package info.weldanix.alarmclock.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.weldanix.alarmclock.R;

public class ChoosePreAlarmDialog_ViewBinding implements Unbinder {
  private ChoosePreAlarmDialog target;

  @UiThread
  public ChoosePreAlarmDialog_ViewBinding(ChoosePreAlarmDialog target, View source) {
    this.target = target;

    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.choose_melody_button_cancel, "field 'mCancelButton'", TextView.class);
    target.mOkButton = Utils.findRequiredViewAsType(source, R.id.choose_melody_button_ok, "field 'mOkButton'", TextView.class);
    target.mChoiceMelodyRadioGroup = Utils.findRequiredViewAsType(source, R.id.choice_melody_rg, "field 'mChoiceMelodyRadioGroup'", RadioGroup.class);
    target.ringtone1 = Utils.findRequiredViewAsType(source, R.id.ringtone1, "field 'ringtone1'", AppCompatRadioButton.class);
    target.ringtone2 = Utils.findRequiredViewAsType(source, R.id.ringtone2, "field 'ringtone2'", AppCompatRadioButton.class);
    target.ringtone3 = Utils.findRequiredViewAsType(source, R.id.ringtone3, "field 'ringtone3'", AppCompatRadioButton.class);
    target.mCustomMelodyRB = Utils.findRequiredViewAsType(source, R.id.my_melody_rb, "field 'mCustomMelodyRB'", AppCompatRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePreAlarmDialog target = this.target;
    // target is cleared before the fields are, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelButton = null;
    target.mOkButton = null;
    target.mChoiceMelodyRadioGroup = null;
    target.ringtone1 = null;
    target.ringtone2 = null;
    target.ringtone3 = null;
    target.mCustomMelodyRB = null;
  }
}
