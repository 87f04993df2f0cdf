package country.event;

import cz.pridador.base.utils.navigation.command.SideEffect;

/**
 * Base of the country events that only carry a side effect for the screen to run; the reducer copies it
 * into the view state.
 */
public abstract class CountrySideEffectEvent extends CountryEvent {

    public abstract SideEffect getSideEffect();
}
