/*
 * Declares the destination at route "scoringFailed"; its arguments are ScoringFailedArgs,
 * serialized by that type's serializer, which is the only value passed to the parent.
 */
package app.navigation.destination3;

import cz.pridador.base.api.order.navigation.model.ScoringFailedArgs;

import app.navigation.screen.ScreenDestinationWithArgs;

public final class ScoringFailedRoute extends ScreenDestinationWithArgs {
    public final String route;

    public ScoringFailedRoute() {
        super(ScoringFailedArgs.Companion.serializer());
        route = "scoringFailed";
    }

    @Override
    public final String getRoute() {
        return route;
    }
}
