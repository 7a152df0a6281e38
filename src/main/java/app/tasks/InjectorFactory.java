package app.tasks;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import app.tasks.o;
import app.tasks.r_2;

// Builds a new instance from the injected providers on each get().
public final class InjectorFactory implements n3.b_2 {
    public final Provider<Context> contextProvider;
    public final Provider<m3.e_2> configProvider;
    public final Provider<s3.d> schedulerProvider;
    public final Provider<r_2> cacheProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<t3.b_2> clientProvider;
    public final Provider<u3.a_2> clockProvider;
    public final Provider<u3.a_2> timerProvider;
    public final Provider<s3.c_2> storeProvider;

    public InjectorFactory(Provider contextProvider, Provider configProvider, Provider schedulerProvider, s.c_2 cacheProvider, Provider executorProvider, Provider clientProvider, Provider storeProvider) {
        // The clock and timer are not injected. They are fixed to these shared instances, which is
        // why the constructor takes no provider for them.
        u3.b_2 clock = u3.b_2.a_2.a;
        u3.c_2 timer = u3.c_2.a_2.a;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.clockProvider = clock;
        this.timerProvider = timer;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // Every get() asks each provider in turn and builds a new o. Whether the parts are shared
        // depends on the providers. The argument order must match o's constructor.
        Context context = this.contextProvider.get();
        m3.e_2 config = this.configProvider.get();
        s3.d scheduler = this.schedulerProvider.get();
        r_2 cache = this.cacheProvider.get();
        Executor executor = this.executorProvider.get();
        t3.b_2 client = this.clientProvider.get();
        u3.a_2 clock = this.clockProvider.get();
        u3.a_2 timer = this.timerProvider.get();
        s3.c_2 store = this.storeProvider.get();
        return new o(context, config, scheduler, cache, executor, client, clock, timer, store);
    }
}
