/*
 * Two Robolectric tests: one fills an in-memory SQLite database with three events and one metadata
 * row, runs EventLoader over it and checks the rows and metadata it returns; the other runs
 * ScheduleTask against an o whose lambda returns 1000 and checks what the s3.d store holds
 * afterwards.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import l3.s_2;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    /**
     * Uses the backend name "cct", the same value insert writes to backend_name.
     */
    private static s_2 context(i3.d priority) {
        return s_2.a().b("cct").c(priority).a();
    }

    private static long insert(SQLiteDatabase db, i3.d priority, String transport) {
        ContentValues v = new ContentValues();
        v.put("backend_name", "cct");
        // Priority is stored as the enum's ordinal, so reordering the i3.d constants changes the
        // stored number.
        v.put("priority", priority.ordinal());
        v.put("transport_name", transport);
        v.put("payload", transport.getBytes());
        return db.insert("events", null, v);
    }

    @Test
    public void applyReturnsTheContextsEventsWithTheirMetadataJoinedAndTopsUpFromOtherPriorities() {
        // A null factory gives a memory-backed database, which is closed once apply has run.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, transport_name TEXT, payload BLOB)");
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        // The row id is kept so the metadata row can point at this event.
        long first = insert(db, i3.d.DEFAULT, "first");
        insert(db, i3.d.DEFAULT, "second");
        // The test expects this VERY_LOW event back as well, though the context asks for DEFAULT.
        insert(db, i3.d.VERY_LOW, "low");
        ContentValues meta = new ContentValues();
        meta.put("event_id", first);
        meta.put("name", "market");
        meta.put("value", "kalyan");
        db.insert("event_metadata", null, meta);

        List<?> events = (List<?>) new EventLoader(new s3.r_2(new s3.e_2(10)), context(i3.d.DEFAULT)).apply(db);
        db.close();

        assertEquals(3, events.size());
        List<String> names = new ArrayList<>();
        for (Object e : events) names.add(((s3.i_2) e).a().transportName);
        assertTrue(names.containsAll(Arrays.asList("first", "second", "low")));
        for (Object e : events) {
            s3.i_2 event = (s3.i_2) e;
            // Only the event whose b() equals the first row id expects "kalyan"; each other event
            // expects no "market" entry.
            assertEquals(event.b() == first ? "kalyan" : null, event.a().metadata.get("market"));
        }
    }

    @Test
    public void scheduleRecordsTheFailureAndTheNextCallTimeFromTheClock() {
        s3.d store = new s3.d();
        o service = new o(null, null, store, null, null, null, () -> 1000L, null, null);
        s_2 ctx = context(i3.d.DEFAULT);
        List<String> events = Arrays.asList("e1", "e2");

        new ScheduleTask(service, events, ctx, 500).d();

        assertEquals(events, store.failed);
        // 1500 is the 1000 from the lambda plus the 500 given to ScheduleTask, keyed by the same
        // ctx instance.
        assertEquals(Long.valueOf(1500), store.nextCallTimes.get(ctx));
    }
}
