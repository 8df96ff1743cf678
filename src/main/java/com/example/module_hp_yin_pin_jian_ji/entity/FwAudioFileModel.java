/*
 * Every field is final and has only a getter, so a row never changes after it is built; a new
 * value means a new model.
 */
package com.example.module_hp_yin_pin_jian_ji.entity;

/** One audio file row of the lists: texts as shown, and the file's path. */
public class FwAudioFileModel {
    private final String fileName;
    private final String dateTime;
    private final String fileSize;
    private final String audioDuration;
    private final String filePath;

    /**
     * Five String parameters, so swapped arguments compile; the order is name, date time, size,
     * duration, path.
     */
    public FwAudioFileModel(String fileName, String dateTime, String fileSize, String audioDuration, String filePath) {
        this.fileName = fileName;
        this.dateTime = dateTime;
        this.fileSize = fileSize;
        this.audioDuration = audioDuration;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    /**
     * The one value that is a path rather than text for the screen.
     */
    public String getFilePath() {
        return filePath;
    }
}
