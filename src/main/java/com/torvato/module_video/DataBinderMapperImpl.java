package com.torvato.module_video;

/** This package has no data-binding layouts: its mapper maps nothing. */
public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
