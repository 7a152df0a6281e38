// Stand-in for transport-runtime's TransportContext: backend name, extras and priority.
package l3;

public abstract class s_2 {
    public static j_2.a_2 a() {
        return new j_2.a_2().c(i3.d.DEFAULT);
    }

    public abstract String b();

    public abstract byte[] c();

    public abstract i3.d d();
}
