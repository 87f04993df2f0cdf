/*
 * Immutable pair kept as a map value; PersistentSetIterator follows second to reach the next
 * element in insertion order.
 */
package persistentset;

public final class ElementLinks {
    public final Object first;
    public final Object second;

    public ElementLinks(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }
}
