// Stand-in for Play Core's internal provider (playcore.InstanceProvider): get() hands back the object it provides.
package playcore;

public interface InstanceProvider {
    Object get();
}
