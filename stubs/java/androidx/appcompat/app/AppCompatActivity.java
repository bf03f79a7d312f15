// Stand-in for AndroidX AppCompat's AppCompatActivity: a framework Activity with its OnBackPressedDispatcher and support FragmentManager.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Unlike AppCompat's AppCompatActivity, which extends FragmentActivity, this stub extends the
 * framework Activity directly.
 */
public class AppCompatActivity extends Activity {
    private final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
    private final FragmentManager fragments = new FragmentManager();

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return mOnBackPressedDispatcher;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    public void onBackPressed() {
        mOnBackPressedDispatcher.onBackPressed();
    }

    /** Inflates a layout's <fragment android:name=... android:id=...> tag as an androidx Fragment. */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        String className = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        if (className == null) {
            className = attrs.getAttributeValue(null, "class");
        }
        int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID);
        Fragment fragment;
        try {
            // A fragment class without a public no-arg constructor throws IllegalStateException
            // here, where AndroidX throws Fragment.InstantiationException.
            fragment = (Fragment) Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot instantiate fragment " + className, e);
        }
        View view = fragment.attach(this, getLayoutInflater(), parent instanceof ViewGroup ? (ViewGroup) parent : null);
        view.setId(id);
        fragments.add(id, fragment);
        return view;
    }
}
