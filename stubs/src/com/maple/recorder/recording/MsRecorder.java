package com.maple.recorder.recording;

import java.io.File;

/** Stand-in for MsRecorder's factory (not served by any registry): a recorder that writes a WAV file. */
public final class MsRecorder {
    private MsRecorder() {
    }

    public static Recorder wav(File file, AudioRecordConfig config, PullTransport pullTransport) {
        return new Recorder(file, config, pullTransport);
    }
}
