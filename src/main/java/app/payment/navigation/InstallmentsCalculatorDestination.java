/*
 * Navigation destination for the "installmentsCalculator" route; the base class gets the
 * InstallmentsCalculatorParams serializer for its arguments, and getRoute returns the route string
 * set in the constructor.
 */
package app.payment.navigation;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentsCalculatorParams;

public final class InstallmentsCalculatorDestination extends ScreenDestinationWithArgs {
    public final String route;

    public InstallmentsCalculatorDestination() {
        super(InstallmentsCalculatorParams.Companion.serializer());
        this.route = "installmentsCalculator";
        PresentationStyle style = PresentationStyle.BOTTOM_SHEET;
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
