/*
 * Wraps a one-table Room database behind static methods that each queue their work on a single
 * background thread and report through DatabaseCallback. getInstance builds the database once and
 * reuses it. The executor runs tasks one at a time in submission order, so a read queued after a
 * write sees it. Callbacks run on that executor thread, not on the caller's. Many methods load
 * every row and filter by posintion in Java. An exception thrown inside a task reaches neither
 * onSuccess nor onError.
 */
package com.example.module_hp_yin_pin_jian_ji.util;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.Update;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RoomUtil {
    /**
     * Set only inside the synchronized getInstance.
     */
    private static AppDatabase instance;
    /**
     * One thread means database tasks never overlap.
     */
    private static final ExecutorService databaseExecutor = Executors.newSingleThreadExecutor();
    // 回调接口
    public interface DatabaseCallback<T> {
        void onSuccess(T result);

        void onError(String message);
    }

    /**
     * The table and column names come from the class and field names; SQLite matches them without
     * regard to case, so "item" and "imagedata" in the queries resolve.
     */
    @Entity
    public static class Item {
        /**
         * A new Item keeps id 0, which Room treats as unset on insert and replaces with a
         * generated key.
         */
        @PrimaryKey(autoGenerate = true) // 设置主键自增
        private int id; // 唯一键，自增

        private int posintion;
        private String date;
        private String title;
        private String content;
        private byte[] imageData; // 图片数据

        private String imagepath; // 图片的路径
        /**
         * Not stored, so every loaded row starts unselected.
         */
        @Ignore
        private boolean isSelected = false;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public byte[] getImageData() {
            return imageData;
        }

        public void setImageData(byte[] imageData) {
            this.imageData = imageData;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImagepath() {
            return imagepath;
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }

        /**
         * imagepath and id are not constructor parameters; Room fills them through their setters
         * when loading.
         */
        public Item(int posintion, String date, String title, String content, byte[] imageData ) {
            this.posintion = posintion;
            this.date = date;
            this.title = title;
            this.content = content;
            this.imageData = imageData;
        }

        public int getPosintion() {
            return posintion;
        }

        public void setPosintion(int posintion) {
            this.posintion = posintion;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }

    @Dao
    public interface ItemDao {
        @Insert
        void insertItem(Item item);

        @Update
        void updateItem(Item item);

        @Delete
        void deleteItem(Item item);

        @Query("SELECT imagedata FROM item WHERE ID = :id")
        byte[] getImageDataById(int id);

        // 删除具有特定 ID 的数据
        @Query("DELETE FROM item  WHERE ID = :id")
        void deleteItemById(int id);

        @Query("SELECT * FROM item ")
        List<Item> getAllItems();

        // 查询包含特定字符串的数据
        @Query("SELECT * FROM item WHERE posintion LIKE :searchString")
        List<Item> getItemsContainingString(String searchString);

        @Query("DELETE FROM item") // 删除所有数据的 SQL 查询
        void deleteAll();

    }

    /**
     * With fallbackToDestructiveMigration, raising the version without a migration drops the
     * stored rows.
     */
    @Database(entities = {Item.class}, version = 1)
    public abstract static class AppDatabase extends RoomDatabase {
        public abstract RoomUtil.ItemDao itemDao();
    }

    // 数据库名称
    private static final String DATABASE_NAME = "daofanglzq";

    // 私有构造函数，防止外部实例化
    private RoomUtil() {
    }

    // 获取数据库实例的方法
    public static synchronized RoomUtil.AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the long-lived singleton from holding an Activity.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                            RoomUtil.AppDatabase.class, DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }

    // 查询全部数据的方法
    public static void getAllItems(Context context, DatabaseCallback<List<Item>> callback) {
        databaseExecutor.execute(() -> {
            // Rows come back in whatever order the unordered query returns.
            List<Item> items = getInstance(context).itemDao().getAllItems();
            callback.onSuccess(items);
        });
    }

    // 插入数据的方法
    public static void insertItem(Context context, Item item, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            getInstance(context).itemDao().insertItem(item);
            callback.onSuccess(null); // 插入成功，不需要返回数据
        });
    }

    // 更新数据的方法
    public static void updateItem(Context context, Item item, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            getInstance(context).itemDao().updateItem(item);
            callback.onSuccess(null); // 更新成功，不需要返回数据
        });
    }

    // 删除数据的方法
    public static void deleteItem(Context context, Item item, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            getInstance(context).itemDao().deleteItem(item);
            callback.onSuccess(null); // 删除成功，不需要返回数据
        });
    }

    // 查询包含特定字符串的数据
    public static void getItemsContainingString(Context context, int searchString, DatabaseCallback<List<Item>> callback) {
        databaseExecutor.execute(() -> {
            // An int 5 becomes the pattern "%5%", a substring match rather than equality.
            List<Item> items = getInstance(context).itemDao().getItemsContainingString("%" + searchString + "%");
            if (items != null) {
                callback.onSuccess(items);
            } else {
                callback.onError("没有查到数据");
            }
        });
    }

    // 删除指定下标的数据
    public static void deleteItemAtIndex(Context context, int index, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            RoomUtil.AppDatabase database = getInstance(context);
            // The index is a position in the unordered getAllItems result, not an id.
            List<Item> items = database.itemDao().getAllItems();
            if (index >= 0 && index < items.size()) {
                int itemId = items.get(index).getId();
                database.itemDao().deleteItemById(itemId);
                callback.onSuccess(null);
            } else {
                // Unlike getItemAtIndex, an out-of-range index still reports success.
                callback.onSuccess(null); // 下标超出范围，返回空
            }
        });
    }

    // 获取指定下标的数组对象
    public static void getItemAtIndex(Context context, int index, DatabaseCallback<Item> callback) {
        databaseExecutor.execute(() -> {
            List<Item> items = getInstance(context).itemDao().getAllItems();
            // Unlike deleteItemAtIndex, an out-of-range index here reports onError.
            if (index >= 0 && index < items.size()) {
                callback.onSuccess(items.get(index));
            } else {
                callback.onError("下标越界");
            }
        });
    }

    // 根据特定的数据修改第一条匹配的数据
    public static void updateItemBySpecificData(Context context, int specificData, int index, Item newItem, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            RoomUtil.AppDatabase database = getInstance(context);
            // Items loaded here are the ones updated, so the stored id of the matched row is kept.
            List<Item> items = database.itemDao().getAllItems();
            boolean found = false;
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                // Only the first row with this posintion is changed. Its posintion becomes index,
                // and date and imagepath are copied from newItem. Title, content and imageData are
                // left as stored.
                if (item.getPosintion() == specificData && i >= 0 && i < items.size()) {
                    item.setPosintion(index);
                    item.setDate(newItem.getDate());
                    item.setImagepath(newItem.getImagepath());
                    database.itemDao().updateItem(item);
                    found = true;
                    callback.onSuccess(null);
                    break;
                }
            }
            if (!found) {
                callback.onError("未找到匹配的数据");
            }
        });
    }

    // 根据特定的数据删除第一条匹配的数据
    public static void deleteItemBySpecificData(Context context, int specificData, int index, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            RoomUtil.AppDatabase database = getInstance(context);
            List<Item> items = database.itemDao().getAllItems();
            boolean found = false;
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                // Only the first row with this posintion in list order is deleted.
                if (item.getPosintion() == specificData && i >= 0 && i < items.size()) {
                    database.itemDao().deleteItemById(item.getId());
                    found = true;
                    callback.onSuccess(null);
                    break;
                }
            }
            if (!found) {
                callback.onError("未找到匹配的数据");
            }
        });
    }

    // 删除指定条件的数据
    public static void deleteItemsByCondition(Context context, int condition, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            RoomUtil.AppDatabase database = getInstance(context);
            // Uses the same LIKE match: condition 1 deletes rows with posintion 1, 10, 11 or 21.
            // Each matching row is deleted by a separate call.
            List<Item> items = database.itemDao().getItemsContainingString("%" + condition + "%");
            if (items != null && items.size() > 0) {
                for (Item item : items) {
                    database.itemDao().deleteItem(item);
                }
                callback.onSuccess(null);
            } else {
                callback.onError("没有找到匹配的数据");
            }
        });
    }

    // 获取指定数据的数量
    public static void getItemCountBySpecificData(Context context, int specificData, DatabaseCallback<Integer> callback) {
        databaseExecutor.execute(() -> {
            int count = 0;
            List<Item> items = getInstance(context).itemDao().getAllItems();
            for (Item item : items) {
                // Exact equality here, unlike the LIKE match in deleteItemsByCondition.
                if (item.getPosintion() == specificData) {
                    count++;
                }
            }
            callback.onSuccess(count);
        });
    }

    // 清空数据库内部数据
    public static void clearDatabase(Context context, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            RoomUtil.AppDatabase database = getInstance(context);
            // With autoGenerate, the key column uses AUTOINCREMENT, so ids keep counting up after
            // a clear.
            database.itemDao().deleteAll();
            callback.onSuccess(null);
        });
    }

    // 获取指定数据和 ID 的对象
    public static void getItemBySpecificDataAndIndex(Context context, int specificData, int index, DatabaseCallback<Item> callback) {
        databaseExecutor.execute(() -> {
            List<Item> items = getInstance(context).itemDao().getAllItems();
            for (Item item : items) {
                // index is compared with the row id, not with a list position.
                if (item.getPosintion() == specificData && item.getId() == index) {
                    callback.onSuccess(item);
                    return;
                }
            }
            callback.onError("未找到匹配的数据");
        });
    }

    // 删除指定数据和图片数据的对象
    public static void deleteItemByDataAndImageData(Context context, int specificData, byte[] imageData, DatabaseCallback<Void> callback) {
        databaseExecutor.execute(() -> {
            RoomUtil.AppDatabase database = getInstance(context);
            List<Item> items = database.itemDao().getAllItems();
            boolean deleted = false;
            for (Item item : items) {
                // Arrays.equals compares contents and treats two nulls as equal. Unlike
                // deleteItemBySpecificData, every matching row is deleted.
                if (item.getPosintion() == specificData && Arrays.equals(item.getImageData(), imageData)) {
                    database.itemDao().deleteItem(item);
                    deleted = true;
                }
            }
            if (deleted) {
                callback.onSuccess(null);
            } else {
                callback.onError("未找到匹配的数据");
            }
        });
    }

}
