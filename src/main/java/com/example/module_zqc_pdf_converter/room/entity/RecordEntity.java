/*
 * A row of the record table, one per file a conversion wrote. Its fields are public and are filled
 * by the code that creates it before the insert.
 */
package com.example.module_zqc_pdf_converter.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.example.module_zqc_pdf_converter.type.FileExtension;

/** One file a conversion wrote, as the records screen lists it. */
@Entity(tableName = "record")
public class RecordEntity {
    /**
     * Left at 0 on new objects so that Room assigns the id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    /**
     * Milliseconds; the DAO sorts on this.
     */
    public long createTime;
    @NonNull
    public String fileName = "";
    /**
     * The DAO finds rows by this value for rename and delete.
     */
    @NonNull
    public String path = "";
    /** The file's suffix without the dot, e.g. "xlsx". */
    @NonNull
    public String fileSuffix = "";
    /**
     * PDF until the creator sets it.
     */
    @NonNull
    public FileExtension extension = FileExtension.PDF;
    /**
     * Preformatted display text, not a timestamp.
     */
    @NonNull
    public String fileTime = "";
    @NonNull
    public String fileSize = "";
}
