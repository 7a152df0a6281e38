// Stand-in for transport-runtime's SQLiteEventStore: reads a context's events from the "events" table.
package s3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import l3.h_2;
import l3.s_2;

public class r_2 {
    public e_2 m;

    public r_2(e_2 config) {
        this.m = config;
    }

    // Up to limit events of the context, oldest first, without their metadata.
    public ArrayList E(SQLiteDatabase db, s_2 context, int limit) {
        // Ignores extras, unlike SQLiteEventStore, which also matches on them, so this returns
        // rows with any extras value.
        Cursor cursor = db.query("events", new String[]{"_id", "transport_name", "payload"}, "backend_name = ? AND priority = ?", new String[]{context.b(), String.valueOf(context.d().ordinal())}, null, null, "_id", String.valueOf(limit));
        return (ArrayList) G(cursor, obj -> {
            Cursor c = (Cursor) obj;
            ArrayList events = new ArrayList();
            while (c.moveToNext()) {
                h_2 event = h_2.a(c.getString(1), c.getBlob(2)).b();
                events.add(new s3.b_2(c.getLong(0), context, event));
            }
            return events;
        });
    }

    // Applies the function to the cursor, then closes it.
    public static Object G(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface a_2 {
        Object apply(Object o);
    }

    // One metadata row: name and value.
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
