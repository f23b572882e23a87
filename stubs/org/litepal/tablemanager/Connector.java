/*
 * getDatabase builds a helper from the parsed litepal.xml settings, and the helper's onCreate runs
 * createTable, which uses columns, for each mapped class.
 */
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.LitePalApplication;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LitePal's Connector: opens the SQLite database named in assets/litepal.xml
 * (dbname, version, list of mapping classes) and creates one table per mapped class: table = simple
 * class name, one column per non-static, non-transient long/int/String field
 * named as the field, `id` the INTEGER PRIMARY KEY AUTOINCREMENT. The helper is made anew for each
 * application context.
 */
public class Connector {
    private static Context context;
    private static SQLiteOpenHelper helper;

    public static synchronized SQLiteDatabase getDatabase() {
        Context current = LitePalApplication.getContext();
        if (helper == null || context != current) {
            context = current;
            helper = open(current);
        }
        return helper.getWritableDatabase();
    }

    /** The fields of a model class stored as columns, made accessible. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || columnType(field) == null) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    /**
     * Only long, int and String fields become columns in this stub, while LitePal itself also maps
     * types such as boolean, double, float and Date.
     */
    private static String columnType(Field field) {
        Class<?> type = field.getType();
        if (type == long.class || type == int.class) {
            return "INTEGER";
        } else if (type == String.class) {
            return "TEXT";
        }
        return null;
    }

    private static SQLiteOpenHelper open(Context context) {
        String dbname = null;
        int version = 1;
        final List<String> mappings = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("dbname".equals(parser.getName())) {
                    dbname = parser.getAttributeValue(null, "value");
                } else if ("version".equals(parser.getName())) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                } else if ("mapping".equals(parser.getName())) {
                    mappings.add(parser.getAttributeValue(null, "class"));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("cannot read assets/litepal.xml", e);
        }
        return new SQLiteOpenHelper(context, dbname + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String mapping : mappings) {
                    try {
                        db.execSQL(createTable(Class.forName(mapping)));
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            // A version change leaves existing tables untouched in this stub, whereas LitePal
            // itself alters tables to match the mapped classes on upgrade.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    private static String createTable(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE " + modelClass.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            if (!field.getName().equals("id")) {
                sql.append(", ").append(field.getName()).append(' ').append(columnType(field));
            }
        }
        return sql.append(')').toString();
    }
}
