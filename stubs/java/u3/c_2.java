// Stand-in for transport-runtime's uptime clock provider.
package u3;

import android.os.SystemClock;

import javax.inject.Provider;

public final class c_2 implements Provider<u3.a_2> {
    @Override
    public u3.a_2 get() {
        return SystemClock::elapsedRealtime;
    }

    public static final class a_2 {
        public static final c_2 a = new c_2();
    }
}
