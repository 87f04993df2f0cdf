package delivery.subscription;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

import cz.pridador.base.utils.form.model.data.Form;

/**
 * Navigation destination named "deliveryOblaVel" whose arguments are a Form, decoded with
 * the Form serializer.
 */
public final class DeliverySubscriptionForm extends ScreenDestinationWithArgs {
    public final String name;

    public DeliverySubscriptionForm() {
        super(Form.Companion.serializer());
        this.name = "deliveryOblaVel";
        // This local is never read, so the bottom-sheet style has no effect on this destination.
        PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
    }

    @Override // app.navigation.screen.ScreenDestinationWithArgs
    public final String getRoute() {
        return this.name;
    }
}
