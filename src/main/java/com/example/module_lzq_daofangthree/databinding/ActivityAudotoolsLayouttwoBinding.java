/*
 * Holds the audotools screen's views as final public fields: one SeekBar and six TextViews. A
 * subclass finds them and passes them through the protected constructor, so the screen's code can
 * read the bar and set texts without looking views up.
 */
package com.example.module_lzq_daofangthree.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;

/** Views of activity_audotools_layouttwo.xml that the code uses. */
public abstract class ActivityAudotoolsLayouttwoBinding extends ViewsOnlyBinding {
  @NonNull
  public final SeekBar seekBarZhendongtwo;

  @NonNull
  public final TextView tvAudotoolsNametwo;

  @NonNull
  public final TextView tvAudotoolsQdtwo;

  @NonNull
  public final TextView tvAudotoolsQxtwo;

  @NonNull
  public final TextView tvAudotoolstypenametwo;

  @NonNull
  public final TextView tvAudotoolsZhuanhuantwo;

  @NonNull
  public final TextView tvZhuanhuannumbertwo;

  /**
   * The SeekBar comes first, then the six TextViews in field-name order. As the TextViews share a
   * type, a subclass that swaps two still compiles and puts a text in the wrong field.
   */
  protected ActivityAudotoolsLayouttwoBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar seekBarZhendongtwo, TextView tvAudotoolsNametwo, TextView tvAudotoolsQdtwo, TextView tvAudotoolsQxtwo, TextView tvAudotoolstypenametwo, TextView tvAudotoolsZhuanhuantwo, TextView tvZhuanhuannumbertwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarZhendongtwo = seekBarZhendongtwo;
    this.tvAudotoolsNametwo = tvAudotoolsNametwo;
    this.tvAudotoolsQdtwo = tvAudotoolsQdtwo;
    this.tvAudotoolsQxtwo = tvAudotoolsQxtwo;
    this.tvAudotoolstypenametwo = tvAudotoolstypenametwo;
    this.tvAudotoolsZhuanhuantwo = tvAudotoolsZhuanhuantwo;
    this.tvZhuanhuannumbertwo = tvZhuanhuannumbertwo;
  }
}
