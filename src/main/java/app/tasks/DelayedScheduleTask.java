package app.tasks;

import l3.s_2;

// Sets a time offset from the clock for the context.
public final class DelayedScheduleTask implements t3.b_2.a_2 {
    public final o service;
    public final s_2 context;
    public final long delayMillis;

    public DelayedScheduleTask(o service, s_2 context, long delayMillis) {
        this.service = service;
        this.context = context;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object d() {
        // The delay is added to the current clock reading. Example: 1000 plus 500 sends 1500 to z
        // for this context.
        long nextTime = this.service.g.a() + this.delayMillis;
        this.service.c.z(nextTime, this.context);
        return null;
    }
}
