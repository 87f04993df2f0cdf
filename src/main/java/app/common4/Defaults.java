/*
 * Gives implementing types the shared ConfirmCityItemsState instance as the constant UNIT.
 */
package app.common4;

public interface Defaults {
    ConfirmCityItemsState UNIT = ConfirmCityItemsState.INSTANCE;
}
