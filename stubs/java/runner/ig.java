// Stand-in for a Google Mobile Ads SDK internal (runner.ig): the SDK's flag reader (d.c.a(flag) is the flag's value; every flag keeps its default).
package runner;

public class ig {
    public static final ig d = new ig();

    public final Reader c = new Reader();

    public static class Reader {
        public <T> T a(kh<T> flag) {
            return flag.value;
        }
    }
}
