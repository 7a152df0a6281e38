// Stand-in for transport-runtime's PersistedEvent: a stored event with its id and context.
package s3;

import l3.h_2;
import l3.s_2;

public interface i_2 {
    h_2 a();

    long b();

    s_2 c();
}
