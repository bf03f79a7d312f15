// Stand-in for a library-internal entry holder (results.EntryHolder): an Entry and whether it is enabled.
package results;

import entries.Entry;

public final class EntryHolder {
    public final Entry entry;
    public final boolean enabled;

    public EntryHolder(Entry entry, boolean enabled, boolean flag) {
        this.entry = entry;
        this.enabled = enabled;
    }
}
