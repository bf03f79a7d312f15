// Stand-in for Play Core's OnSuccessListener (n5.c_2): handed the result of a successful task.
package n5;

public interface c_2 {
    void f(Object result);
}
