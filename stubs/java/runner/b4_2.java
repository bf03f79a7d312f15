// Stand-in for a Google Mobile Ads SDK internal (runner.b4_2): the bundled ExoPlayer's unseekable SeekMap.
package runner;

public class b4_2 implements o4_2 {
    private final long durationUs;

    public b4_2(long durationUs, long startPosition) {
        this.durationUs = durationUs;
    }

    @Override
    public long c() {
        return durationUs;
    }

    @Override
    public boolean zza() {
        return false;
    }
}
