/*
 * Binds AlarmActivity's view fields through Butter Knife. The constructor looks up each view by
 * resource id under a root view and assigns it to the matching field. unbind() clears every field
 * and may run only once per binding. The activity's content view must already be set before
 * binding, because the lookups search that hierarchy.
 */
package info.weldanix.alarmclock.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mxn.soul.flowingdrawer_core.FlowingDrawer;

import info.weldanix.alarmclock.R;

public class AlarmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, which marks the binding as cleared.
   */
  private AlarmActivity target;

  @UiThread
  public AlarmActivity_ViewBinding(AlarmActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmActivity_ViewBinding(AlarmActivity target, View source) {
    this.target = target;

    // Field names do not always match ids: mAlarmText is bound to R.id.alarm_main,
    // mContainerAddAlarm to the add_alarm_button LinearLayout, and startSignalButton to
    // start_wakeup_screen_button.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mAlarmText = Utils.findRequiredViewAsType(source, R.id.alarm_main, "field 'mAlarmText'", TextView.class);
    target.mAlarmNote = Utils.findRequiredViewAsType(source, R.id.alarm_note_text, "field 'mAlarmNote'", TextView.class);
    target.mAmPmTextView = Utils.findRequiredViewAsType(source, R.id.am_pm_text_view, "field 'mAmPmTextView'", TextView.class);
    target.mBackgroundTextAlarmClock = Utils.findRequiredViewAsType(source, R.id.background_text_alarm_clock, "field 'mBackgroundTextAlarmClock'", RelativeLayout.class);
    target.mFAB = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFAB'", FloatingActionButton.class);
    target.mMondayTextView = Utils.findRequiredViewAsType(source, R.id.monday_text_view, "field 'mMondayTextView'", TextView.class);
    target.mTuesdayTextView = Utils.findRequiredViewAsType(source, R.id.tuesday_text_view, "field 'mTuesdayTextView'", TextView.class);
    target.mWednesdayTextView = Utils.findRequiredViewAsType(source, R.id.wednesday_text_view, "field 'mWednesdayTextView'", TextView.class);
    target.mThursdayTextView = Utils.findRequiredViewAsType(source, R.id.thursday_text_view, "field 'mThursdayTextView'", TextView.class);
    target.mFridayTextView = Utils.findRequiredViewAsType(source, R.id.friday_text_view, "field 'mFridayTextView'", TextView.class);
    target.mSaturdayTextView = Utils.findRequiredViewAsType(source, R.id.saturday_text_view, "field 'mSaturdayTextView'", TextView.class);
    target.mSundayTextView = Utils.findRequiredViewAsType(source, R.id.sunday_text_view, "field 'mSundayTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mContainerAddAlarm = Utils.findRequiredViewAsType(source, R.id.add_alarm_button, "field 'mContainerAddAlarm'", LinearLayout.class);
    target.mDaysContainerLl = Utils.findRequiredViewAsType(source, R.id.days_container_ll, "field 'mDaysContainerLl'", LinearLayout.class);
    target.mFlowingDrawer = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'mFlowingDrawer'", FlowingDrawer.class);
    target.mSwitchImageView = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'mSwitchImageView'", ImageView.class);
    target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainerLayout'", RelativeLayout.class);
    target.mBackgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'mBackgroundImageView'", ImageView.class);
    target.mSingleAlarmInfoTv = Utils.findRequiredViewAsType(source, R.id.single_alarm_info_tv, "field 'mSingleAlarmInfoTv'", TextView.class);
    target.startSignalButton = Utils.findRequiredViewAsType(source, R.id.start_wakeup_screen_button, "field 'startSignalButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmActivity target = this.target;
    // A second unbind() call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its activity reference before the fields are cleared.
    this.target = null;

    // Nulling every bound field stops the activity from holding the old views after unbinding.
    target.toolbar = null;
    target.mAlarmText = null;
    target.mAlarmNote = null;
    target.mAmPmTextView = null;
    target.mBackgroundTextAlarmClock = null;
    target.mFAB = null;
    target.mMondayTextView = null;
    target.mTuesdayTextView = null;
    target.mWednesdayTextView = null;
    target.mThursdayTextView = null;
    target.mFridayTextView = null;
    target.mSaturdayTextView = null;
    target.mSundayTextView = null;
    target.mRecyclerView = null;
    target.mContainerAddAlarm = null;
    target.mDaysContainerLl = null;
    target.mFlowingDrawer = null;
    target.mSwitchImageView = null;
    target.mContainerLayout = null;
    target.mBackgroundImageView = null;
    target.mSingleAlarmInfoTv = null;
    target.startSignalButton = null;
  }
}
