/*
 * Holder with no data: getData returns null, any two EmptyDataHolder instances are equal, and all
 * share hash code 0.
 */
package app.mvi;

public final class EmptyDataHolder<T> extends DataHolder<T> {

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EmptyDataHolder);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Empty(emptyData=null)";
    }

    @Override
    public final T getData() {
        return null;
    }
}
