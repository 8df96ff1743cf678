package me.rosuh.filepicker.config;

import java.util.ArrayList;

import me.rosuh.filepicker.bean.FileItemBeanImpl;

/** Stand-in for AndroidFilePicker's file filter type (not served by any registry): a list filter. */
public abstract class AbstractFileFilter {
    public abstract ArrayList<FileItemBeanImpl> doFilter(ArrayList<FileItemBeanImpl> listData);
}
