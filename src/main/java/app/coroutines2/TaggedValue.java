/*
 * An immutable pairing of an int kind with any value; ScrollCollector makes one with kind 0 and
 * itself.
 */
package app.coroutines2;

public final class TaggedValue {

    public final int kind;

    public final Object value;

    public TaggedValue(int kind, Object value) {
        this.kind    = kind;
        this.value   = value;
    }
}
