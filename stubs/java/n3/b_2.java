// Stand-in for Dagger's Factory: a Provider.
package n3;

import javax.inject.Provider;

public interface b_2<T> extends Provider<T> {
}
