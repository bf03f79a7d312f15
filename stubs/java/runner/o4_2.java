// Stand-in for a Google Mobile Ads SDK internal (runner.o4_2): the bundled ExoPlayer's SeekMap: c() the duration, zza() whether it is seekable.
package runner;

public interface o4_2 {
    long c();

    boolean zza();
}
