// Stand-in for Play services Tasks' Task (b4.h_2): h() is getResult.
package b4;

public abstract class h_2<TResult> {
    public abstract TResult h();
}
