// Stand-in for a Google Mobile Ads SDK internal (m3.b_2): IObjectWrapper, an object passed across the SDK's remote boundary.
package m3;

public interface b_2 {
}
