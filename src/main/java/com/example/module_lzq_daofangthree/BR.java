/*
 * Holds the integer ids of the bindable properties, numbered zero to two.
 */
package com.example.module_lzq_daofangthree;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
