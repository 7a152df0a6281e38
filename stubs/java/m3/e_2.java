// Stand-in for transport-runtime's BackendRegistry (type only).
package m3;

public interface e_2 {
}
