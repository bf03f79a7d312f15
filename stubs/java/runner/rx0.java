// Stand-in for a Google Mobile Ads SDK internal (runner.rx0): a byte output stream whose a() gives the written bytes.
package runner;

import java.io.ByteArrayOutputStream;

import com.google.android.gms.internal.ads.nv;

public class rx0 extends ByteArrayOutputStream {
    public rx0(int size) {
        super(size);
    }

    public nv a() {
        return new nv(toByteArray());
    }
}
