package com.dev.module_bdy_handwritting;

/** This package has no data-binding layouts: its mapper maps nothing. */
public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
