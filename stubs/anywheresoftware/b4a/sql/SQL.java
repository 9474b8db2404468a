/*
 * Stand-in for the B4A runtime class SQL (anywheresoftware.b4a.sql.SQL), written for this project from its
 * callers: a thin layer over android.database.sqlite.SQLiteDatabase.
 */
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
                createIfNecessary ? SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
    }

    public boolean IsInitialized() { return db != null && db.isOpen(); }

    private SQLiteDatabase db() {
        if (db == null) throw new RuntimeException("Object should first be initialized (SQL).");
        return db;
    }

    public void ExecNonQuery(String statement) { db().execSQL(statement); }

    public void ExecNonQuery2(String statement, List args) { db().execSQL(statement, args.getObject().toArray()); }

    public Cursor ExecQuery(String query) { return db().rawQuery(query, null); }

    public void Close() {
        if (db != null) db.close();
        db = null;
    }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() { return getObject().getCount(); }

        public void setPosition(int position) { getObject().moveToPosition(position); }

        public String GetString(String column) { return getObject().getString(getObject().getColumnIndexOrThrow(column)); }

        public int GetInt(String column) { return getObject().getInt(getObject().getColumnIndexOrThrow(column)); }

        public void Close() { getObject().close(); }
    }
}
