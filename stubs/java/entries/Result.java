// Stand-in for a library-internal result value (entries.Result) that an Entry carries; CompositeValue variant 5 hands it out.
package entries;

public class Result {
}
