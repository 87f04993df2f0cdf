/*
 * Collects the given elements, in argument order, into one list wrapped in an Invalid.
 */
package app.util;

import kotlin.collections.ArraysKt;
import result.CollectionElement;
import result.Invalid;

public abstract class CollectionCombiner {
    public static final Invalid combine(CollectionElement... elements) {
        return new Invalid(ArraysKt.toList(elements));
    }
}
