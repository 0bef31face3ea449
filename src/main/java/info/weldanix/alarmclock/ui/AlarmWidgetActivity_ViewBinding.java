/*
 * Butter Knife binding for AlarmWidgetActivity. It looks up the alarms RecyclerView by id and
 * assigns it to the activity's field, failing if the view is missing; unbind() clears that field
 * and throws on a second call.
 */
package info.weldanix.alarmclock.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.weldanix.alarmclock.R;

public class AlarmWidgetActivity_ViewBinding implements Unbinder {
  private AlarmWidgetActivity target;

  @UiThread
  public AlarmWidgetActivity_ViewBinding(AlarmWidgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmWidgetActivity_ViewBinding(AlarmWidgetActivity target, View source) {
    this.target = target;

    target.mAlarmsRecycler = Utils.findRequiredViewAsType(source, R.id.alarms_recycler, "field 'mAlarmsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmWidgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlarmsRecycler = null;
  }
}
