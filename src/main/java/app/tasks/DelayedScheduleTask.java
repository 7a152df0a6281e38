package app.tasks;

import l3.s_2;

import app.tasks.o;

// Sets a time offset from the clock for the context.
public final class DelayedScheduleTask implements t3.b_2.a_2 {
    public final o service;
    public final s_2 session;
    public final long delayMillis;

    public DelayedScheduleTask(o service, s_2 session, long delayMillis) {
        this.service = service;
        this.session = session;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object d() {
        o service = this.service;
        // The delay is added to the current g reading. Example: 1000 plus 500 sends 1500 to z for
        // this session.
        long nextTime = service.g.a() + this.delayMillis;
        service.c.z(nextTime, this.session);
        return null;
    }
}
