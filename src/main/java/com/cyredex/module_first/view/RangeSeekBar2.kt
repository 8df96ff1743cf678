package com.cyredex.module_first.view

import android.content.Context
import android.util.AttributeSet
import com.jaygoo.widget.RangeSeekBar

/** Range selector of the edit screen (activity_edit), under the waveform: a jaygoo RangeSeekBar. */
class RangeSeekBar2(context: Context, attrs: AttributeSet?) : RangeSeekBar(context, attrs)
