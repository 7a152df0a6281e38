// Stand-in for transport-runtime's EventInternal: transport name, payload and metadata.
package l3;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the AutoValue class, this stub holds no event or uptime millis and no equals, so events
 * match only by identity.
 */
public final class h_2 {
    public final String transportName;
    public final byte[] payload;
    public final Map<String, String> metadata;

    h_2(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = metadata;
    }

    public static a_2 a(String transportName, byte[] payload) {
        return new a_2(transportName, payload, new HashMap<>());
    }

    // A builder holding a copy of this event.
    public a_2 i() {
        return new a_2(transportName, payload, new HashMap<>(metadata));
    }

    public static final class a_2 {
        private final String transportName;
        private final byte[] payload;
        private final Map<String, String> metadata;

        a_2(String transportName, byte[] payload, Map<String, String> metadata) {
            this.transportName = transportName;
            this.payload = payload;
            this.metadata = metadata;
        }

        // addMetadata
        public a_2 a(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public h_2 b() {
            return new h_2(transportName, payload, metadata);
        }
    }
}
