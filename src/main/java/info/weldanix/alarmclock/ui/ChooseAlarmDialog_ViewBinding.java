/*
 * Connects ChooseAlarmDialog's bound fields to views in an inflated layout, and later disconnects
 * them. ButterKnife.bind in the dialog's onCreateDialog reaches the constructor, which looks up
 * each id under source and assigns the matching field. unbind sets those same fields to null and
 * drops its reference to the dialog.
 */
package info.weldanix.alarmclock.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.weldanix.alarmclock.R;

/**
 * Holds the dialog between construction and unbind. A null target marks a binding that has already
 * been cleared.
 */
public class ChooseAlarmDialog_ViewBinding implements Unbinder {
  private ChooseAlarmDialog target;

  @UiThread
  public ChooseAlarmDialog_ViewBinding(ChooseAlarmDialog target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with a view of the declared class;
    // otherwise it throws, and the field description string appears in the message.
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.choose_melody_button_cancel, "field 'mCancelButton'", TextView.class);
    target.mOkButton = Utils.findRequiredViewAsType(source, R.id.choose_melody_button_ok, "field 'mOkButton'", TextView.class);
    target.mChoiceMelodyRadioGroup = Utils.findRequiredViewAsType(source, R.id.choice_melody_rg, "field 'mChoiceMelodyRadioGroup'", RadioGroup.class);
    target.ringtone1 = Utils.findRequiredViewAsType(source, R.id.ringtone1, "field 'ringtone1'", AppCompatRadioButton.class);
    target.ringtone2 = Utils.findRequiredViewAsType(source, R.id.ringtone2, "field 'ringtone2'", AppCompatRadioButton.class);
    target.ringtone3 = Utils.findRequiredViewAsType(source, R.id.ringtone3, "field 'ringtone3'", AppCompatRadioButton.class);
    target.ringtone4 = Utils.findRequiredViewAsType(source, R.id.ringtone4, "field 'ringtone4'", AppCompatRadioButton.class);
    target.ringtone5 = Utils.findRequiredViewAsType(source, R.id.ringtone5, "field 'ringtone5'", AppCompatRadioButton.class);
    target.ringtone6 = Utils.findRequiredViewAsType(source, R.id.ringtone6, "field 'ringtone6'", AppCompatRadioButton.class);
    target.ringtone7 = Utils.findRequiredViewAsType(source, R.id.ringtone7, "field 'ringtone7'", AppCompatRadioButton.class);
    target.ringtone8 = Utils.findRequiredViewAsType(source, R.id.ringtone8, "field 'ringtone8'", AppCompatRadioButton.class);
    target.ringtone9 = Utils.findRequiredViewAsType(source, R.id.ringtone9, "field 'ringtone9'", AppCompatRadioButton.class);
    target.ringtone10 = Utils.findRequiredViewAsType(source, R.id.ringtone10, "field 'ringtone10'", AppCompatRadioButton.class);
    target.ringtone11 = Utils.findRequiredViewAsType(source, R.id.ringtone11, "field 'ringtone11'", AppCompatRadioButton.class);
    target.ringtone12 = Utils.findRequiredViewAsType(source, R.id.ringtone12, "field 'ringtone12'", AppCompatRadioButton.class);
    target.ringtone13 = Utils.findRequiredViewAsType(source, R.id.ringtone13, "field 'ringtone13'", AppCompatRadioButton.class);
    target.ringtone14 = Utils.findRequiredViewAsType(source, R.id.ringtone14, "field 'ringtone14'", AppCompatRadioButton.class);
    target.ringtone15 = Utils.findRequiredViewAsType(source, R.id.ringtone15, "field 'ringtone15'", AppCompatRadioButton.class);
    target.ringtone16 = Utils.findRequiredViewAsType(source, R.id.ringtone16, "field 'ringtone16'", AppCompatRadioButton.class);
    target.ringtone17 = Utils.findRequiredViewAsType(source, R.id.ringtone17, "field 'ringtone17'", AppCompatRadioButton.class);
    target.mCustomMelodyRB = Utils.findRequiredViewAsType(source, R.id.my_melody_rb, "field 'mCustomMelodyRB'", AppCompatRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAlarmDialog target = this.target;
    // A second unbind finds target already null and throws, instead of quietly clearing fields
    // that may belong to a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the dialog.
    this.target = null;

    // Setting every bound field to null drops the dialog's references to the old layout's views,
    // the same twenty fields the constructor filled.
    target.mCancelButton = null;
    target.mOkButton = null;
    target.mChoiceMelodyRadioGroup = null;
    target.ringtone1 = null;
    target.ringtone2 = null;
    target.ringtone3 = null;
    target.ringtone4 = null;
    target.ringtone5 = null;
    target.ringtone6 = null;
    target.ringtone7 = null;
    target.ringtone8 = null;
    target.ringtone9 = null;
    target.ringtone10 = null;
    target.ringtone11 = null;
    target.ringtone12 = null;
    target.ringtone13 = null;
    target.ringtone14 = null;
    target.ringtone15 = null;
    target.ringtone16 = null;
    target.ringtone17 = null;
    target.mCustomMelodyRB = null;
  }
}
