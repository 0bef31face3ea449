/*
 * Connects PreAlarmActivity's time and AM/PM TextViews to the views with their ids and disconnects
 * them on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must be set first; findRequiredViewAsType throws when an id is missing or the view has
 * another class. unbind works once and throws on a second call.
 */
package info.weldanix.alarmclock.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.weldanix.alarmclock.R;

public class PreAlarmActivity_ViewBinding implements Unbinder {
  private PreAlarmActivity target;

  @UiThread
  public PreAlarmActivity_ViewBinding(PreAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreAlarmActivity_ViewBinding(PreAlarmActivity target, View source) {
    this.target = target;

    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_alarm_wakeup_activity, "field 'mTimeTextView'", TextView.class);
    target.mAmPmTextView = Utils.findRequiredViewAsType(source, R.id.am_pm_text_view_wake_up, "field 'mAmPmTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreAlarmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTextView = null;
    target.mAmPmTextView = null;
  }
}
