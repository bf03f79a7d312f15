// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (q2.c_2).
package q2;

public interface c_2 {
    void a(b_2 status);
}
