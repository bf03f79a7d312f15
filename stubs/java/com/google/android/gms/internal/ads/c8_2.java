// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.c8_2): the AdChoices view.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import runner.cj;

public class c8_2 extends RelativeLayout {
    public c8_2(Context context, cj attribution, RelativeLayout.LayoutParams params) {
        super(context);
        setLayoutParams(params);
    }
}
