/*
 * Holds audio helpers: a file-picker filter, a millisecond formatter, timestamped output names
 * under Download, and builders of ffmpeg argument arrays for merge, crop, cut, convert and mix.
 * Some builders join tokens with " TAG" and split on it, so each token becomes one array element.
 * Paths passed to those builders must not contain that text, or they would be split apart.
 */
package com.example.module_hp_yin_pin_jian_ji.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import me.rosuh.filepicker.bean.FileItemBeanImpl;
import me.rosuh.filepicker.config.AbstractFileFilter;

public class AudioUtil {
    /**
     * Returns the shared static filter itself; aFilter is public and not final, so anything
     * reassigning it changes what this returns.
     */
    public static AbstractFileFilter getAFilter() {
        return aFilter;
    }

    public static AbstractFileFilter aFilter = new AbstractFileFilter() {
        @Override
        public ArrayList<FileItemBeanImpl> doFilter(ArrayList<FileItemBeanImpl> fileItemBeans) {
            ArrayList<FileItemBeanImpl> myFilter = new ArrayList<>();
            for (FileItemBeanImpl fileItemBean : fileItemBeans) {
                String filename = fileItemBean.getFileName();
                // Takes the text after the last dot. With no dot, lastIndexOf gives -1 and the
                // whole name is kept: "song.mp3" gives "mp3", and "README" stays "README".
                String ext = filename.substring(filename.lastIndexOf(".") + 1);
                // Checked items and folders pass, so selections survive filtering and folders
                // remain available in the picker. Files pass only when the extension is exactly
                // lower-case "mp3".
                if (fileItemBean.isChecked() || fileItemBean.isDir() || ext.equals("mp3")) {
                    myFilter.add(fileItemBean);
                }
            }
            return myFilter;
        }
    };

    /**
     * @param milliseconds 毫秒
     * @return 返回的时间格式:"HH:mm:ss"
     */
    public static String formatTime(int milliseconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // GMT turns the millisecond count into a time of day with no offset. 3723000 gives
        // "01:02:03". HH wraps after a day: 90000000 (25 hours) gives "01:00:00".
        TimeZone timeZone = TimeZone.getTimeZone("GMT");
        sdf.setTimeZone(timeZone);
        return sdf.format(new Date(milliseconds));
    }

    public static File getOutputFile(String name) {

        // The timestamp is only precise to the second, so two calls with the same name in one
        // second give the same path.
        String timestamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
        // Name "clip" gives "Download/clip_<timestamp>.mp3" under external storage.
        return new File(Environment.getExternalStorageDirectory(), "Download/" + name + "_" + timestamp + ".mp3");
    }

    public static File getOutputFile(String name, String id) {

        String timestamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date());
        // id is used as the extension, without its dot.
        return new File(Environment.getExternalStorageDirectory(), "Download/" + name + "_" + timestamp + "." + id);
    }


    /**
     * 构建多个音轨拼接的命令
     * ffmpeg -i input1.mp3 -i input2.mp3 -filter_complex "[0:a][1:a]concat=n=2:v=0:a=1[out]" -map "[out]" -c:a libmp3lame -q:a 2 output.mp3
     */
    public static String[] buildMergeCommand(List<String> inputPaths, String output) {
        String separator = " TAG";
        StringBuilder commandSB = new StringBuilder();
        StringBuilder concatSB = new StringBuilder();

        // 添加输入路径部分
        commandSB.append("ffmpeg" + separator + "-y");
        // For two inputs this builds "[0:a][1:a]", the label prefix of the concat filter.
        for (int i = 0; i < inputPaths.size(); i++) {
            commandSB.append(separator + "-i" + separator).append(inputPaths.get(i));
            concatSB.append("[").append(i).append(":a").append("]");
        }

        // 添加过滤器部分
        concatSB.append("concat=n=").append(inputPaths.size()).append(":v=0:a=1[out]");
        // Appended as one token; concatSB contains no separator, so the filter string stays one
        // element.
        commandSB.append(separator + "-filter_complex" + separator).append(concatSB);

        // 添加输出参数
        commandSB.append(separator + "-map" + separator + "[out]" + separator + "-c:a" + separator + "libmp3lame" + separator + "-q:a" + separator + "2" + separator).append(output);

        // 将构建好的命令字符串按分隔标记分割成数组
        return commandSB.toString().split(separator);
    }

    /**
     * 构建剪切音频文件的命令行参数数组
     */
    public static String[] buildCroppingCommand(String input, String output, String start, String end) {
        // An argument list, so a path containing a space stays one argument. The value passed as
        // end goes to -t.
        return new String[]{"ffmpeg", "-i", input, "-ss", start, "-t", end, "-c:a", "libmp3lame", "-q:a", "2", output};
    }

    /**
     * 构建剪辑音频文件的命令行参数数组
     */
    public static String[] buildCutCommand(String input, String output, String start, String end) {
        // One run writes two files: "output" in the path becomes "output1" for 0..start and
        // "output2" from end onward. Every occurrence of "output" in the path is replaced. An
        // argument list, so a path containing a space stays one argument.
        return new String[]{"ffmpeg", "-i", input, "-ss", "00:00:00", "-t", start, "-c:a", "libmp3lame", "-q:a", "2", output.replace("output", "output1"), "-ss", end, "-c:a", "libmp3lame", "-q:a", "2", output.replace("output", "output2")};
    }

    /**
     * transformAudio("a.wav", "b.mp3") gives ["ffmpeg", "-i", "a.wav", "b.mp3"]. The output format
     * follows ffmpeg's reading of the output extension. Unlike the merge command, there is no
     * "-y".
     */
    public static String[] transformAudio(String input, String output) {
        String separator = " TAG";
        String cmdTemplate = "ffmpeg" + separator + "-i" + separator + "%s" + separator + "%s";
        return String.format(cmdTemplate, input, output).split(separator);
    }

    public static String[] mixAudio2(String audio1, String audio2, String output) {
        String separator = " TAG";
        // amix with duration=first sets the output length to that of audio1. "-f mp3" fixes the
        // container whatever the output extension is.
        String cmdTemplate = "ffmpeg" + separator + "-i" + separator + "%s" + separator + "-i" + separator + "%s" + separator + "-filter_complex" + separator + "amix=inputs=2:duration=first:dropout_transition=2" + separator + "-f" + separator + "mp3" + separator + "-c:a" + separator + "libmp3lame" + separator + "-q:a" + separator + "2" + separator + "%s";
        String cmd = String.format(cmdTemplate, audio1, audio2, output);
        // Logs the joined form, with the " TAG" separators still present.
        Log.e("音频命令：", cmd);
        return cmd.split(separator);
    }

}
