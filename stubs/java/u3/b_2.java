// Stand-in for transport-runtime's event (wall) clock provider.
package u3;

import javax.inject.Provider;

public final class b_2 implements Provider<u3.a_2> {
    @Override
    public u3.a_2 get() {
        return System::currentTimeMillis;
    }

    public static final class a_2 {
        public static final b_2 a = new b_2();
    }
}
