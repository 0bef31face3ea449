// Stand-in for FabulousFilter's AAH_FabulousFragment (com.allattentionhere:fabulousfilter, not served
// to this build): a support DialogFragment that shows the main content view at the bottom of the
// screen and closes on closeFilter. No morphing animation from the parent FAB.
package com.allattentionhere.fabulousfilter;

import android.app.Dialog;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

public class AAH_FabulousFragment extends DialogFragment {
    private View mainContentView;
    private FloatingActionButton parentFab;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        if (mainContentView != null) {
            if (mainContentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mainContentView.getParent()).removeView(mainContentView);
            }
            dialog.setContentView(mainContentView);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Closes the sheet; the result object is not passed on. */
    public void closeFilter(Object result) {
        dismissAllowingStateLoss();
    }

    public void setViewPager(ViewPager viewPager) {
    }

    public void setAnimationDuration(int duration) {
    }

    public void setPeekHeight(int peekHeight) {
    }

    public void setViewMain(RelativeLayout viewMain) {
    }

    public void setMainContentView(View contentView) {
        this.mainContentView = contentView;
    }

    public void setParentFab(FloatingActionButton fab) {
        this.parentFab = fab;
    }
}
