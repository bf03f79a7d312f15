// Stand-in for Firebase events' Publisher (o6.c_2): the component type data-collection changes are published through.
package o6;

public interface c_2 {
}
