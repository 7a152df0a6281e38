package app.tasks;

import java.util.concurrent.Executor;

import app.tasks.r_2;

/**
 * Groups four collaborators. The fields are final and are set only by the constructor.
 */
public final class ComponentHolder {
    public final Executor executor;
    public final s3.d scheduler;
    public final r_2 cache;
    public final t3.b_2 client;

    public ComponentHolder(Executor executor, s3.d scheduler, r_2 cache, t3.b_2 client) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.cache = cache;
        this.client = client;
    }
}
