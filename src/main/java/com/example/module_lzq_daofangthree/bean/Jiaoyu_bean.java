/*
 * Immutable holder of one tutorial's three strings. Only the cover is computed, switched by a
 * system property so that all covers can come from one base address.
 */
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

    /** The given cover address; with the setting video.base.url, the cover that video service serves for this id. */
    public String getIcon() {
        // The property is read on every call, so setting it later changes what later calls return;
        // e.g. base "B" and url "abc" give "B/files/abc.png".
        String base = System.getProperty("video.base.url");
        return base == null ? icon : base + "/files/" + url + ".png";
    }
}
