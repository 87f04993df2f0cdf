/*
 * Defines a fixed navigation route named "deliveryPayment" that points at the CHAT_DETAIL
 * destination and takes no arguments. Every instance reports the same route name and destination.
 */
package app.delivery2;

import app.destinations.ActiveOrdersRepository;
import app.destinations.ChatDetailViewModel;
import app.navigation.screen.FlowMapper;
import app.route.PresentationStyle;

public final class DeliveryPaymentRoute extends FlowMapper {
    public final ChatDetailViewModel destination;
    public final String routeName;

    static {
        PresentationStyle presentationStyle = PresentationStyle.SCREEN;
    }

    public DeliveryPaymentRoute() {
        super(0);
        this.destination = ActiveOrdersRepository.CHAT_DETAIL;
        this.routeName = "deliveryPayment";
    }

    @Override
    public final String getRoute() {
        return this.routeName;
    }

    @Override
    public final ActiveOrdersRepository getDestination() {
        return this.destination;
    }

    @Override
    public final kotlin.jvm.functions.Function0 getArguments() {
        // Returns null instead of an argument supplier, so this route hands nothing to its
        // destination.
        return null;
    }
}
