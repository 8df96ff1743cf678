/*
 * Maps this module's layout resource IDs and view tags to the binding classes that Android data
 * binding generates. getDataBinder first turns a resource ID into a local code from 1 to 8 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal the expected "layout/<name>_0" string
 * before the matching binding is built. getLayoutId goes the other way, from tag to resource ID,
 * convertBrIdToString turns BR IDs into names, and collectDependencies lists the mappers of other
 * modules.
 */
package com.example.module_lzq_daofanghome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_daofanghome.databinding.ActivityAudioLayoutBindingImpl;
import com.example.module_lzq_daofanghome.databinding.ActivityAudotoolsLayoutBindingImpl;
import com.example.module_lzq_daofanghome.databinding.ActivityBianshenLayoutBindingImpl;
import com.example.module_lzq_daofanghome.databinding.ActivityMedioplayLayoutBindingImpl;
import com.example.module_lzq_daofanghome.databinding.ActivitySongplayLayoutBindingImpl;
import com.example.module_lzq_daofanghome.databinding.FragmentDaofanghomeLayoutBindingImpl;
import com.example.module_lzq_daofanghome.databinding.FragmentJiluLayoutBindingImpl;
import com.example.module_lzq_daofanghome.databinding.FragmentYinpinbianjitwoLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 管理layout中的布局文件：
 * 1、根据layoutId和view的tag创建对应的DataBinding对象。
 * 2、根据tag得到布局文件的layoutId。
 * 3、根据BR的ID得到属性名称，并收集依赖模块的映射器。
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYAUDIOLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYAUDOTOOLSLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYBIANSHENLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYMEDIOPLAYLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYSONGPLAYLAYOUT = 5;

  private static final int LAYOUT_FRAGMENTDAOFANGHOMELAYOUT = 6;

  private static final int LAYOUT_FRAGMENTJILULAYOUT = 7;

  private static final int LAYOUT_FRAGMENTYINPINBIANJITWOLAYOUT = 8;

  /**
   * Maps resource ID to local code; the capacity of 8 matches the eight put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_layout, LAYOUT_ACTIVITYAUDIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audotools_layout, LAYOUT_ACTIVITYAUDOTOOLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bianshen_layout, LAYOUT_ACTIVITYBIANSHENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medioplay_layout, LAYOUT_ACTIVITYMEDIOPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_songplay_layout, LAYOUT_ACTIVITYSONGPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daofanghome_layout, LAYOUT_FRAGMENTDAOFANGHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jilu_layout, LAYOUT_FRAGMENTJILULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yinpinbianjitwo_layout, LAYOUT_FRAGMENTYINPINBIANJITWOLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not registered here gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout with an untagged view is an error, unlike an unregistered layout,
        // which just returns null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOLAYOUT: {
          if ("layout/activity_audio_layout_0".equals(tag)) {
            return new ActivityAudioLayoutBindingImpl(component, view);
          }
          // A view whose tag differs from the expected string throws instead of returning null, so
          // a mismatched view and layoutId cannot pass unnoticed.
          throw new IllegalArgumentException("The tag for activity_audio_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDOTOOLSLAYOUT: {
          if ("layout/activity_audotools_layout_0".equals(tag)) {
            return new ActivityAudotoolsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audotools_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIANSHENLAYOUT: {
          if ("layout/activity_bianshen_layout_0".equals(tag)) {
            return new ActivityBianshenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bianshen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIOPLAYLAYOUT: {
          if ("layout/activity_medioplay_layout_0".equals(tag)) {
            return new ActivityMedioplayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medioplay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGPLAYLAYOUT: {
          if ("layout/activity_songplay_layout_0".equals(tag)) {
            return new ActivitySongplayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_songplay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAOFANGHOMELAYOUT: {
          if ("layout/fragment_daofanghome_layout_0".equals(tag)) {
            return new FragmentDaofanghomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daofanghome_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJILULAYOUT: {
          if ("layout/fragment_jilu_layout_0".equals(tag)) {
            return new FragmentJiluLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jilu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYINPINBIANJITWOLAYOUT: {
          if ("layout/fragment_yinpinbianjitwo_layout_0".equals(tag)) {
            return new FragmentYinpinbianjitwoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yinpinbianjitwo_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case builds a binding from several views, so
      // after this check the method always returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_jilu_layout_0" gives R.layout.fragment_jilu_layout. The
    // Integer is unboxed only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID outside 0 to 2, because SparseArray.get gives null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, the AndroidX base adapters mapper
    // first and then the other modules' mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.module_hp_video_format.DataBinderMapperImpl());
    result.add(new com.example.module_hp_yin_pin_jian_ji.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_setting.DataBinderMapperImpl());
    result.add(new com.cyredex.module_first.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built when the class is first used, which is the first
   * convertBrIdToString call, not when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These keys and names mirror the constants in BR, so the two must change together.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Maps tag string to resource ID, the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP. It is
   * built on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Each tag here must equal the string checked in getDataBinder; otherwise a layout found by
      // its tag would then fail the binding check.
      sKeys.put("layout/activity_audio_layout_0", R.layout.activity_audio_layout);
      sKeys.put("layout/activity_audotools_layout_0", R.layout.activity_audotools_layout);
      sKeys.put("layout/activity_bianshen_layout_0", R.layout.activity_bianshen_layout);
      sKeys.put("layout/activity_medioplay_layout_0", R.layout.activity_medioplay_layout);
      sKeys.put("layout/activity_songplay_layout_0", R.layout.activity_songplay_layout);
      sKeys.put("layout/fragment_daofanghome_layout_0", R.layout.fragment_daofanghome_layout);
      sKeys.put("layout/fragment_jilu_layout_0", R.layout.fragment_jilu_layout);
      sKeys.put("layout/fragment_yinpinbianjitwo_layout_0", R.layout.fragment_yinpinbianjitwo_layout);
    }
  }
}
