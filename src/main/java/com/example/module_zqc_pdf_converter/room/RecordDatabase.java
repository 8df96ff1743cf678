/*
 * Gives one shared Room database for the conversion records across the process. getInstance builds
 * it lazily on the first call and returns the same instance afterwards.
 */
package com.example.module_zqc_pdf_converter.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.module_zqc_pdf_converter.room.dao.RecordDao;
import com.example.module_zqc_pdf_converter.room.entity.RecordEntity;

/** The conversion records. */
@Database(entities = {RecordEntity.class}, version = 1, exportSchema = false)
public abstract class RecordDatabase extends RoomDatabase {
    // Null until the first getInstance call.
    private static RecordDatabase instance;

    public abstract RecordDao recordDao();

    // Synchronized so two threads calling at once can't build two instances.
    public static synchronized RecordDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding an activity. Room rejects
            // queries on the main thread, so callers use a background thread or LiveData.
            instance = Room.databaseBuilder(context.getApplicationContext(), RecordDatabase.class, "zqc_pdf_record").build();
        }
        return instance;
    }
}
