/*
 * Ids that DataBinderMapperImpl maps back to names: 0 is _all, 1 is data.
 */
package com.example.module_hp_yin_pin_jian_ji;

/** Data-binding variable ids of this package: "data" is the screen's view model. */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
