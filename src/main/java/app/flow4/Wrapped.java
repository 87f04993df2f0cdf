/*
 * StateMessage that carries one ConfirmItemsState as its payload.
 */
package app.flow4;

public final class Wrapped extends StateMessage {
    public final ConfirmItemsState inner;

    public Wrapped(ConfirmItemsState state) {
        this.inner = state;
    }

}
