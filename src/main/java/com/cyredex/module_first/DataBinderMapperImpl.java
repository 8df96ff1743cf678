/*
 * Connects this module's layout resources to their binding classes and lets the binding library
 * look them up in both directions. getDataBinder turns an R.layout id into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the expected
 * "layout/<name>_0" string before it builds the matching *BindingImpl. getLayoutId goes the other
 * way, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString maps
 * BR ids back to their names. All tables are filled once in static initializers and only read
 * afterwards; collectDependencies names the other mappers the framework should also consult.
 */
package com.cyredex.module_first;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyredex.module_first.databinding.ActivityEditBindingImpl;
import com.cyredex.module_first.databinding.ActivityMusicConverBindingImpl;
import com.cyredex.module_first.databinding.ActivityMusicExtractBindingImpl;
import com.cyredex.module_first.databinding.ActivityMusicMontageBindingImpl;
import com.cyredex.module_first.databinding.ActivityPlayBindingImpl;
import com.cyredex.module_first.databinding.ActivitySleepBindingImpl;
import com.cyredex.module_first.databinding.FragmentFileBindingImpl;
import com.cyredex.module_first.databinding.FragmentFirstBindingImpl;
import com.cyredex.module_first.databinding.FragmentSleepBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. A
   * zero result therefore means "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYEDIT = 1;

  private static final int LAYOUT_ACTIVITYMUSICCONVER = 2;

  private static final int LAYOUT_ACTIVITYMUSICEXTRACT = 3;

  private static final int LAYOUT_ACTIVITYMUSICMONTAGE = 4;

  private static final int LAYOUT_ACTIVITYPLAY = 5;

  private static final int LAYOUT_ACTIVITYSLEEP = 6;

  private static final int LAYOUT_FRAGMENTFILE = 7;

  private static final int LAYOUT_FRAGMENTFIRST = 8;

  private static final int LAYOUT_FRAGMENTSLEEP = 9;

  /**
   * Keys are R.layout ids and values are the LAYOUT_* constants, one entry per layout. Every
   * constant stored here needs a matching case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyredex.module_first.R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyredex.module_first.R.layout.activity_music_conver, LAYOUT_ACTIVITYMUSICCONVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyredex.module_first.R.layout.activity_music_extract, LAYOUT_ACTIVITYMUSICEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyredex.module_first.R.layout.activity_music_montage, LAYOUT_ACTIVITYMUSICMONTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyredex.module_first.R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyredex.module_first.R.layout.activity_sleep, LAYOUT_ACTIVITYSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyredex.module_first.R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyredex.module_first.R.layout.fragment_first, LAYOUT_FRAGMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyredex.module_first.R.layout.fragment_sleep, LAYOUT_FRAGMENTSLEEP);
  }

  /**
   * Resolves a single-root layout to its binding. It returns null for layouts this mapper does not
   * know, and throws when a known layout's view carries a missing or unexpected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.fragment_file the lookup yields 7 and the FragmentFileBindingImpl case
    // runs. For a layout id from another module it yields 0 and the method falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of foreign layouts never need a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDIT: {
          // The literal is the receiver of equals, so a tag of any type can be compared. A tag
          // such as "layout/activity_edit_1", or one that is not a String, fails the check and
          // reaches the throw below.
          if("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICCONVER: {
          if("layout/activity_music_conver_0".equals(tag)) {
            return new ActivityMusicConverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_conver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICEXTRACT: {
          if("layout/activity_music_extract_0".equals(tag)) {
            return new ActivityMusicExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_extract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICMONTAGE: {
          if("layout/activity_music_montage_0".equals(tag)) {
            return new ActivityMusicMontageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_montage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAY: {
          if("layout/activity_play_0".equals(tag)) {
            return new ActivityPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLEEP: {
          if("layout/activity_sleep_0".equals(tag)) {
            return new ActivitySleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILE: {
          if("layout/fragment_file_0".equals(tag)) {
            return new FragmentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRST: {
          if("layout/fragment_first_0".equals(tag)) {
            return new FragmentFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEP: {
          if("layout/fragment_sleep_0".equals(tag)) {
            return new FragmentSleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep is invalid. Received: " + tag);
        }
      }
    }
    // Only ids missing from the lookup reach this line, because each value stored in the lookup
    // has its own case that either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. For a known layout it still insists that views[0] has a tag, but it
   * returns null on every path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id. It returns 0 for a null tag or any tag not listed.
   * For example, "layout/fragment_sleep_0" gives R.layout.fragment_sleep.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * It returns null for any id other than 0, 1 or 2, since SparseArray.get yields null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list of four new mapper instances is built on each call, in the order shown.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_setting.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so sKeys is built only when this class is first used. Its entries must
   * keep the same numbers as the fields in BR.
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
   * The inverse of the tag checks in getDataBinder. Each key must spell the same string as the
   * literal in the matching switch case, or getLayoutId and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_edit_0", com.cyredex.module_first.R.layout.activity_edit);
      sKeys.put("layout/activity_music_conver_0", com.cyredex.module_first.R.layout.activity_music_conver);
      sKeys.put("layout/activity_music_extract_0", com.cyredex.module_first.R.layout.activity_music_extract);
      sKeys.put("layout/activity_music_montage_0", com.cyredex.module_first.R.layout.activity_music_montage);
      sKeys.put("layout/activity_play_0", com.cyredex.module_first.R.layout.activity_play);
      sKeys.put("layout/activity_sleep_0", com.cyredex.module_first.R.layout.activity_sleep);
      sKeys.put("layout/fragment_file_0", com.cyredex.module_first.R.layout.fragment_file);
      sKeys.put("layout/fragment_first_0", com.cyredex.module_first.R.layout.fragment_first);
      sKeys.put("layout/fragment_sleep_0", com.cyredex.module_first.R.layout.fragment_sleep);
    }
  }
}
