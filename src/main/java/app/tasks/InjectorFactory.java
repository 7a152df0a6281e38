/*
 * Creates a new o on every get() by calling get() once on each provider. Nothing is cached, so
 * every call gets fresh instances from the providers. The two clocks come from fixed shared
 * providers, and the rest come from the constructor.
 */
package app.tasks;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

// Builds a new instance from the injected providers on each get().
public final class InjectorFactory implements n3.b_2 {
    public final Provider<Context> contextProvider;
    public final Provider<m3.e_2> backendRegistryProvider;
    public final Provider<s3.d> eventStoreProvider;
    public final Provider<r_2> workSchedulerProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<t3.b_2> guardProvider;
    public final Provider<u3.a_2> clockProvider;
    public final Provider<u3.a_2> uptimeClockProvider;
    public final Provider<s3.c_2> metricsStoreProvider;

    /**
     * The scheduler provider is declared as s.c_2 and stored in a Provider field, so s.c_2 must be
     * assignable to Provider.
     */
    public InjectorFactory(Provider contextProvider, Provider backendRegistryProvider, Provider eventStoreProvider, s.c_2 workSchedulerProvider, Provider executorProvider, Provider guardProvider, Provider metricsStoreProvider) {
        this.contextProvider = contextProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        // The two clocks are not injected. They are fixed to these shared instances, which is why
        // the constructor takes no provider for them.
        this.clockProvider = u3.b_2.a_2.a;
        this.uptimeClockProvider = u3.c_2.a_2.a;
        this.metricsStoreProvider = metricsStoreProvider;
    }

    @Override
    public final Object get() {
        // Arguments must follow the order of o's constructor. The two clocks share the type
        // u3.a_2, so swapping them would still compile.
        return new o(this.contextProvider.get(), this.backendRegistryProvider.get(), this.eventStoreProvider.get(), this.workSchedulerProvider.get(), this.executorProvider.get(), this.guardProvider.get(), this.clockProvider.get(), this.uptimeClockProvider.get(), this.metricsStoreProvider.get());
    }
}
