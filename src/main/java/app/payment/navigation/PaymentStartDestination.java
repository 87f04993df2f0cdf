/*
 * Argument-free destination: a NamedRoute whose getRoute returns the fixed "paymentStart" string.
 */
package app.payment.navigation;

import app.navigation.screen.NamedRoute;

public final class PaymentStartDestination extends NamedRoute {
    public final String route;

    public PaymentStartDestination() {
        this.route = "paymentStart";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
