/*
 * Adds no behaviour to VideoView; only the (Context, AttributeSet) constructor exists, the one a
 * layout inflater calls.
 */
package com.example.module_hp_yin_pin_jian_ji.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** The video view of activity_hp_ai_huan_lian_detail2. */
public class MyVideoView2 extends VideoView {
    public MyVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
