// Stand-in for a library-internal entry (entries.Entry): result is what an enabled EntryHolder gives back.
package entries;

public class Entry {
    public Result result;
}
