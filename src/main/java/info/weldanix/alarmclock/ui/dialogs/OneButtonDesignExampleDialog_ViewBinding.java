/*
 * Assigns the close TextView of a OneButtonDesignExampleDialog layout to mOkButton, and sets it
 * back to null on unbind.
 */
package info.weldanix.alarmclock.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.weldanix.alarmclock.R;

public class OneButtonDesignExampleDialog_ViewBinding implements Unbinder {
  private OneButtonDesignExampleDialog target;

  @UiThread
  public OneButtonDesignExampleDialog_ViewBinding(OneButtonDesignExampleDialog target, View source) {
    this.target = target;

    // The lookup is required: a missing or wrongly typed view throws an exception that names
    // mOkButton.
    target.mOkButton = Utils.findRequiredViewAsType(source, R.id.close_dialog_tv, "field 'mOkButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneButtonDesignExampleDialog target = this.target;
    // Once target is null the binding has already been cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOkButton = null;
  }
}
