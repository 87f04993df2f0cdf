/*
 * Argument-free destination: a NamedRoute whose getRoute returns the fixed "orderConfirmation"
 * string.
 */
package app.payment.navigation;

import app.navigation.screen.NamedRoute;

public final class OrderConfirmationDestination extends NamedRoute {
    public final String route;

    public OrderConfirmationDestination() {
        this.route = "orderConfirmation";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
