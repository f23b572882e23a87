/*
 * Maps each model to a SQLite table by reflection: save inserts a row or updates the row named by
 * the model's id field, and queries rebuild models through their no-argument constructor, filling
 * only long, int and String fields from the matching columns.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.SaveCallback;
import org.litepal.tablemanager.Connector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for LitePal's DataSupport: base class of the models, stored through Android's SQLite in
 * the tables Connector creates (table = simple class name, column = field name, key = `id`).
 * Conditions are LitePal's: the first string is the WHERE clause with ? placeholders, the rest are
 * its arguments, bound as parameters.
 */
public class DataSupport {

    /** Inserts the row and sets `id`; a model whose id names an existing row updates that row. */
    public boolean save() {
        try {
            Field idField = idField(getClass());
            long id = idField.getLong(this);
            String table = getClass().getSimpleName();
            SQLiteDatabase db = Connector.getDatabase();
            if (id > 0 && find(getClass(), id) != null) {
                db.update(table, values(this, true), "id = ?", new String[]{String.valueOf(id)});
                return true;
            }
            id = db.insert(table, null, values(this, true));
            if (id == -1) {
                return false;
            }
            idField.setLong(this, id);
            return true;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Writes the fields that do not hold Java's default (0, null) to the row with that id. */
    public int update(long id) {
        ContentValues values = values(this, false);
        if (values.size() == 0) {
            return 0;
        }
        return update(getClass(), values, id);
    }

    public static <T extends DataSupport> void saveAll(Collection<T> collection) {
        SQLiteDatabase db = Connector.getDatabase();
        db.beginTransaction();
        try {
            for (T model : collection) {
                model.save();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Saves on a background thread; the listener hears the result on the main thread. */
    public static <T extends DataSupport> SaveExecutor saveAllAsync(final Collection<T> collection) {
        final SaveExecutor executor = new SaveExecutor();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success;
                try {
                    saveAll(collection);
                    success = true;
                } catch (RuntimeException e) {
                    success = false;
                }
                final boolean result = success;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (executor.callback != null) {
                            executor.callback.onFinish(result);
                        }
                    }
                });
            }
        }).start();
        return executor;
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return Connector.getDatabase().update(modelClass.getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)});
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return Connector.getDatabase().update(modelClass.getSimpleName(), values, whereClause(conditions), whereArgs(conditions));
    }

    public static int delete(Class<?> modelClass, long id) {
        return Connector.getDatabase().delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Connector.getDatabase().delete(modelClass.getSimpleName(), whereClause(conditions), whereArgs(conditions));
    }

    /** The row with that id, or null. */
    public static <T> T find(Class<T> modelClass, long id) {
        List<T> found = query(modelClass, new String[]{"id = ?", String.valueOf(id)}, null);
        return found.isEmpty() ? null : found.get(0);
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy) {
        List<T> rows = new ArrayList<>();
        Cursor cursor = Connector.getDatabase().query(modelClass.getSimpleName(), null,
                whereClause(conditions), whereArgs(conditions), null, null, orderBy);
        try {
            List<Field> fields = Connector.columns(modelClass);
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    Class<?> type = field.getType();
                    if (type == long.class) {
                        field.setLong(model, cursor.getLong(index));
                    } else if (type == int.class) {
                        field.setInt(model, cursor.getInt(index));
                    } else {
                        field.set(model, cursor.getString(index));
                    }
                }
                rows.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    private static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] whereArgs(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    /**
     * The model must declare its own field named id, whereas LitePal keeps the row id in
     * DataSupport and fills an id field only if the model has one.
     */
    private static Field idField(Class<?> modelClass) {
        for (Field field : Connector.columns(modelClass)) {
            if (field.getName().equals("id")) {
                return field;
            }
        }
        throw new IllegalStateException(modelClass.getName() + " has no id field");
    }

    /** The column values of a model, without `id`; all of them, or only those not at Java's default. */
    private static ContentValues values(Object model, boolean all) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : Connector.columns(model.getClass())) {
                String name = field.getName();
                Object value = field.get(model);
                if (name.equals("id")) {
                    continue;
                }
                if (!all && (value == null || (value instanceof Number && ((Number) value).longValue() == 0))) {
                    continue;
                }
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Integer) {
                    values.put(name, (Integer) value);
                } else if (value instanceof Long) {
                    values.put(name, (Long) value);
                } else {
                    // Any value that is not an Integer or Long is cast to String, so other field
                    // types fail here, unlike LitePal, which stores them.
                    values.put(name, (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    /** What saveAllAsync returns: listen sets the callback told when the save ends. */
    public static class SaveExecutor {
        volatile SaveCallback callback;

        public void listen(SaveCallback callback) {
            this.callback = callback;
        }
    }
}
