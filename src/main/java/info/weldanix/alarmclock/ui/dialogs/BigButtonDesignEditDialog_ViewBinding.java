/*
 * Assigns the big-button dialog's OK button and two radio buttons from a given root view by id,
 * and sets them back to null on unbind.
 */
package info.weldanix.alarmclock.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.weldanix.alarmclock.R;

public class BigButtonDesignEditDialog_ViewBinding implements Unbinder {
  private BigButtonDesignEditDialog target;

  @UiThread
  public BigButtonDesignEditDialog_ViewBinding(BigButtonDesignEditDialog target, View source) {
    this.target = target;
    // The lookup throws an exception naming the field when the id is absent or the view has
    // another type.
    target.mOkButton = Utils.findRequiredViewAsType(source, R.id.ok_disable_button, "field 'mOkButton'", Button.class);

    target.mBottomRB = Utils.findRequiredViewAsType(source, R.id.disable_bottom_rb, "field 'mBottomRB'", AppCompatRadioButton.class);

    target.mTopRB = Utils.findRequiredViewAsType(source, R.id.disable_top_rb, "field 'mTopRB'", AppCompatRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigButtonDesignEditDialog target = this.target;
    // Unbinding twice throws, since the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call hits the check above.
    this.target = null;

    target.mOkButton = null;

    target.mBottomRB = null;

    target.mTopRB = null;
  }
}
