/*
 * Turns an inflated layout root into its typed binding. The root's tag string is looked up to a
 * layout id and checked against the id asked for. Then the matching Impl class is built, and it
 * finds its own views. BR ids convert back to names for the binding runtime, and no other module's
 * mapper is chained behind this one.
 */
package com.example.module_hp_yin_pin_jian_ji;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityFwSoundRecordBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjHunYinBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjPingJieBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjTiQuBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjZhuanHuanBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.FragmentHpAudioListBindingImpl;

import java.util.Collections;
import java.util.List;

/** Maps this package's data-binding layouts (root tag "layout/<name>_0") to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A null tag becomes the text "null" and maps to 0, so a root with a missing or foreign tag
    // never gets a binding; e.g. tag "layout/fragment_hp_audio_list_0" with the matching id builds
    // FragmentHpAudioListBindingImpl.
    if (getLayoutId(String.valueOf(view.getTag())) != layoutId) {
      return null;
    }
    if (layoutId == R.layout.activity_fw_sound_record) {
      return new ActivityFwSoundRecordBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_hp_ypjj_hun_yin) {
      return new ActivityHpYpjjHunYinBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_hp_ypjj_ping_jie) {
      return new ActivityHpYpjjPingJieBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_hp_ypjj_ti_qu) {
      return new ActivityHpYpjjTiQuBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_hp_ypjj_zhuan_huan) {
      return new ActivityHpYpjjZhuanHuanBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_hp_audio_list) {
      return new FragmentHpAudioListBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only single-root layouts are mapped here, so the multi-view form always gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown or absent tags yield 0, which no real resource id equals.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_fw_sound_record_0": return R.layout.activity_fw_sound_record;
      case "layout/activity_hp_ypjj_hun_yin_0": return R.layout.activity_hp_ypjj_hun_yin;
      case "layout/activity_hp_ypjj_ping_jie_0": return R.layout.activity_hp_ypjj_ping_jie;
      case "layout/activity_hp_ypjj_ti_qu_0": return R.layout.activity_hp_ypjj_ti_qu;
      case "layout/activity_hp_ypjj_zhuan_huan_0": return R.layout.activity_hp_ypjj_zhuan_huan;
      case "layout/fragment_hp_audio_list_0": return R.layout.fragment_hp_audio_list;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reverse of BR: 1 gives "data", 0 gives "_all", anything else null.
    return localId == BR.data ? "data" : localId == BR._all ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Empty, so lookups for layouts of other modules are not forwarded from here.
    return Collections.emptyList();
  }
}
