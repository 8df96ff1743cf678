package com.cyredex.module_first.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Waveform of the audio on the edit screen (activity_edit). */
class WaveformView(context: Context, attrs: AttributeSet?) : View(context, attrs)
