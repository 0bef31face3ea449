// Stand-in for the AOSP datetimepicker's RadialPickerLayout (com.android.datetimepicker, not served
// to this build). Only its type is used, as the first argument of OnTimeSetListener.onTimeSet.
package com.android.datetimepicker.time;

import android.content.Context;
import android.widget.FrameLayout;

public class RadialPickerLayout extends FrameLayout {
    public RadialPickerLayout(Context context) {
        super(context);
    }
}
