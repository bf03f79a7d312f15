// Stand-in for Play Core's internal provider interface: zza_4 hands back the object it provides.
package playcore;

public interface Provider<T> {
    T zza_4();
}
