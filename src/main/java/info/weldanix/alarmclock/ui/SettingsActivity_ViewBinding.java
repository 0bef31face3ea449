/*
 * Looks up every view SettingsActivity needs by id and assigns it straight into the activity's
 * package-visible fields, then clears them all in unbind. Construction must come after the
 * activity's layout is in place, because each lookup uses findRequiredViewAsType, which throws
 * with the given field description if the id is absent or the view has a different class. The
 * target field also records whether the views are bound: unbind nulls it before clearing the
 * fields, so a second unbind throws instead of running again.
 */
package info.weldanix.alarmclock.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.weldanix.alarmclock.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is how unbind detects that it already ran.
   */
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Without an explicit root, the search covers the whole window's decor view, which includes
    // the layout set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // Two collapsible sections; ExpandableLayout comes from the net.cachapa library, so the
    // activity fields must be of that type or a supertype.
    target.mMainSettingsExpandableLayout = Utils.findRequiredViewAsType(source, R.id.main_settings_expandable_layout, "field 'mMainSettingsExpandableLayout'", ExpandableLayout.class);
    target.mApperanceSettingsExpandableLayout = Utils.findRequiredViewAsType(source, R.id.appearance_settings_expandable_layout, "field 'mApperanceSettingsExpandableLayout'", ExpandableLayout.class);
    // Nine info sections, each an ExpandableLayout bound the same way; if any of these ids is
    // missing from the layout, construction fails.
    target.mXiaomiEl = Utils.findRequiredViewAsType(source, R.id.xiaomi_info_el, "field 'mXiaomiEl'", ExpandableLayout.class);
    target.mSamsungEl = Utils.findRequiredViewAsType(source, R.id.samsung_info_el, "field 'mSamsungEl'", ExpandableLayout.class);
    target.mHuaweiEl = Utils.findRequiredViewAsType(source, R.id.huawei_info_el, "field 'mHuaweiEl'", ExpandableLayout.class);
    target.mAsusEl = Utils.findRequiredViewAsType(source, R.id.asus_info_el, "field 'mAsusEl'", ExpandableLayout.class);
    target.mOppoEl = Utils.findRequiredViewAsType(source, R.id.oppo_info_el, "field 'mOppoEl'", ExpandableLayout.class);
    target.mOnePlusEl = Utils.findRequiredViewAsType(source, R.id.oneplus_info_el, "field 'mOnePlusEl'", ExpandableLayout.class);
    target.mLenovoEl = Utils.findRequiredViewAsType(source, R.id.lenovo_info_el, "field 'mLenovoEl'", ExpandableLayout.class);
    target.mXperiaEl = Utils.findRequiredViewAsType(source, R.id.xperia_info_el, "field 'mXperiaEl'", ExpandableLayout.class);
    target.mOtherEl = Utils.findRequiredViewAsType(source, R.id.other_info_el, "field 'mOtherEl'", ExpandableLayout.class);
    // Row containers held as plain LinearLayouts; the binder only stores them and attaches no
    // click handling.
    target.xiaomiAutostartLl = Utils.findRequiredViewAsType(source, R.id.xiaomi_autostart_ll, "field 'xiaomiAutostartLl'", LinearLayout.class);
    target.samsungUnmonitoredAppsLl = Utils.findRequiredViewAsType(source, R.id.samsung_unmonitored_ll, "field 'samsungUnmonitoredAppsLl'", LinearLayout.class);
    target.huaweiProtectedAppsLl = Utils.findRequiredViewAsType(source, R.id.huawei_protected_ll, "field 'huaweiProtectedAppsLl'", LinearLayout.class);
    target.mAboutAppLl = Utils.findRequiredViewAsType(source, R.id.about_app_ll, "field 'mAboutAppLl'", LinearLayout.class);
    target.mInstructionsExpandableLayout = Utils.findRequiredViewAsType(source, R.id.instructions_life_alarm_el, "field 'mInstructionsExpandableLayout'", ExpandableLayout.class);
    // The settings check boxes; only the references are stored here, and their checked state is
    // left untouched.
    target.mAutoCancelCheckBox = Utils.findRequiredViewAsType(source, R.id.auto_cancel_check_box, "field 'mAutoCancelCheckBox'", CheckBox.class);
    target.mVolumeUpPlusCheckBox = Utils.findRequiredViewAsType(source, R.id.to_amplify_the_alarm_at_full_volume_check_box, "field 'mVolumeUpPlusCheckBox'", CheckBox.class);
    target.mEditSilentModeCheckBox = Utils.findRequiredViewAsType(source, R.id.edit_silent_mode_check_box, "field 'mEditSilentModeCheckBox'", CheckBox.class);
    target.mSendNotificationsCheckBox = Utils.findRequiredViewAsType(source, R.id.send_notifications_check_box, "field 'mSendNotificationsCheckBox'", CheckBox.class);
    target.mAutoBrightnessCheckBox = Utils.findRequiredViewAsType(source, R.id.automat_brightness_checkbox, "field 'mAutoBrightnessCheckBox'", CheckBox.class);
    target.mStickyNotificationsCheckBox = Utils.findRequiredViewAsType(source, R.id.sticky_notifications_check_box, "field 'mStickyNotificationsCheckBox'", CheckBox.class);
    target.mAutoRepeatAlarmCheckBox = Utils.findRequiredViewAsType(source, R.id.auto_repeat_alarm, "field 'mAutoRepeatAlarmCheckBox'", CheckBox.class);
    // ImageViews bound by reference only; this class attaches no listeners to them.
    target.mBackAvtivityImageView = Utils.findRequiredViewAsType(source, R.id.back_activity, "field 'mBackAvtivityImageView'", ImageView.class);
    target.mSendMailImageView = Utils.findRequiredViewAsType(source, R.id.send_mail_image_view, "field 'mSendMailImageView'", ImageView.class);
    target.mSendTeImageView = Utils.findRequiredViewAsType(source, R.id.send_te_image_view, "field 'mSendTeImageView'", ImageView.class);
    target.mSendFBImageView = Utils.findRequiredViewAsType(source, R.id.send_fb_image_view, "field 'mSendFBImageView'", ImageView.class);
    target.mSendShareImageView = Utils.findRequiredViewAsType(source, R.id.send_share_image_view, "field 'mSendShareImageView'", ImageView.class);
    // The only SeekBar, bound next to the auto-brightness check box above.
    target.mAutoBrightnessSeekBar = Utils.findRequiredViewAsType(source, R.id.automat_brightness_seek_bar, "field 'mAutoBrightnessSeekBar'", SeekBar.class);
    // Root container and scroll view, requested as RelativeLayout and ScrollView.
    target.mContainerActivitySettings = Utils.findRequiredViewAsType(source, R.id.container_activity_settings, "field 'mContainerActivitySettings'", RelativeLayout.class);
    target.mSettingsScrollView = Utils.findRequiredViewAsType(source, R.id.settings_scroll_view, "field 'mSettingsScrollView'", ScrollView.class);
    target.mShowSettingsOfApperance = Utils.findRequiredViewAsType(source, R.id.show_appearance_settings_expandable_layout, "field 'mShowSettingsOfApperance'", TextView.class);
    target.mShowMainSettings = Utils.findRequiredViewAsType(source, R.id.show_main_settings, "field 'mShowMainSettings'", TextView.class);
    target.mDontCallAlarmTextView = Utils.findRequiredViewAsType(source, R.id.dont_call_alarm_text_view, "field 'mDontCallAlarmTextView'", TextView.class);
    target.mAutoCancelTextView = Utils.findRequiredViewAsType(source, R.id.auto_cancel_text_view_value, "field 'mAutoCancelTextView'", TextView.class);
    // These two are bound as RadioButton despite their field names, so the fields' declared types
    // must accept a RadioButton.
    target.m12hourFormatCheckBox = Utils.findRequiredViewAsType(source, R.id.rb_12_hour_format, "field 'm12hourFormatCheckBox'", RadioButton.class);
    target.m24hourFormatCheckBox = Utils.findRequiredViewAsType(source, R.id.rb_24_hour_format, "field 'm24hourFormatCheckBox'", RadioButton.class);
    // Three more RadioButtons, bound and type-checked the same way.
    target.mNewDesignRB = Utils.findRequiredViewAsType(source, R.id.new_design_buttons_rb, "field 'mNewDesignRB'", RadioButton.class);
    target.mOldDesignRb = Utils.findRequiredViewAsType(source, R.id.old_design_buttons_rb, "field 'mOldDesignRb'", RadioButton.class);
    target.mSingleButtonDesignRb = Utils.findRequiredViewAsType(source, R.id.single_button_design_buttons_rb, "field 'mSingleButtonDesignRb'", RadioButton.class);
    // Both spinners must be AppCompatSpinner instances at runtime for the type check to pass.
    target.mAutoCancelAlarmSpinner = Utils.findRequiredViewAsType(source, R.id.auto_cancel_spinner, "field 'mAutoCancelAlarmSpinner'", AppCompatSpinner.class);
    target.mChooseThemeSpinner = Utils.findRequiredViewAsType(source, R.id.choose_theme_spinner, "field 'mChooseThemeSpinner'", AppCompatSpinner.class);
    target.mSettingButtonsLl = Utils.findRequiredViewAsType(source, R.id.setting_buttons_container, "field 'mSettingButtonsLl'", LinearLayout.class);
    target.mDeluxeLl = Utils.findRequiredViewAsType(source, R.id.container_deluxe, "field 'mDeluxeLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // Guards against a second unbind, which fails with an exception instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder holds no reference to the activity afterwards.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no view references
    // after unbind; any field added to the constructor needs a matching line here.
    target.mMainSettingsExpandableLayout = null;
    target.mApperanceSettingsExpandableLayout = null;
    target.mXiaomiEl = null;
    target.mSamsungEl = null;
    target.mHuaweiEl = null;
    target.mAsusEl = null;
    target.mOppoEl = null;
    target.mOnePlusEl = null;
    target.mLenovoEl = null;
    target.mXperiaEl = null;
    target.mOtherEl = null;
    target.xiaomiAutostartLl = null;
    target.samsungUnmonitoredAppsLl = null;
    target.huaweiProtectedAppsLl = null;
    target.mAboutAppLl = null;
    target.mInstructionsExpandableLayout = null;
    target.mAutoCancelCheckBox = null;
    target.mVolumeUpPlusCheckBox = null;
    target.mEditSilentModeCheckBox = null;
    target.mSendNotificationsCheckBox = null;
    target.mAutoBrightnessCheckBox = null;
    target.mStickyNotificationsCheckBox = null;
    target.mAutoRepeatAlarmCheckBox = null;
    target.mBackAvtivityImageView = null;
    target.mSendMailImageView = null;
    target.mSendTeImageView = null;
    target.mSendFBImageView = null;
    target.mSendShareImageView = null;
    target.mAutoBrightnessSeekBar = null;
    target.mContainerActivitySettings = null;
    target.mSettingsScrollView = null;
    target.mShowSettingsOfApperance = null;
    target.mShowMainSettings = null;
    target.mDontCallAlarmTextView = null;
    target.mAutoCancelTextView = null;
    target.m12hourFormatCheckBox = null;
    target.m24hourFormatCheckBox = null;
    target.mNewDesignRB = null;
    target.mOldDesignRb = null;
    target.mSingleButtonDesignRb = null;
    target.mAutoCancelAlarmSpinner = null;
    target.mChooseThemeSpinner = null;
    target.mSettingButtonsLl = null;
    target.mDeluxeLl = null;
  }
}
