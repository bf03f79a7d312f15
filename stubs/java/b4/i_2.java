// Stand-in for Play services Tasks' TaskCompletionSource (b4.i_2): its task (a) completes with setResult or setException.
package b4;

public class i_2<TResult> {
    public final t_2<TResult> a = new t_2<>();

    public void setResult(TResult result) {
        a.complete(result, null);
    }

    public void setException(Exception exception) {
        a.complete(null, exception);
    }
}
