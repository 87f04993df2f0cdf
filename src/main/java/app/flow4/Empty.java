/*
 * Stateless singleton case of ConfirmItemsState, shared through INSTANCE.
 */
package app.flow4;

public final class Empty extends ConfirmItemsState {
    public static final Empty INSTANCE = new Empty();
}
