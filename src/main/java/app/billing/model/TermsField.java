package app.billing.model;

import app.navigation.screen.ScreenDestinationWithArgs;
import cz.pridador.base.api.contact.api.model.data.TermsList;

public final class TermsField extends ScreenDestinationWithArgs {
    public final String fieldName;

    public TermsField() {
        // The value 6 is passed through unchanged to the base class alongside the two nulls.
        super(TermsList.Companion.serializer(), null, null, 6);
        this.fieldName = "terms";
    }

    @Override
    public final String getScreenArgs() {
        return this.fieldName;
    }
}
