// Stand-in for AndroidX AppCompat's AppCompatActivity (c.f_2): a framework Activity with the back dispatcher `s` and the fragment manager `u()`.
package c;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class f_2 extends Activity {
    public final OnBackPressedDispatcher s = new OnBackPressedDispatcher(() -> super.onBackPressed());
    private final FragmentManager fragments = new FragmentManager();

    public FragmentManager u() {
        return fragments;
    }

    @Override
    public void onBackPressed() {
        s.b();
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
