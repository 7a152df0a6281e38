// Stand-in for transport-runtime's Clock: the time in milliseconds.
package u3;

public interface a_2 {
    long a();
}
