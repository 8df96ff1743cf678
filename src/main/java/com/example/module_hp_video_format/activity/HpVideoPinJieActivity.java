/*
 * Builds an ffmpeg argument list that normalises every picked clip and joins all pictures and
 * sounds, in pick order, into one file.
 */
package com.example.module_hp_video_format.activity;

import com.luck.picture.lib.config.SelectMimeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Joins the picked videos, picture and sound, one after another; each is fitted into 1280x720 at 30 fps. */
public class HpVideoPinJieActivity extends HpVideoFormatActivity {

    public HpVideoPinJieActivity() {
        super("视频拼接", "选择视频", SelectMimeType.ofVideo(), "请选择最少2个视频", "mp4");
    }

    @Override
    String[] buildCommand(List<String> inputs, String output) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y"));
        StringBuilder filter = new StringBuilder();
        StringBuilder streams = new StringBuilder();
        for (int i = 0; i < inputs.size(); i++) {
            Collections.addAll(command, "-i", inputs.get(i));
            // Fits each clip inside 1280x720 keeping its aspect, centres it on padding, then sets
            // square pixels and 30 fps so concat gets matching segments; 720x1280 becomes 405x720
            // with side bars.
            filter.append("[").append(i).append(":v]scale=1280:720:force_original_aspect_ratio=decrease,pad=1280:720:-1:-1,setsar=1,fps=30[v").append(i).append("];");
            // Video then audio per clip, as concat expects, so every input needs an audio stream.
            streams.append("[v").append(i).append("][").append(i).append(":a]");
        }
        filter.append(streams).append("concat=n=").append(inputs.size()).append(":v=1:a=1[v][a]");
        Collections.addAll(command, "-filter_complex", filter.toString(), "-map", "[v]", "-map", "[a]", "-pix_fmt", "yuv420p", output);
        return command.toArray(new String[0]);
    }
}
