/*
 * Two views of the audio list fragment, kept as final fields filled by
 * FragmentHpAudioListBindingImpl.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_hp_audio_list that HpAudioListMainFragment uses. */
public abstract class FragmentHpAudioListBinding extends ViewsOnlyBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Taken from R.id.hp_ypjj_ping_jie_rv, the same id name the PingJie screen uses, at slot 2.
   */
  @NonNull
  public final RecyclerView hpYpjjPingJieRv;

  /**
   * Banner first, then the list.
   */
  protected FragmentHpAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer,
      RecyclerView hpYpjjPingJieRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.hpYpjjPingJieRv = hpYpjjPingJieRv;
  }
}
