/*
 * Connects DayChooseDialog's seven day checkboxes, the single checkbox and the OK button to views
 * in its inflated layout. unbind clears them again. The constructor looks up and casts each view,
 * and unbind nulls every field exactly once per binding.
 */
package info.weldanix.alarmclock.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.weldanix.alarmclock.R;

public class DayChooseDialog_ViewBinding implements Unbinder {
  private DayChooseDialog target;

  @UiThread
  public DayChooseDialog_ViewBinding(DayChooseDialog target, View source) {
    this.target = target;

    target.mondayCb = Utils.findRequiredViewAsType(source, R.id.monday_cb, "field 'mondayCb'", AppCompatCheckBox.class);
    target.tuesdayCb = Utils.findRequiredViewAsType(source, R.id.tuesday_cb, "field 'tuesdayCb'", AppCompatCheckBox.class);
    target.wednesdayCb = Utils.findRequiredViewAsType(source, R.id.wednesday_cb, "field 'wednesdayCb'", AppCompatCheckBox.class);
    target.thursdayCb = Utils.findRequiredViewAsType(source, R.id.thursday_cb, "field 'thursdayCb'", AppCompatCheckBox.class);
    target.fridayCb = Utils.findRequiredViewAsType(source, R.id.friday_cb, "field 'fridayCb'", AppCompatCheckBox.class);
    target.saturdayCb = Utils.findRequiredViewAsType(source, R.id.saturday_cb, "field 'saturdayCb'", AppCompatCheckBox.class);
    target.sundayCb = Utils.findRequiredViewAsType(source, R.id.sunday_cb, "field 'sundayCb'", AppCompatCheckBox.class);
    target.singleCb = Utils.findRequiredViewAsType(source, R.id.single_cb, "field 'singleCb'", AppCompatCheckBox.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayChooseDialog target = this.target;
    // target is nulled before the fields are cleared, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mondayCb = null;
    target.tuesdayCb = null;
    target.wednesdayCb = null;
    target.thursdayCb = null;
    target.fridayCb = null;
    target.saturdayCb = null;
    target.sundayCb = null;
    target.singleCb = null;
    target.okButton = null;
  }
}
