/*
 * Holds three string constants for item wear states in a holder whose only instance is INSTANCE.
 */
package cz.pridador.base.cart.content.model.data;

public final class WearTypes {
    public static final String BAZAAR = "Bazaar";
    public static final int $stable = 0;
    public static final String NEWISH = "Newish";
    public static final WearTypes INSTANCE = new WearTypes();
    public static final String OPEN_BOX = "OpenBox";

    private WearTypes() {
    }
}
