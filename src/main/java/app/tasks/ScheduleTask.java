package app.tasks;

import l3.s_2;

// Hands the events to the store, then sets a time offset from the clock for the context.
public final class ScheduleTask implements t3.b_2.a_2 {
    public final o service;
    public final Iterable events;
    public final s_2 context;
    public final long delayMillis;

    public ScheduleTask(o service, Iterable events, s_2 context, long delayMillis) {
        this.service = service;
        this.events = events;
        this.context = context;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object d() {
        s3.d eventStore = this.service.c;
        // The events go to the store first, and the clock is read afterwards. Example: a reading
        // of 1000 plus a delay of 500 passes 1500 to z.
        eventStore.u(this.events);
        long nextTime = this.service.g.a() + this.delayMillis;
        eventStore.z(nextTime, this.context);
        return null;
    }
}
