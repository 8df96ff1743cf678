package com.torvato.lib_base.constant;

public class AppConfig {
    /** The store channel this build is published on ("HW" hides the voice-change entry). */
    public static final String APP_UMENG_CHANNEL = "official";
}
