package com.maple.recorder.recording;

/** Stand-in for MsRecorder's AudioChunk (not served by any registry): 16-bit samples read from the microphone. */
public class AudioChunk {
    final short[] samples;
    final long durationMs;

    AudioChunk(short[] samples, long durationMs) {
        this.samples = samples;
        this.durationMs = durationMs;
    }

    /** The chunk's peak level in dB: 0 for silence, about 90 at full scale. */
    public double maxAmplitude() {
        int max = 0;
        for (short sample : samples) max = Math.max(max, Math.abs(sample));
        return max == 0 ? 0 : 20 * Math.log10(max);
    }

    byte[] toBytes() {
        byte[] bytes = new byte[samples.length * 2];
        for (int i = 0; i < samples.length; i++) {
            bytes[2 * i] = (byte) samples[i];
            bytes[2 * i + 1] = (byte) (samples[i] >> 8);
        }
        return bytes;
    }
}
