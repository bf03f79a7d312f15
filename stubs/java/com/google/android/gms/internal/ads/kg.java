// Stand-in for a Google Mobile Ads SDK internal (com.google.android.gms.internal.ads.kg): the JavaScript engine's page-loaded listener.
package com.google.android.gms.internal.ads;

import runner.km;

public class kg {
    public kg(na factory, km callback, ma engine) {
    }
}
