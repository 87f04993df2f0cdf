package app.billing.model;

import app.navigation.screen.ScreenDestinationWithArgs;
import cz.pridador.base.api.contact.api.model.data.BillingInfo;

public final class BillingInfoField extends ScreenDestinationWithArgs {
    public final String fieldName;

    public BillingInfoField() {
        // The value 6 is passed through unchanged to the base class alongside the two nulls.
        super(BillingInfo.Companion.serializer(), null, null, 6);
        this.fieldName = "billingInfo";
    }

    @Override
    public final String getScreenArgs() {
        return this.fieldName;
    }
}
