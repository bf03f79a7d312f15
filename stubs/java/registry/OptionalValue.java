// Stand-in for Firebase components' OptionalProvider (registry.OptionalValue): its source (NoSource.INSTANCE until provided) and the handler waiting for it.
package registry;

import supply.Pending;
import supply.Source;

public class OptionalValue {
    public Source source = NoSource.INSTANCE;
    public Pending.Handler handler;
}
