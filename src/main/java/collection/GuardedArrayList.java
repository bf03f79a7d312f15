package collection;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An ArrayList that calls {@link #checkMutable()} before every modification.
 *
 * @param <E> The type of elements in this list.
 */
public abstract class GuardedArrayList<E> extends ArrayList<E> {

    /**
     * Constructs a new GuardedArrayList with the specified initial capacity.
     *
     * @param initialCapacity The initial capacity of the underlying array.
     */
    public GuardedArrayList(int initialCapacity) {
        // The capacity only presizes the backing array; the list starts empty.
        super(initialCapacity);
    }

    @Override
    public void add(int index, E element) {
        // The check runs before delegating, so a checkMutable that throws leaves the contents
        // unchanged.
        checkMutable();
        super.add(index, element);
    }

    @Override
    public boolean add(E element) {
        checkMutable();
        return super.add(element);
    }

    /**
     * Called before every modification of this list.
     */
    public abstract void checkMutable();

    @Override
    public boolean addAll(int startIndex, Collection<? extends E> collection) {
        checkMutable();
        return super.addAll(startIndex, collection);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        checkMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        // Checked even when the list is already empty.
        checkMutable();
        super.clear();
    }

    @Override
    public E remove(int index) {
        checkMutable();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object element) {
        checkMutable();
        return super.remove(element);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public void removeRange(int startIndex, int endIndex) {
        checkMutable();
        super.removeRange(startIndex, endIndex);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        checkMutable();
        return super.retainAll(collection);
    }

    @Override
    public E set(int index, E element) {
        checkMutable();
        return super.set(index, element);
    }
}
