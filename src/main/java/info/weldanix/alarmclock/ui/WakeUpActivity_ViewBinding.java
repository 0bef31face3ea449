/*
 * Links the wake-up activity's four views to its fields by id, and clears them again on unbind.
 */
package info.weldanix.alarmclock.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.weldanix.alarmclock.R;

public class WakeUpActivity_ViewBinding implements Unbinder {
  private WakeUpActivity target;

  @UiThread
  public WakeUpActivity_ViewBinding(WakeUpActivity target) {
    // With no root given, views are looked up from the window's decor view, which holds the
    // activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WakeUpActivity_ViewBinding(WakeUpActivity target, View source) {
    this.target = target;
    // Each lookup throws an exception naming the field if the id is missing or the view is not of
    // the expected type.
    target.mNoteTextView = Utils.findRequiredViewAsType(source, R.id.alarm_note_text_wake_up, "field 'mNoteTextView'", TextView.class);

    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_alarm_wakeup_activity, "field 'mTimeTextView'", TextView.class);

    target.mAmPmTextView = Utils.findRequiredViewAsType(source, R.id.am_pm_text_view_wake_up, "field 'mAmPmTextView'", TextView.class);

    target.mBackgroungImageView = Utils.findRequiredViewAsType(source, R.id.container_background_image_view, "field 'mBackgroungImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WakeUpActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoteTextView = null;

    target.mTimeTextView = null;

    target.mAmPmTextView = null;

    target.mBackgroungImageView = null;
  }
}
