/*
 * Carries a CountryChangedGoToHomepageCommand as the side effect of a country event. getSideEffect
 * returns the command itself, and equality and hashing depend only on it, so two events with equal
 * commands compare equal.
 */
package country.event;

import cz.pridador.base.lib.settings.navigation.command.country.CountryChangedGoToHomepageCommand;
import cz.pridador.base.utils.navigation.command.SideEffect;

public final class CountryChangedSideEffect extends CountrySideEffectEvent {

    public final CountryChangedGoToHomepageCommand command;

    static {
        // Reads the SideEffect companion when the class loads; the value is not kept.
        SideEffect.Companion companion = SideEffect.Companion;
    }

    public CountryChangedSideEffect(CountryChangedGoToHomepageCommand command) {
        this.command = command;
    }

    @Override
    public final SideEffect getSideEffect() {
        return this.command;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a CountryChangedSideEffect, including null, compares unequal.
        return obj instanceof CountryChangedSideEffect ? this.command.equals(((CountryChangedSideEffect) obj).command) : false;
    }

    @Override
    public final int hashCode() {
        return this.command.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with Success rather than the class name.
        return "Success(sideEffect=" + this.command + ")";
    }
}
