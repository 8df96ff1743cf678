/*
 * The queries on the record table. The reads return LiveData, which Room refreshes whenever the
 * table changes.
 */
package com.example.module_zqc_pdf_converter.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.module_zqc_pdf_converter.room.entity.RecordEntity;

import java.util.List;

@Dao
public interface RecordDao {
    /**
     * Inserts the whole list in one transaction; records with id 0 receive new ids.
     */
    @Insert
    void insert(List<RecordEntity> records);

    /**
     * Newest first; records with the same createTime keep insertion order by id.
     */
    @Query("SELECT * FROM record ORDER BY createTime DESC, id")
    LiveData<List<RecordEntity>> getAll();

    /**
     * type must be a FileExtension name such as "XLSX", the form in which Room stores the enum
     * column.
     */
    @Query("SELECT * FROM record WHERE extension = :type ORDER BY createTime DESC, id")
    LiveData<List<RecordEntity>> getByType(String type);

    /**
     * Leaves fileSuffix and extension as they were; a rename keeps the suffix.
     */
    @Query("UPDATE record SET path = :newPath, fileName = :fileName WHERE path = :path")
    void rename(String path, String newPath, String fileName);

    @Query("DELETE FROM record WHERE path = :path")
    void delete(String path);
}
