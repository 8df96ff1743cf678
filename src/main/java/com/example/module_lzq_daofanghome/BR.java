/*
 * Binding variable IDs 0 to 2, which InnerBrLookup maps back to their names.
 */
package com.example.module_lzq_daofanghome;

/**
 * DataBinding存储常量：layout中用作绑定的属性（data、viewModel）在编译时生成的ID。
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
