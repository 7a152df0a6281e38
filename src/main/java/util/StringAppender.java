package util;

/**
 * Joins two strings through the given builder (used to build request URLs).
 */
public final class StringAppender {

    public static String append(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
