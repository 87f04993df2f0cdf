package app.billing.model;

import app.navigation.screen.ScreenDestinationWithArgs;
import cz.pridador.base.api.contact.api.model.data.BillingInfo;

public final class BillingInfoField extends ScreenDestinationWithArgs {
    public final String fieldName;

    public BillingInfoField() {
        // Only the serializer is given; the other constructor arguments keep their defaults.
        super(BillingInfo.Companion.serializer());
        this.fieldName = "billingInfo";
    }

    @Override
    public final String getRoute() {
        return this.fieldName;
    }
}
