// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.so): an immutable list (r is its size).
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public class so extends AbstractList<Object> {
    private final Object[] items;
    public final int r;

    public so(Object... items) {
        this.items = items;
        this.r = items.length;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return r;
    }
}
