// Stand-in for transport-runtime's EventStore: keeps pending events in memory and records the calls made on it.
package s3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import l3.s_2;

public class d {
    public final List<i_2> pending = new ArrayList<>();
    public final List<Object> succeeded = new ArrayList<>();
    public final List<Object> failed = new ArrayList<>();
    public final Map<s_2, Long> nextCallTimes = new HashMap<>();

    // recordSuccess: the events are sent, so they leave the pending list.
    public void d(Iterable events) {
        for (Object event : events) {
            pending.remove(event);
            succeeded.add(event);
        }
    }

    // recordFailure: the events stay pending for a later attempt.
    public void u(Iterable events) {
        for (Object event : events) {
            failed.add(event);
        }
    }

    // recordNextCallTime
    public void z(long time, s_2 context) {
        nextCallTimes.put(context, time);
    }

    // loadBatch: the pending events of this context.
    public Iterable n(s_2 context) {
        // Has no batch-size limit; the real store loads at most its configured batch size.
        List<i_2> batch = new ArrayList<>();
        for (i_2 event : pending) {
            if (event.c().equals(context)) {
                batch.add(event);
            }
        }
        return batch;
    }

    // hasPendingEventsFor
    public boolean c(s_2 context) {
        return n(context).iterator().hasNext();
    }
}
