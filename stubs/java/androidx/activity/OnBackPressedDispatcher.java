// Stand-in for AndroidX Activity's OnBackPressedDispatcher: onBackPressed() runs the activity's default back action.
package androidx.activity;

public class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        fallback.run();
    }
}
