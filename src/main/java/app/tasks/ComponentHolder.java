/*
 * Bundles an executor, an event store, a scheduler and a guard into final fields set once by the
 * constructor, so they travel as one value. It does no work itself.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ComponentHolder {
    public final Executor executor;
    public final s3.d eventStore;
    public final r_2 workScheduler;
    public final t3.b_2 guard;

    public ComponentHolder(Executor executor, s3.d eventStore, r_2 workScheduler, t3.b_2 guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }
}
