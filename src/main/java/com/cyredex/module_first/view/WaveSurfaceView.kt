package com.cyredex.module_first.view

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

/** Surface of the edit screen (activity_edit). The screen draws its wave in WaveformView, so the layout keeps this hidden. */
class WaveSurfaceView(context: Context, attrs: AttributeSet?) : SurfaceView(context, attrs)
