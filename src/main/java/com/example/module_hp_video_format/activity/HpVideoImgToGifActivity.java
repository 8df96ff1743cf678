/*
 * Gives the base screen its image-picker settings and gif extension. It builds a command with one
 * -i per image and a single filter graph that squares, joins and palettizes the frames.
 */
package com.example.module_hp_video_format.activity;

import com.luck.picture.lib.config.SelectMimeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Images to GIF: each picked image, fitted into 480x480, becomes one frame shown for a second. */
public class HpVideoImgToGifActivity extends HpVideoFormatActivity {

    public HpVideoImgToGifActivity() {
        super("图片转GIF", "选择图片", SelectMimeType.ofImage(), "请选择最少2张图片", "gif");
    }

    @Override
    String[] buildCommand(List<String> inputs, String output) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y"));
        StringBuilder filter = new StringBuilder();
        StringBuilder frames = new StringBuilder();
        for (int i = 0; i < inputs.size(); i++) {
            Collections.addAll(command, "-i", inputs.get(i));
            // Fits each image inside 480x480 keeping its shape, pads it centred, and sets square
            // pixels so concat sees equal frames: 1920x1080 becomes 480x270 with 105 px above and
            // below.
            filter.append("[").append(i).append(":v]scale=480:480:force_original_aspect_ratio=decrease,pad=480:480:-1:-1,setsar=1[v").append(i).append("];");
            frames.append("[v").append(i).append("]");
        }
        // One frame a second; a palette made from the frames themselves keeps their colours.
        filter.append(frames).append("concat=n=").append(inputs.size()).append(",settb=1,setpts=N,split[a][b];[a]palettegen[p];[b][p]paletteuse");
        Collections.addAll(command, "-filter_complex", filter.toString(), output);
        return command.toArray(new String[0]);
    }
}
