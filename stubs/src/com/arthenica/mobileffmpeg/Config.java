package com.arthenica.mobileffmpeg;

/** Stand-in for mobile-ffmpeg's Config (not served by any registry): return codes and the last output. */
public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    static volatile String lastCommandOutput = "";

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }
}
