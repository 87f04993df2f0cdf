package delivery.destinations;

import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexParams;
import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

/**
 * Route destination whose arguments use the QuaviDexParams serializer, registered under
 * the fixed name "quaviDex".
 */
public final class QuaviDexDestination extends ScreenDestinationWithArgs {

    public final String routeName;

    public QuaviDexDestination() {
        super(QuaviDexParams.Companion.serializer());
        routeName = "quaviDex";
        PresentationStyle presentationStyle = PresentationStyle.FULLSCREEN;
    }

    @Override
    public final String getRoute() {
        return this.routeName;
    }
}
