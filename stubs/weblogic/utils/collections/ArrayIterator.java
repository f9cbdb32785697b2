/*
 * Stand-in for the host application's collection utilities, written here from its callers so that
 * the beans build and run without the host. Not the host's own code.
 */
package weblogic.utils.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the elements of an array in order.
 */
public class ArrayIterator implements Iterator {
    private Object[] array;
    private int next;

    public ArrayIterator(Object[] array) {
        this.array = array;
    }

    public boolean hasNext() {
        return next < array.length;
    }

    public Object next() {
        if (!hasNext())
            throw new NoSuchElementException();
        return array[next++];
    }
}
