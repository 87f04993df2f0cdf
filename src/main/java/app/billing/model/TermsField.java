package app.billing.model;

import app.navigation.screen.ScreenDestinationWithArgs;
import cz.pridador.base.api.contact.api.model.data.TermsList;

public final class TermsField extends ScreenDestinationWithArgs {
    public final String fieldName;

    public TermsField() {
        // Only the serializer is given; the other constructor arguments keep their defaults.
        super(TermsList.Companion.serializer());
        this.fieldName = "terms";
    }

    @Override
    public final String getRoute() {
        return this.fieldName;
    }
}
