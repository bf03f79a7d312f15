// Stand-in for a Google Mobile Ads SDK internal (t3.g4_2): a call returning a value, run by ads.util.AdUtils.callAsSelf.
package t3;

public interface g4_2<V> {
    V zza_4();
}
