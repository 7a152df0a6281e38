// Stand-in for transport-runtime's Uploader: holds the store, the clock and the health-metrics store its tasks use.
package app.tasks;

import android.content.Context;

import java.util.concurrent.Executor;

public class o {
    public final s3.d c;
    public final u3.a_2 g;
    public final s3.c_2 i;

    /**
     * Only the three stores are kept; the registry, scheduler, executor, guard and uptime clock
     * are ignored, all of which the real Uploader uses.
     */
    public o(Context context, m3.e_2 backendRegistry, s3.d eventStore, r_2 workScheduler, Executor executor, t3.b_2 guard, u3.a_2 clock, u3.a_2 uptimeClock, s3.c_2 metricsStore) {
        this.c = eventStore;
        this.g = clock;
        this.i = metricsStore;
    }
}
