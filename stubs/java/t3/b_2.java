// Stand-in for transport-runtime's SynchronizationGuard (type only) and its CriticalSection.
package t3;

public interface b_2 {
    interface a_2 {
        Object d();
    }
}
