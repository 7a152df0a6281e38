// Stand-in for Firebase Messaging's RequestDeduplicator: the map of in-flight requests (the object is also their lock).
package w6;

import java.util.HashMap;
import java.util.Map;

public final class z_2 {
    public final Map b = new HashMap();
}
