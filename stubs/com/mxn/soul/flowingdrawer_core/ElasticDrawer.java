// Stand-in for FlowingDrawer's ElasticDrawer (com.mxn.soul:flowingdrawer-core, not served to this
// build): a FrameLayout whose first child is the content and whose second child is the menu. The
// menu is shown and hidden at once (no elastic animation) and the listener hears each change.
package com.mxn.soul.flowingdrawer_core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ElasticDrawer extends FrameLayout {
    public static final int STATE_CLOSED = 0;
    public static final int STATE_OPEN = 8;

    public interface OnDrawerStateChangeListener {
        void onDrawerStateChange(int oldState, int newState);

        void onDrawerSlide(float openRatio, int offsetPixels);
    }

    private OnDrawerStateChangeListener listener;
    private int state = STATE_CLOSED;

    public ElasticDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View menu = getMenuView();
        if (menu != null) menu.setVisibility(GONE);
    }

    private View getMenuView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    public void setOnDrawerStateChangeListener(OnDrawerStateChangeListener listener) {
        this.listener = listener;
    }

    public int getDrawerState() {
        return state;
    }

    public void openMenu(boolean animate) {
        setState(STATE_OPEN);
    }

    public void closeMenu(boolean animate) {
        setState(STATE_CLOSED);
    }

    private void setState(int newState) {
        View menu = getMenuView();
        if (menu != null) menu.setVisibility(newState == STATE_OPEN ? VISIBLE : GONE);
        int old = state;
        state = newState;
        if (old != newState && listener != null) {
            listener.onDrawerSlide(newState == STATE_OPEN ? 1f : 0f, 0);
            listener.onDrawerStateChange(old, newState);
        }
    }
}
