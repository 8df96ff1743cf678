package com.maple.recorder.recording;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for MsRecorder's PullTransport (not served by any registry): decides what the recorder
 * writes of each chunk it pulls from the microphone, and tells the listeners on the main thread.
 * Default writes every chunk; Noise drops silence that lasts longer than two seconds.
 */
public abstract class PullTransport {
    public interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    public interface OnSilenceListener {
        void onSilence(long silenceTime, long discardTime);
    }

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    OnAudioChunkPulledListener onAudioChunkPulledListener;

    abstract void transport(AudioChunk chunk, OutputStream out) throws IOException;

    void pulled(AudioChunk chunk) {
        OnAudioChunkPulledListener listener = onAudioChunkPulledListener;
        if (listener != null) mainHandler.post(() -> listener.onAudioChunkPulled(chunk));
    }

    public static class Default extends PullTransport {
        public Default setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            onAudioChunkPulledListener = listener;
            return this;
        }

        @Override
        void transport(AudioChunk chunk, OutputStream out) throws IOException {
            out.write(chunk.toBytes());
            pulled(chunk);
        }
    }

    public static class Noise extends PullTransport {
        /** Chunks at or below this peak level (dB) count as silence. */
        private static final double SILENCE_LEVEL = 40;
        private static final long KEPT_SILENCE_MS = 2000;
        private OnSilenceListener onSilenceListener;
        private long silenceTime;
        private long discardTime;

        public Noise setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            onAudioChunkPulledListener = listener;
            return this;
        }

        public Noise setOnSilenceListener(OnSilenceListener listener) {
            onSilenceListener = listener;
            return this;
        }

        @Override
        void transport(AudioChunk chunk, OutputStream out) throws IOException {
            pulled(chunk);
            if (chunk.maxAmplitude() > SILENCE_LEVEL) {
                silenceTime = 0;
            } else {
                silenceTime += chunk.durationMs;
                if (silenceTime > KEPT_SILENCE_MS) {
                    discardTime += chunk.durationMs;
                    OnSilenceListener listener = onSilenceListener;
                    long silence = silenceTime, discarded = discardTime;
                    if (listener != null) mainHandler.post(() -> listener.onSilence(silence, discarded));
                    return;
                }
            }
            out.write(chunk.toBytes());
        }
    }
}
