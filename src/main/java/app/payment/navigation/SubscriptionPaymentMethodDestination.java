package app.payment.navigation;

import app.navigation.screen.ScreenDestinationWithArgs;
import cz.pridador.base.utils.form.model.data.Form;

/**
 * Screen reached by the "oblaVelPaymentMethod" route; its arguments are serialized as a
 * Form.
 */
public final class SubscriptionPaymentMethodDestination extends ScreenDestinationWithArgs {
    public final String route;

    public SubscriptionPaymentMethodDestination() {
        super(Form.Companion.serializer());
        // The route string is its lookup key, so it must stay unique among destinations.
        this.route = "oblaVelPaymentMethod";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
