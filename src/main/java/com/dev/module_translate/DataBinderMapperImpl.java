package com.dev.module_translate;

/** This package has no data-binding layouts: its mapper maps nothing. */
public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
