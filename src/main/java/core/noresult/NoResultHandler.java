/*
 * Shared empty CreationExtras whose get returns null for every key.
 */
package core.noresult;

public final class NoResultHandler extends CreationExtras {

    public static final NoResultHandler instance = new NoResultHandler();

    @Override
    public final <T> T get(CreationExtras.Key<T> key) {
        return null;
    }
}
