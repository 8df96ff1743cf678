package me.rosuh.filepicker.bean;

/** Stand-in for AndroidFilePicker's file list item (not served by any registry): name, checked, folder. */
public class FileItemBeanImpl {
    private final String fileName;
    private final boolean checked;
    private final boolean dir;

    public FileItemBeanImpl(String fileName, boolean checked, boolean dir) {
        this.fileName = fileName;
        this.checked = checked;
        this.dir = dir;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isDir() {
        return dir;
    }
}
