/*
 * Pairs a fixed integer id with a mutable boolean flag.
 */
package focus;

public final class FocusStateHolder {
    public boolean flag;
    public final int id;

    public FocusStateHolder(int i) {
        this.id = i;
    }
}
