// Stand-in for transport-runtime's ClientHealthMetricsStore: counts dropped events per log source and reason.
package s3;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    // Key: log source + "/" + reason.
    public final Map<String, Long> dropped = new HashMap<>();

    // recordLogEventDropped
    public void q(long count, o3.c_2.a_2 reason, String logSource) {
        String key = logSource + "/" + reason;
        Long old = dropped.get(key);
        dropped.put(key, (old == null ? 0 : old) + count);
    }
}
