// Stand-in for Play Core's asset-pack extractor (d5.j0_2): no tasks queue up; each step does nothing.
package d5;

import java.util.concurrent.atomic.AtomicBoolean;

import playcore.Provider;

import z2.z_2;

public class j0_2 {
    public static final z_2 k = new z_2("ExtractorLooper");

    public final AtomicBoolean j = new AtomicBoolean(false);
    public final Queue i = new Queue() {
        @Override
        public u0_2 a() {
            return null;
        }
    };
    public final Provider<Client> h = new Provider<Client>() {
        @Override
        public Client zza_4() {
            return new Client() {
                @Override
                public void b0(int sessionId) {
                }
            };
        }
    };
    public final Step<d0_2> b = new NoStep<>();
    public final Step<l1_2> c = new NoStep<>();
    public final Step<a1_2> d = new NoStep<>();
    public final Step<c1_2> e = new NoStep<>();
    public final Step<f1_2> f = new NoStep<>();
    public final Step<h1_2> g = new NoStep<>();

    /** Reports a failed session. */
    public void a(int sessionId, Exception e) {
        k.b("Session %d failed: %s", sessionId, e.getMessage());
    }

    public interface Queue {
        u0_2 a();
    }

    public interface Client {
        void b0(int sessionId);
    }

    public interface Step<T> {
        void a(T task);
    }

    private static final class NoStep<T> implements Step<T> {
        @Override
        public void a(T task) {
        }
    }
}
