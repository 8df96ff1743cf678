package com.cyredex.module_first.view

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

/** Surface the edit screen (activity_edit) draws the playing audio's wave on. */
class WaveSurfaceView(context: Context, attrs: AttributeSet?) : SurfaceView(context, attrs)
