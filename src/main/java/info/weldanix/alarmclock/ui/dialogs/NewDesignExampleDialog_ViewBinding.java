/*
 * Connects the close TextView in the NewDesignExampleDialog layout to its mOkButton field, and
 * clears that field again in unbind.
 */
package info.weldanix.alarmclock.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.weldanix.alarmclock.R;

public class NewDesignExampleDialog_ViewBinding implements Unbinder {
  private NewDesignExampleDialog target;

  @UiThread
  public NewDesignExampleDialog_ViewBinding(NewDesignExampleDialog target, View source) {
    this.target = target;

    // Throws, naming the field, if the view with this id is missing or is not a TextView.
    target.mOkButton = Utils.findRequiredViewAsType(source, R.id.close_dialog_tv, "field 'mOkButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDesignExampleDialog target = this.target;
    // A binding can be cleared only once, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOkButton = null;
  }
}
