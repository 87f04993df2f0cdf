package app.collections;

import java.util.Collection;

/**
 * Collection helpers that compiled code calls as statics.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The size of iterable when it is a Collection, else defaultSize; used as the starting
     * capacity of a list built from it.
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        if (iterable instanceof Collection) {
            return ((Collection<?>) iterable).size();
        }
        return defaultSize;
    }

    /** Same as collectionSizeOrDefault. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /** The distinct elements of iterable in their first-seen order, as kotlin.collections.toSet gives them. */
    public static <T> java.util.Set<T> toSet(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
