package com.arthenica.mobileffmpeg;

/** Stand-in for mobile-ffmpeg's ExecuteCallback (not served by any registry): told the return code. */
public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
