/*
 * Holds the ten ImageViews of the daofanghome fragment layout as final public fields, so the
 * fragment can set listeners on them without finding each by id. A subclass locates the views and
 * passes them all through the protected constructor, and after that no field is reassigned. Every
 * field is marked @NonNull, so the subclass must supply a view for each.
 */
package com.example.module_lzq_daofanghome.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;

/** Views of fragment_daofanghome_layout.xml that the code uses. */
public abstract class FragmentDaofanghomeLayoutBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView ivDaofanghomeBianshen;

  @NonNull
  public final ImageView ivDaofanghomeDaofang;

  @NonNull
  public final ImageView ivDaofanghomeHebing;

  @NonNull
  public final ImageView ivDaofanghomeShipinbianji;

  @NonNull
  public final ImageView ivDaofanghomeTiqu;

  @NonNull
  public final ImageView ivDaofanghomeYinpinbianji;

  @NonNull
  public final ImageView ivDaofanghomeYinpinluyin;

  @NonNull
  public final ImageView ivDaofanghomeYinpinxc;

  @NonNull
  public final ImageView ivDaofanghomeYuyinbeiwanglu;

  @NonNull
  public final ImageView ivDaofanghomeZhuanhuan;

  /**
   * The ten ImageView parameters are in alphabetical order of field name. Since their types match,
   * the compiler cannot catch two swapped arguments, so a subclass must keep this order exactly or
   * a listener lands on the wrong image.
   */
  protected FragmentDaofanghomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDaofanghomeBianshen, ImageView ivDaofanghomeDaofang, ImageView ivDaofanghomeHebing, ImageView ivDaofanghomeShipinbianji, ImageView ivDaofanghomeTiqu, ImageView ivDaofanghomeYinpinbianji, ImageView ivDaofanghomeYinpinluyin, ImageView ivDaofanghomeYinpinxc, ImageView ivDaofanghomeYuyinbeiwanglu, ImageView ivDaofanghomeZhuanhuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDaofanghomeBianshen = ivDaofanghomeBianshen;
    this.ivDaofanghomeDaofang = ivDaofanghomeDaofang;
    this.ivDaofanghomeHebing = ivDaofanghomeHebing;
    this.ivDaofanghomeShipinbianji = ivDaofanghomeShipinbianji;
    this.ivDaofanghomeTiqu = ivDaofanghomeTiqu;
    this.ivDaofanghomeYinpinbianji = ivDaofanghomeYinpinbianji;
    this.ivDaofanghomeYinpinluyin = ivDaofanghomeYinpinluyin;
    this.ivDaofanghomeYinpinxc = ivDaofanghomeYinpinxc;
    this.ivDaofanghomeYuyinbeiwanglu = ivDaofanghomeYuyinbeiwanglu;
    this.ivDaofanghomeZhuanhuan = ivDaofanghomeZhuanhuan;
  }
}
