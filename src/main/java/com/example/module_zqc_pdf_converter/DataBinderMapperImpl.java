/*
 * Connects two fragment layouts to their binding classes. getDataBinder maps an R.layout id to a
 * local constant, checks the root view's tag against "layout/<name>_0", and builds
 * FragmentConversionRecordBindingImpl or FragmentMainBindingImpl. getLayoutId and
 * convertBrIdToString do the reverse lookups from static tables filled once when the class loads.
 */
package com.example.module_zqc_pdf_converter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_zqc_pdf_converter.databinding.FragmentConversionRecordBindingImpl;
import com.example.module_zqc_pdf_converter.databinding.FragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for ids it does not hold.
   */
  private static final int LAYOUT_FRAGMENTCONVERSIONRECORD = 1;

  private static final int LAYOUT_FRAGMENTMAIN = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_zqc_pdf_converter.R.layout.fragment_conversion_record, LAYOUT_FRAGMENTCONVERSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_zqc_pdf_converter.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_main gives 2. An id from any other module gives 0 and ends at
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONVERSIONRECORD: {
          // Any tag other than this exact string, including a non-String tag, throws below and
          // names the layout in the message.
          if("layout/fragment_conversion_record_0".equals(tag)) {
            return new FragmentConversionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversion_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Rejects a null or empty array, requires a tag on views[0] for known layouts, and returns null
   * on every path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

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
   * Built lazily on first use. Its ids must stay equal to those in BR.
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
   * Its keys must match the tag literals tested in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_conversion_record_0", com.example.module_zqc_pdf_converter.R.layout.fragment_conversion_record);
      sKeys.put("layout/fragment_main_0", com.example.module_zqc_pdf_converter.R.layout.fragment_main);
    }
  }
}
