/*
 * Three views of the audio layout, set once as final fields by ActivityAudioLayoutBindingImpl.
 */
package com.example.module_lzq_daofanghome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_audio_layout.xml that the code uses. */
public abstract class ActivityAudioLayoutBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView ivYinpBack;

  /**
   * The layout's root view itself, slot 0 of the Impl, not a child found by id.
   */
  @NonNull
  public final LinearLayout llAudiobg;

  @NonNull
  public final RecyclerView rlcvYinp;

  /**
   * Parameters arrive in the order the fields are declared.
   */
  protected ActivityAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivYinpBack, LinearLayout llAudiobg, RecyclerView rlcvYinp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivYinpBack = ivYinpBack;
    this.llAudiobg = llAudiobg;
    this.rlcvYinp = rlcvYinp;
  }
}
