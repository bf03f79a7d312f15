// Stand-in for AndroidX WorkManager's WorkManager (d1.j_2): a(request) enqueues work.
package d1;

public abstract class j_2 {
    public abstract void a(h_2 request);
}
