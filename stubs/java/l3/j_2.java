// Stand-in for transport-runtime's AutoValue TransportContext and its builder.
package l3;

import java.util.Arrays;
import java.util.Objects;

public final class j_2 extends s_2 {
    private final String backendName;
    private final byte[] extras;
    private final i3.d priority;

    j_2(String backendName, byte[] extras, i3.d priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String b() {
        return backendName;
    }

    @Override
    public byte[] c() {
        return extras;
    }

    @Override
    public i3.d d() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof s_2)) {
            return false;
        }
        s_2 other = (s_2) o;
        return Objects.equals(backendName, other.b()) && Arrays.equals(extras, other.c()) && priority == other.d();
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, Arrays.hashCode(extras), priority);
    }

    public static final class a_2 {
        private String backendName;
        public byte[] b;
        private i3.d priority;

        public a_2 b(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public a_2 c(i3.d priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Builds without checks, where AutoValue's build throws IllegalStateException when
         * backendName or priority was never set.
         */
        public s_2 a() {
            return new j_2(backendName, b, priority);
        }
    }
}
