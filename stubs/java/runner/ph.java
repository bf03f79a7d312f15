// Stand-in for a Google Mobile Ads SDK internal (runner.ph): the SDK's flags that the native ad binder reads.
package runner;

public final class ph {
    /** The AdChoices view's content description. */
    public static final kh<String> W1 = new kh<>("AdChoices");
    /** Whether a video may fill a media container that is not the custom one. */
    public static final kh<Boolean> a6 = new kh<>(Boolean.FALSE);
    /** Whether the ad view's scale type applies to the main image. */
    public static final kh<Boolean> U3 = new kh<>(Boolean.FALSE);
}
