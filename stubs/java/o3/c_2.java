// Stand-in for transport-runtime's LogEventDropped: only its Reason enum is used.
package o3;

public final class c_2 {
    public enum a_2 {
        INVALID_PAYLOD
    }
}
