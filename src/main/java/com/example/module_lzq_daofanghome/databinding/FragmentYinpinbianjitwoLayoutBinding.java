/*
 * Holds the views Fragment_yinpinbianjitwo works with: an EditText showing the chosen audio's
 * name, the RecyclerView of effects, and four ImageViews used as the play, save, share and clear
 * buttons. A subclass supplies them all once through the protected constructor.
 */
package com.example.module_lzq_daofanghome.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_yinpinbianjitwo_layout.xml that the code uses. */
public abstract class FragmentYinpinbianjitwoLayoutBinding extends ViewsOnlyBinding {
  @NonNull
  public final EditText etYinpinbianjitwo;

  @NonNull
  public final ImageView ivYinpinbianjitwoBc;

  @NonNull
  public final ImageView ivYinpinbianjitwoBf;

  @NonNull
  public final ImageView ivYinpinbianjitwoFx;

  @NonNull
  public final ImageView ivYinpinbianjitwoQc;

  @NonNull
  public final RecyclerView rlcvYinpinbianji;

  /**
   * Parameters follow field-name order: et, then the four iv in Bc, Bf, Fx, Qc order, then rlcv.
   * The four ImageViews share a type, so a swap would compile and attach a button's action to the
   * wrong view.
   */
  protected FragmentYinpinbianjitwoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etYinpinbianjitwo, ImageView ivYinpinbianjitwoBc, ImageView ivYinpinbianjitwoBf, ImageView ivYinpinbianjitwoFx, ImageView ivYinpinbianjitwoQc, RecyclerView rlcvYinpinbianji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etYinpinbianjitwo = etYinpinbianjitwo;
    this.ivYinpinbianjitwoBc = ivYinpinbianjitwoBc;
    this.ivYinpinbianjitwoBf = ivYinpinbianjitwoBf;
    this.ivYinpinbianjitwoFx = ivYinpinbianjitwoFx;
    this.ivYinpinbianjitwoQc = ivYinpinbianjitwoQc;
    this.rlcvYinpinbianji = rlcvYinpinbianji;
  }
}
