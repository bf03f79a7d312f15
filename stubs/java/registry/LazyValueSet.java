// Stand-in for Firebase components' LazySet (registry.LazyValueSet): sources until resolved, then values.
package registry;

import java.util.HashSet;
import java.util.Set;

public class LazyValueSet {
    public volatile Set<Object> values;
    public final Set<Object> sources = new HashSet<>();
}
