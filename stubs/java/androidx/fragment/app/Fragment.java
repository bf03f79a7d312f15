// Stand-in for AndroidX Fragment. Contract: a subclass with a public no-arg constructor, named in a layout's <fragment android:name=... android:id=...> inside an AppCompatActivity, is created by the activity, gets onCreateView(...) called once (its view takes the tag's id) and is found by getSupportFragmentManager().findFragmentById(id).
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Fragment {
    private Context context;
    private View view;

    public Context getContext() {
        return context;
    }

    public View getView() {
        return view;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called by the hosting activity when it inflates the fragment's tag; returns the fragment's view. */
    public View attach(Context context, LayoutInflater inflater, ViewGroup container) {
        this.context = context;
        view = onCreateView(inflater, container, null);
        if (view == null) {
            view = new FrameLayout(context);
        }
        return view;
    }
}
