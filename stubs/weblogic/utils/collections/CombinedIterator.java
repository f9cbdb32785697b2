/*
 * Stand-in for the host application's collection utilities, written here from its callers so that
 * the beans build and run without the host. Not the host's own code.
 */
package weblogic.utils.collections;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterates over each iterator of a list in turn.
 */
public class CombinedIterator implements Iterator {
    private Iterator iterators;
    private Iterator current;

    public CombinedIterator(List iterators) {
        this.iterators = iterators.iterator();
    }

    public boolean hasNext() {
        while (current == null || !current.hasNext()) {
            if (!iterators.hasNext())
                return false;
            current = (Iterator) iterators.next();
        }
        return true;
    }

    public Object next() {
        if (!hasNext())
            throw new NoSuchElementException();
        return current.next();
    }
}
