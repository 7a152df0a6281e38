/*
 * Serves three callbacks, chosen by where the object is registered. apply reads a context's events
 * from SQLite, tops the list up from the other levels, and attaches each event's metadata rows.
 * d() returns the owner's c.n for the context. onComplete is a splash-chain step: it sets the
 * "starline" flag, subscribes to that topic, and hands the same activity and reply to s3.k_2.
 * Owner and payload are cast differently by each callback.
 */
package app.tasks;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.splash;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

import l3.s_2;

import m0.d0_2;

import org.json.JSONObject;

// Callback shared by the event store, the scheduler and the splash screen.
public final class EventLoader implements t3.b_2.a_2, s3.r_2.a_2, OnCompleteListener<Void> {
    public final Object owner;
    public final Object payload;

    public EventLoader(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override // s3.r_2.a_2
    public Object apply(Object obj) {
        // Events for the context are read up to the config.c() limit first. Every other level then tops up
        // only the remaining room. Example: with a limit of 10 and 7 found, the next level is
        // asked for 3, and the loop stops once nothing is left.
        s3.r_2 eventStore = (s3.r_2) this.owner;
        s_2 context = (s_2) this.payload;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        s3.e_2 config = eventStore.m;

        ArrayList events = eventStore.E(db, context, config.c());
        for (i3.d level : i3.d.values()) {
            // The context's own level was already read by the first query, so it is skipped here.
            if (level != context.d()) {
                int size = config.c() - events.size();
                if (size <= 0) {
                    break;
                }
                // The new context copies b and c from the original and changes only the level.
                l3.j_2.a_2 builder = s_2.a();
                builder.b(context.b());
                builder.c(level);
                builder.b = context.c();
                events.addAll(eventStore.E(db, builder.a(), size));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a SQL IN clause from the event ids. For example, ids 4, 7 and 9 give "event_id IN
        // (4,7,9)". With no events the clause is "event_id IN ()".
        StringBuilder sb = new StringBuilder();
        sb.append("event_id");
        sb.append(" IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((s3.i_2) events.get(i)).b());
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        s3.r_2.G(db.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new d0_2(2, hashMap));
        // ListIterator.set swaps events in place, so the order from the queries is kept.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            s3.i_2 next = (s3.i_2) listIterator.next();
            // Events with no metadata rows are left as they are.
            if (!hashMap.containsKey(next.b())) {
                continue;
            } else {
                l3.h_2.a_2 eventBuilder = next.a().i();
                Set<s3.r_2.b_2> set = (Set) hashMap.get(next.b());
                for (s3.r_2.b_2 metadataEntry : set) {
                    eventBuilder.a(metadataEntry.a, metadataEntry.b);
                }
                // The rebuilt event keeps the original b and c, with the metadata pairs added.
                listIterator.set(new s3.b_2(next.b(), next.c(), eventBuilder.b()));
            }
        }
        return events;
    }

    @Override // t3.b_2.a_2
    public final Object d() {
        o service = (o) this.owner;
        s_2 context = (s_2) this.payload;
        return service.c.n(context);
    }

    @Override // OnCompleteListener
    public void onComplete(Task<Void> task) {
        splash splashActivity = (splash) this.owner;
        JSONObject responseJson = (JSONObject) this.payload;
        // The flag is written before subscribing, so it is set even if the subscription never
        // completes.
        splashActivity.prefs.edit().putString("starline", "1").apply();
        FirebaseMessaging.getInstance().subscribeToTopic("starline").addOnCompleteListener(new s3.k_2(splashActivity, responseJson));
    }
}
