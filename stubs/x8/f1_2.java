// Stand-in for Firestore's schema step: the database it creates tables in.
package x8;

import android.database.sqlite.SQLiteDatabase;

public final class f1_2 {
    public final SQLiteDatabase a;

    public f1_2(SQLiteDatabase db) {
        a = db;
    }
}
