/*
 * Holds five views of the HunYin screen as final fields, filled once by
 * ActivityHpYpjjHunYinBindingImpl from its id table and never reassigned.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of activity_hp_ypjj_hun_yin that HpYpjjHunYinActivity uses. */
public abstract class ActivityHpYpjjHunYinBinding extends ViewsOnlyBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Filled from R.id.hp_ypjj_ping_jie_bt, slot 2 of the Impl's table; the list and save fields
   * likewise come from the ping_jie ids.
   */
  @NonNull
  public final TextView hpYpjjPingJieBt;

  @NonNull
  public final RecyclerView hpYpjjPingJieRv;

  @NonNull
  public final TextView hpYpjjPingJieSave;

  @NonNull
  public final TextView returnTb;

  /**
   * Arguments pass straight to the fields in declaration order; the Impl gives 0 local fields.
   */
  protected ActivityHpYpjjHunYinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer,
      TextView hpYpjjPingJieBt,
      RecyclerView hpYpjjPingJieRv,
      TextView hpYpjjPingJieSave,
      TextView returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.hpYpjjPingJieBt = hpYpjjPingJieBt;
    this.hpYpjjPingJieRv = hpYpjjPingJieRv;
    this.hpYpjjPingJieSave = hpYpjjPingJieSave;
    this.returnTb = returnTb;
  }
}
