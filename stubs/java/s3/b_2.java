// Stand-in for transport-runtime's PersistedEvent value class.
package s3;

import l3.h_2;
import l3.s_2;

/**
 * Unlike the AutoValue class, whose equals compares id, context and event, this stub matches only
 * the same instance.
 */
public final class b_2 implements i_2 {
    private final long id;
    private final s_2 context;
    private final h_2 event;

    public b_2(long id, s_2 context, h_2 event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public h_2 a() {
        return event;
    }

    @Override
    public long b() {
        return id;
    }

    @Override
    public s_2 c() {
        return context;
    }
}
