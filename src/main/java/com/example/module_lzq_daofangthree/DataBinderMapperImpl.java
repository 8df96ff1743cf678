/*
 * Maps this module's five data-binding layouts to their generated binding classes. getDataBinder
 * turns a resource layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected "layout/<name>_0" string before building the
 * binding. getLayoutId does the reverse lookup from such a tag, and convertBrIdToString names the
 * BR ids. collectDependencies lists the mappers of the other modules this one builds on.
 */
package com.example.module_lzq_daofangthree;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_lzq_daofangthree.databinding.ActivityAudioLayouttwoBindingImpl;
import com.example.module_lzq_daofangthree.databinding.ActivityAudotoolsLayouttwoBindingImpl;
import com.example.module_lzq_daofangthree.databinding.ActivityJiaochengmoreLayoutBindingImpl;
import com.example.module_lzq_daofangthree.databinding.ActivitySongplayLayouttwoBindingImpl;
import com.example.module_lzq_daofangthree.databinding.FragmentDaofangthreeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, because a lookup miss in the SparseIntArray below yields 0, which must
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYAUDIOLAYOUTTWO = 1;

  private static final int LAYOUT_ACTIVITYAUDOTOOLSLAYOUTTWO = 2;

  private static final int LAYOUT_ACTIVITYJIAOCHENGMORELAYOUT = 3;

  private static final int LAYOUT_ACTIVITYSONGPLAYLAYOUTTWO = 4;

  private static final int LAYOUT_FRAGMENTDAOFANGTHREELAYOUT = 5;

  /**
   * Keys are the R.layout resource ids and values are the local ids above, so the switch can use
   * small constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_layouttwo, LAYOUT_ACTIVITYAUDIOLAYOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audotools_layouttwo, LAYOUT_ACTIVITYAUDOTOOLSLAYOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiaochengmore_layout, LAYOUT_ACTIVITYJIAOCHENGMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_songplay_layouttwo, LAYOUT_ACTIVITYSONGPLAYLAYOUTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daofangthree_layout, LAYOUT_FRAGMENTDAOFANGTHREELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not registered here, SparseIntArray.get returns 0, the test below fails, and
    // the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root has no tag fails with a
      // RuntimeException whatever the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOLAYOUTTWO: {
          // The tag must equal the layout name plus the "_0" suffix exactly. For example, a
          // fragment_daofangthree_layout root tagged with anything else throws
          // IllegalArgumentException rather than returning null.
          if ("layout/activity_audio_layouttwo_0".equals(tag)) {
            return new ActivityAudioLayouttwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_layouttwo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDOTOOLSLAYOUTTWO: {
          if ("layout/activity_audotools_layouttwo_0".equals(tag)) {
            return new ActivityAudotoolsLayouttwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audotools_layouttwo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIAOCHENGMORELAYOUT: {
          if ("layout/activity_jiaochengmore_layout_0".equals(tag)) {
            return new ActivityJiaochengmoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jiaochengmore_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGPLAYLAYOUTTWO: {
          if ("layout/activity_songplay_layouttwo_0".equals(tag)) {
            return new ActivitySongplayLayouttwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_songplay_layouttwo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAOFANGTHREELAYOUT: {
          if ("layout/fragment_daofangthree_layout_0".equals(tag)) {
            return new FragmentDaofangthreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daofangthree_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not know.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read to validate a multi-root layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the lookup in getDataBinder: a tag such as "layout/activity_audio_layouttwo_0"
    // yields R.layout.activity_audio_layouttwo. A null or unknown tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 2 give the same names as the BR constants. Any other id gives null, because
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below, one per module or library this
    // module depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dev.module_bdy_handwritting.DataBinderMapperImpl());
    result.add(new com.dev.module_translate.DataBinderMapperImpl());
    result.add(new com.dev.module_translate_frag.DataBinderMapperImpl());
    result.add(new com.example.module_hp_yin_pin_jian_ji.DataBinderMapperImpl());
    result.add(new com.example.module_zqc_pdf_converter.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_setting.DataBinderMapperImpl());
    result.add(new com.torvato.module_video.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class whose static table is built only when the class is first used, on the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Same lazy holder pattern for the tag-to-layout table read by getLayoutId. Its five entries
   * must stay in step with INTERNAL_LAYOUT_ID_LOOKUP and the switch cases.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_audio_layouttwo_0", com.example.module_lzq_daofangthree.R.layout.activity_audio_layouttwo);
      sKeys.put("layout/activity_audotools_layouttwo_0", com.example.module_lzq_daofangthree.R.layout.activity_audotools_layouttwo);
      sKeys.put("layout/activity_jiaochengmore_layout_0", com.example.module_lzq_daofangthree.R.layout.activity_jiaochengmore_layout);
      sKeys.put("layout/activity_songplay_layouttwo_0", com.example.module_lzq_daofangthree.R.layout.activity_songplay_layouttwo);
      sKeys.put("layout/fragment_daofangthree_layout_0", com.example.module_lzq_daofangthree.R.layout.fragment_daofangthree_layout);
    }
  }
}
