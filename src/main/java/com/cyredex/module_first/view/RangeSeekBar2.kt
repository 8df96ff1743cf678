package com.cyredex.module_first.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Range selector of the edit screen (activity_edit). */
class RangeSeekBar2(context: Context, attrs: AttributeSet?) : View(context, attrs)
