package com.chad.library;

/** This package has no data-binding layouts: its mapper maps nothing. */
public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
