/*
 * Holds the audio list screen's views, a back image, the background LinearLayout and the
 * RecyclerView, each set once by a subclass through the protected constructor.
 */
package com.example.module_lzq_daofangthree.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_audio_layouttwo.xml that the code uses. */
public abstract class ActivityAudioLayouttwoBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView ivYinpBacktwo;

  @NonNull
  public final LinearLayout llAudiobgtwo;

  @NonNull
  public final RecyclerView rlcvYinptwo;

  /**
   * Arguments are in field-name order: back image, background layout, then list.
   */
  protected ActivityAudioLayouttwoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivYinpBacktwo, LinearLayout llAudiobgtwo, RecyclerView rlcvYinptwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYinpBacktwo = ivYinpBacktwo;
    this.llAudiobgtwo = llAudiobgtwo;
    this.rlcvYinptwo = rlcvYinptwo;
  }
}
