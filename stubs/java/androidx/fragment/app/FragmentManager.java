// Stand-in for AndroidX FragmentManager: findFragmentById(int) finds a fragment by the id of its layout tag.
package androidx.fragment.app;

import android.util.SparseArray;

public class FragmentManager {
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public void add(int id, Fragment fragment) {
        fragments.put(id, fragment);
    }

    public Fragment findFragmentById(int id) {
        return fragments.get(id);
    }
}
