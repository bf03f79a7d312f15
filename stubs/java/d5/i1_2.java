// Stand-in for Play Core's asset-pack notifier (d5.i1_2): a is told of a task's status.
package d5;

public class i1_2 {
    public final Listener a = new Listener() {
        @Override
        public void b(int sessionId, String packName, int status) {
        }
    };

    public interface Listener {
        void b(int sessionId, String packName, int status);
    }
}
