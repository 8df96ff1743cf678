/*
 * Seven views of the audotools layout as final fields; ActivityAudotoolsLayoutBindingImpl fills
 * them once.
 */
package com.example.module_lzq_daofanghome.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;

/** Views of activity_audotools_layout.xml that the code uses. */
public abstract class ActivityAudotoolsLayoutBinding extends ViewsOnlyBinding {
  /**
   * The only field that is not a TextView, from R.id.seekBar_zhendong.
   */
  @NonNull
  public final SeekBar seekBarZhendong;

  @NonNull
  public final TextView tvAudotoolsName;

  /**
   * tvAudotoolsQd and tvAudotoolsQx are found through tv_audotools_qd and tv_audotools_qx, at
   * slots 6 and 7.
   */
  @NonNull
  public final TextView tvAudotoolsQd;

  @NonNull
  public final TextView tvAudotoolsQx;

  @NonNull
  public final TextView tvAudotoolstypename;

  @NonNull
  public final TextView tvAudotoolsZhuanhuan;

  /**
   * From tv_zhuanhuannumber at slot 4.
   */
  @NonNull
  public final TextView tvZhuanhuannumber;

  /**
   * Seven view parameters come in field order, six of them TextViews, so any swap among those
   * compiles and binds the wrong text field.
   */
  protected ActivityAudotoolsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar seekBarZhendong, TextView tvAudotoolsName, TextView tvAudotoolsQd, TextView tvAudotoolsQx, TextView tvAudotoolstypename, TextView tvAudotoolsZhuanhuan, TextView tvZhuanhuannumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBarZhendong = seekBarZhendong;
    this.tvAudotoolsName = tvAudotoolsName;
    this.tvAudotoolsQd = tvAudotoolsQd;
    this.tvAudotoolsQx = tvAudotoolsQx;
    this.tvAudotoolstypename = tvAudotoolstypename;
    this.tvAudotoolsZhuanhuan = tvAudotoolsZhuanhuan;
    this.tvZhuanhuannumber = tvZhuanhuannumber;
  }
}
