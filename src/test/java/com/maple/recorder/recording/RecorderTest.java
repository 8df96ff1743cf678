/*
 * Feeds Robolectric's AudioRecord a fixed sawtooth paced at real time, records it with MsRecorder
 * through a pull transport, pauses and resumes midway, then checks the file. The chunk listener
 * collects each chunk's level, and the waits use that count to know audio arrived both before and
 * after the pause. Afterwards the sizes in the 44-byte header must agree with the file length, and
 * probing must show a 44100 Hz mono WAV.
 */
package com.maple.recorder.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.audiotools.app.MediaFiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The recorder writes what AudioRecord gives into a WAV file whose header holds the final sizes. */
@RunWith(RobolectricTestRunner.class)
public class RecorderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void recordingPausedAndStoppedIsAValidWav() throws Exception {
        // A sawtooth peaking at 29700, delivered in real time.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean isBlocking) {
                // i % 100 * 300 climbs from 0 to 99 × 300 = 29700 in every run of 100 samples.
                for (int i = 0; i < size; i++) data[offset + i] = (short) (i % 100 * 300);
                try {
                    // Sleeping size / 44100 seconds paces delivery at 44100 samples per second;
                    // 4410 samples take 100 ms.
                    Thread.sleep(size * 1000L / 44100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        // The record screen names its WAV file ".mp3", in a Download folder that may not exist yet.
        File wav = new File(folder.getRoot(), "Download/录音_1.mp3");
        List<Double> levels = new ArrayList<>();
        Recorder recorder = MsRecorder.wav(wav, new AudioRecordConfig(),
                new PullTransport.Default().setOnAudioChunkPulledListener(chunk -> levels.add(chunk.maxAmplitude())));
        recorder.startRecording();
        MediaFiles.idleUntil(() -> levels.size() >= 3);
        recorder.pauseRecording();
        recorder.resumeRecording();
        MediaFiles.idleUntil(() -> levels.size() >= 6);
        recorder.stopRecording();

        // The first level is 20 · log10 of the peak 29700, about 89.46.
        assertEquals(20 * Math.log10(29700), levels.get(0), 1e-9);
        ByteBuffer header = ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertTrue(wav.length() > 44);
        // Offset 4 holds the RIFF size, the file length minus 8; offset 40 holds the data size,
        // the length minus the 44-byte header.
        assertEquals(wav.length() - 8, header.getInt(4));
        assertEquals(wav.length() - 44, header.getInt(40));
        assertEquals("wav", MediaFiles.probe(wav, "format=format_name"));
        // The expected text has one value per line: sample rate, then channel count.
        assertEquals("44100\n1", MediaFiles.probe(wav, "stream=sample_rate,channels"));
    }
}
