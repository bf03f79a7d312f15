// Stand-in for a Google Mobile Ads SDK mediation adapter listener (adapters.AdapterListener); the app only passes it along.
package adapters;

public interface AdapterListener {
}
