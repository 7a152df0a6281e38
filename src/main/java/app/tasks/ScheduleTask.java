package app.tasks;

import l3.s_2;

import app.tasks.o;

// Hands the events to the store, then sets a time offset from the clock for the context.
public final class ScheduleTask implements t3.b_2.a_2 {
    public final o service;
    public final Iterable events;
    public final s_2 session;
    public final long delayMillis;

    public ScheduleTask(o service, Iterable events, s_2 session, long delayMillis) {
        this.service = service;
        this.events = events;
        this.session = session;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object d() {
        o service = this.service;
        s3.d scheduler = service.c;
        Iterable iterable = this.events;
        // The events go to the store first, and the clock is read afterwards. Example: a reading
        // of 1000 plus a delay of 500 passes 1500 to z.
        scheduler.u(iterable);
        long nextTime = service.g.a() + this.delayMillis;
        scheduler.z(nextTime, this.session);
        return null;
    }
}
