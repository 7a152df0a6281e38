// Stand-in for transport-runtime's WorkScheduler provider: hands out the scheduler it was given.
package s;

import javax.inject.Provider;

public class c_2 implements Provider<app.tasks.r_2> {
    private final app.tasks.r_2 scheduler;

    public c_2(app.tasks.r_2 scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public app.tasks.r_2 get() {
        return scheduler;
    }
}
