// Stand-in for transport-runtime's Priority (ordinal = stored value).
package i3;

public enum d {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
