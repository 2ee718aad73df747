/*
 * Iterable with no elements; each call returns the JDK's shared empty iterator.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {

    @Override
    public final Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}
