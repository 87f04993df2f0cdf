package app.payment.navigation;

import app.navigation.screen.ScreenDestinationWithArgs;
import cz.pridador.base.utils.form.model.data.Form;

/**
 * Screen reached by the "oblaVelQuickOrder" route; its arguments are serialized as a
 * Form.
 */
public final class SubscriptionQuickOrderDestination extends ScreenDestinationWithArgs {
    public final String route;

    public SubscriptionQuickOrderDestination() {
        super(Form.Companion.serializer());
        // The route string is its lookup key, so it must stay unique among destinations.
        this.route = "oblaVelQuickOrder";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
