/*
 * Keeps the ten views of the TiQu screen as final fields, each filled once by
 * ActivityHpYpjjTiQuBindingImpl from its own id.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;

/** The views of activity_hp_ypjj_ti_qu that HpYpjjTiQuActivity uses. */
public abstract class ActivityHpYpjjTiQuBinding extends ViewsOnlyBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView hpYpjjTiQuName;

  /**
   * Two separate ImageViews: hpYpjjTiQuPlay from R.id.hp_ypjj_ti_qu_play (slot 3) and
   * hpYpjjTiQuPlayImg from R.id.hp_ypjj_ti_qu_play_img (slot 4).
   */
  @NonNull
  public final ImageView hpYpjjTiQuPlay;

  @NonNull
  public final ImageView hpYpjjTiQuPlayImg;

  @NonNull
  public final TextView hpYpjjTiQuSave;

  /**
   * The only SeekBar, from R.id.hp_ypjj_ti_qu_seekBar at slot 6.
   */
  @NonNull
  public final SeekBar hpYpjjTiQuSeekBar;

  @NonNull
  public final TextView hpYpjjTiQuSize;

  /**
   * time1 and time2 are two TextViews, at slots 8 and 9.
   */
  @NonNull
  public final TextView hpYpjjTiQuTime1;

  @NonNull
  public final TextView hpYpjjTiQuTime2;

  @NonNull
  public final TextView returnTb;

  /**
   * Ten view arguments of mixed types come in field order, so a subclass must keep this exact
   * order; the Impl passes 0 local fields.
   */
  protected ActivityHpYpjjTiQuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer,
      TextView hpYpjjTiQuName,
      ImageView hpYpjjTiQuPlay,
      ImageView hpYpjjTiQuPlayImg,
      TextView hpYpjjTiQuSave,
      SeekBar hpYpjjTiQuSeekBar,
      TextView hpYpjjTiQuSize,
      TextView hpYpjjTiQuTime1,
      TextView hpYpjjTiQuTime2,
      TextView returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.hpYpjjTiQuName = hpYpjjTiQuName;
    this.hpYpjjTiQuPlay = hpYpjjTiQuPlay;
    this.hpYpjjTiQuPlayImg = hpYpjjTiQuPlayImg;
    this.hpYpjjTiQuSave = hpYpjjTiQuSave;
    this.hpYpjjTiQuSeekBar = hpYpjjTiQuSeekBar;
    this.hpYpjjTiQuSize = hpYpjjTiQuSize;
    this.hpYpjjTiQuTime1 = hpYpjjTiQuTime1;
    this.hpYpjjTiQuTime2 = hpYpjjTiQuTime2;
    this.returnTb = returnTb;
  }
}
