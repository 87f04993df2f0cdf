/*
 * A one-element set: keyMap answers membership, and valueList supplies iteration and array
 * copying.
 */
package app.ui2;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSetBase {
    public final transient CancelOrderContinuation keyMap;
    public final transient SingletonImmutableList valueList;

    public SingletonImmutableSet(CancelOrderContinuation keyMap, SingletonImmutableList valueList) {
        this.keyMap = keyMap;
        this.valueList = valueList;
    }

    @Override
    public final int copyIntoArray(int targetLength, Object[] targetArray) {
        return valueList.copyIntoArray(targetLength, targetArray);
    }

    @Override
    public final boolean contains(Object target) {
        // A target is a member when keyMap maps it to a non-null value; valueList is not
        // consulted.
        return keyMap.get(target) != null;
    }

    @Override
    public final Iterator iterator() {
        return valueList.listIterator(0);
    }

    @Override
    public final int size() {
        // Size is fixed at 1 and not taken from either backing object.
        return 1;
    }
}
