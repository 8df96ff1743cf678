package com.maple.recorder.recording;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/** Stand-in for MsRecorder's recording settings (not served by any registry): microphone, 16-bit mono 44.1 kHz. */
public class AudioRecordConfig {
    final int audioSource = MediaRecorder.AudioSource.MIC;
    final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    final int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    final int sampleRate = 44100;
}
