// Stand-in for FlowingDrawer (com.mxn.soul:flowingdrawer-core, not served to this build); see
// ElasticDrawer for how it works.
package com.mxn.soul.flowingdrawer_core;

import android.content.Context;
import android.util.AttributeSet;

public class FlowingDrawer extends ElasticDrawer {
    public FlowingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
