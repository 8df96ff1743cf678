package com.maple.recorder.recording;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Stand-in for MsRecorder's WAV recorder (not served by any registry): reads 16-bit PCM from
 * android.media.AudioRecord on a background thread, hands each chunk to the PullTransport, and on
 * stopRecording() writes the 44-byte WAV header with the final sizes. Pausing stops the microphone.
 */
public class Recorder {
    private final File file;
    private final AudioRecordConfig config;
    private final PullTransport pullTransport;
    private final int channels;
    private AudioRecord audioRecord;
    private Thread thread;
    private volatile boolean recording;
    private volatile boolean paused;

    Recorder(File file, AudioRecordConfig config, PullTransport pullTransport) {
        this.file = file;
        this.config = config;
        this.pullTransport = pullTransport;
        this.channels = config.channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
    }

    public void startRecording() {
        int bufferSize = AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat);
        audioRecord = new AudioRecord(config.audioSource, config.sampleRate, config.channelConfig,
                config.audioFormat, bufferSize);
        audioRecord.startRecording();
        recording = true;
        thread = new Thread(() -> record(bufferSize / 2), "wav-recorder");
        thread.start();
    }

    public void pauseRecording() {
        paused = true;
        audioRecord.stop();
    }

    public void resumeRecording() {
        audioRecord.startRecording();
        paused = false;
    }

    /** Returns once the file is complete. */
    public void stopRecording() {
        recording = false;
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
        try (RandomAccessFile wav = new RandomAccessFile(file, "rw")) {
            wav.write(header(wav.length() - 44));
        } catch (IOException e) {
            Log.e("Recorder", "WAV header not written: " + file, e);
        }
    }

    private void record(int bufferSamples) {
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        short[] buffer = new short[bufferSamples];
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            out.write(new byte[44]);
            while (recording) {
                int read = paused ? 0 : audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    long durationMs = read * 1000L / (config.sampleRate * channels);
                    pullTransport.transport(new AudioChunk(Arrays.copyOf(buffer, read), durationMs), out);
                } else {
                    Thread.sleep(10);
                }
            }
        } catch (IOException | InterruptedException e) {
            Log.e("Recorder", "recording failed: " + file, e);
        }
    }

    private byte[] header(long dataSize) {
        int byteRate = config.sampleRate * channels * 2;
        return ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".getBytes()).putInt((int) (dataSize + 36)).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(config.sampleRate).putInt(byteRate).putShort((short) (channels * 2)).putShort((short) 16)
                .put("data".getBytes()).putInt((int) dataSize)
                .array();
    }
}
