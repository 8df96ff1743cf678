/*
 * Holds seven final view references for fragment_first (a FrameLayout and six TextViews), each set
 * once by the constructor from the views FragmentFirstBindingImpl finds. Screens read these fields
 * instead of looking views up.
 */
package com.cyredex.module_first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import com.torvato.lib_base.databinding.ViewsOnlyBinding;

/**
 * Typed handles to the views of the fragment_first layout that its screen uses.
 */
public abstract class FragmentFirstBinding extends ViewsOnlyBinding {
  @NonNull
  public final android.widget.FrameLayout bannerContainer;

  @NonNull
  public final android.widget.TextView firstConvert;

  @NonNull
  public final android.widget.TextView firstEdit;

  @NonNull
  public final android.widget.TextView firstExtract;

  @NonNull
  public final android.widget.TextView firstMontage;

  @NonNull
  public final android.widget.TextView firstSpeed;

  @NonNull
  public final android.widget.TextView member;

  /**
   * Parameters are in field-name order; because six of them are TextViews, a slot passed in the
   * wrong position would still cast without error and silently swap two views.
   */
  protected FragmentFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bannerContainer, android.widget.TextView firstConvert, android.widget.TextView firstEdit, android.widget.TextView firstExtract, android.widget.TextView firstMontage, android.widget.TextView firstSpeed, android.widget.TextView member) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.firstConvert = firstConvert;
    this.firstEdit = firstEdit;
    this.firstExtract = firstExtract;
    this.firstMontage = firstMontage;
    this.firstSpeed = firstSpeed;
    this.member = member;
  }
}
