package com.example.module_lzq_daofangthree.bean;

/** A tutorial video: its title, its video id (read as getUrl, sent as "bVid") and its cover image address. */
public class Jiaoyu_bean {
    private final String title;
    private final String url;
    private final String icon;

    public Jiaoyu_bean(String title, String url, String icon) {
        this.title = title;
        this.url = url;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }
}
