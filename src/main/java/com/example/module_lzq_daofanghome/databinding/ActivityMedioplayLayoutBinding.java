/*
 * Seven views of the medioplay layout, held as final fields given once through the constructor and
 * never reassigned.
 */
package com.example.module_lzq_daofanghome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;

/** Views of activity_medioplay_layout.xml that the code uses. */
public abstract class ActivityMedioplayLayoutBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView ivMedioplayBack;

  @NonNull
  public final LinearLayout llZhuanhuanloding;

  /**
   * rlMedioplayBaocun and rlMedioplayBofang are both RelativeLayouts, so only their names tell
   * them apart.
   */
  @NonNull
  public final RelativeLayout rlMedioplayBaocun;

  @NonNull
  public final RelativeLayout rlMedioplayBofang;

  @NonNull
  public final TextView tvMediaplayZhuanhuan;

  /**
   * tvSingname and tvSongname are two different TextViews.
   */
  @NonNull
  public final TextView tvSingname;

  @NonNull
  public final TextView tvSongname;

  /**
   * Arguments arrive in declaration order; swapping the two RelativeLayouts or any of the three
   * TextViews still compiles but binds the wrong views.
   */
  protected ActivityMedioplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMedioplayBack, LinearLayout llZhuanhuanloding, RelativeLayout rlMedioplayBaocun, RelativeLayout rlMedioplayBofang, TextView tvMediaplayZhuanhuan, TextView tvSingname, TextView tvSongname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedioplayBack = ivMedioplayBack;
    this.llZhuanhuanloding = llZhuanhuanloding;
    this.rlMedioplayBaocun = rlMedioplayBaocun;
    this.rlMedioplayBofang = rlMedioplayBofang;
    this.tvMediaplayZhuanhuan = tvMediaplayZhuanhuan;
    this.tvSingname = tvSingname;
    this.tvSongname = tvSongname;
  }
}
