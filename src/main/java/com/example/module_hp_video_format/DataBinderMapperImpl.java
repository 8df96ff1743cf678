package com.example.module_hp_video_format;

/** This package has no data-binding layouts: its mapper maps nothing. */
public class DataBinderMapperImpl extends com.torvato.lib_base.DataBinderMapperImpl {
}
