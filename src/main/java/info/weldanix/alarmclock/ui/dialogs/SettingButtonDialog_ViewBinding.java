/*
 * Assigns SettingButtonDialog's three spinner fields and its OK TextView from the given root view,
 * and sets all four back to null in unbind. Every lookup is required, so the layout must contain
 * each id with a view of the matching type.
 */
package info.weldanix.alarmclock.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.weldanix.alarmclock.R;

public class SettingButtonDialog_ViewBinding implements Unbinder {
  private SettingButtonDialog target;

  @UiThread
  public SettingButtonDialog_ViewBinding(SettingButtonDialog target, View source) {
    this.target = target;

    // Lookups run in field order. The first missing or wrongly typed view throws, and the fields
    // after it are left unassigned.
    target.mButtonVolumeUpNs = Utils.findRequiredViewAsType(source, R.id.button_volume_up_ns, "field 'mButtonVolumeUpNs'", AppCompatSpinner.class);
    target.mButtonVolumeDownNs = Utils.findRequiredViewAsType(source, R.id.button_volume_down_ns, "field 'mButtonVolumeDownNs'", AppCompatSpinner.class);
    target.mFlipPhoneNs = Utils.findRequiredViewAsType(source, R.id.flip_phone_ns, "field 'mFlipPhoneNs'", AppCompatSpinner.class);
    target.mOkTv = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'mOkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingButtonDialog target = this.target;
    // Clearing target first means a later unbind call throws instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonVolumeUpNs = null;
    target.mButtonVolumeDownNs = null;
    target.mFlipPhoneNs = null;
    target.mOkTv = null;
  }
}
