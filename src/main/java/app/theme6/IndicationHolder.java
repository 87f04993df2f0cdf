/*
 * Holds one shared ConfirmCityItemsState, created once when this class initialises.
 */
package app.theme6;

import app.serialization.factory.ConfirmCityItemsState;

public abstract class IndicationHolder {
    public static final ConfirmCityItemsState indication = new ConfirmCityItemsState();
}
