/*
 * Holds direct references to the views of the item_yinp_layout row, so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up six child
 * views by id and either builds the binding or throws as soon as one is absent. The layout's root
 * must be a LinearLayout, because bind casts it to that type.
 */
package com.example.module_lzq_daofanghome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_lzq_daofanghome.R;

/**
 * Every view field is set once in the private constructor, so instances come only from inflate or
 * bind and never change afterwards.
 */
public final class ItemYinpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout informationFlowContainer;

  @NonNull
  public final ImageView ivItemsongIcon;

  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final TextView tvItemsongName;

  @NonNull
  public final TextView tvItemsongNumber;

  @NonNull
  public final TextView tvItemsongSing;

  private ItemYinpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout informationFlowContainer, @NonNull ImageView ivItemsongIcon,
      @NonNull RelativeLayout rlItem1, @NonNull TextView tvItemsongName,
      @NonNull TextView tvItemsongNumber, @NonNull TextView tvItemsongSing) {
    this.rootView = rootView;
    this.informationFlowContainer = informationFlowContainer;
    this.ivItemsongIcon = ivItemsongIcon;
    this.rlItem1 = rlItem1;
    this.tvItemsongName = tvItemsongName;
    this.tvItemsongNumber = tvItemsongNumber;
    this.tvItemsongSing = tvItemsongSing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYinpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYinpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below does the attaching only when
    // asked, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_yinp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYinpLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the missing
    // view. For example, if tv_itemsong_name is absent, the three earlier lookups succeed and the
    // error names tv_itemsong_name.
    missingId: {
      id = R.id.informationFlowContainer;
      FrameLayout informationFlowContainer = ViewBindings.findChildViewById(rootView, id);
      if (informationFlowContainer == null) {
        break missingId;
      }

      id = R.id.iv_itemsong_icon;
      ImageView ivItemsongIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemsongIcon == null) {
        break missingId;
      }

      id = R.id.rl_item1;
      RelativeLayout rlItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem1 == null) {
        break missingId;
      }

      id = R.id.tv_itemsong_name;
      TextView tvItemsongName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsongName == null) {
        break missingId;
      }

      id = R.id.tv_itemsong_number;
      TextView tvItemsongNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsongNumber == null) {
        break missingId;
      }

      id = R.id.tv_itemsong_sing;
      TextView tvItemsongSing = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsongSing == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemYinpLayoutBinding((LinearLayout) rootView, informationFlowContainer,
          ivItemsongIcon, rlItem1, tvItemsongName, tvItemsongNumber, tvItemsongSing);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
