// Stand-in for a Google Mobile Ads SDK mediation callback interface (mediation.AdEventCallback); the app calls none of its methods.
package mediation;

public interface AdEventCallback {
}
