package s;

/**
 * Joins two strings through the given builder (used to build request URLs).
 */
public final class g_2 {

    public static String b(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
