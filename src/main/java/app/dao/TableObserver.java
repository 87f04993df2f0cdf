/*
 * Subclasses supply invalidate, the one hook, which receives a Set.
 */
package app.dao;

import java.util.Set;

public abstract class TableObserver {
    public abstract void invalidate(Set tables);
}
