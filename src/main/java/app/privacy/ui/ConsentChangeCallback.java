/*
 * Turns a switch's Boolean into a consent intent: each call pairs the captured category's id with
 * the new state in OnCategoryConsentChanged and passes it to the delegate, returning Unit.
 */
package app.privacy.ui;

import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategory;
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsentChangeCallback implements Function1 {
    public final PrivacyConsentCategory category;
    public final Function1 delegate;

    public ConsentChangeCallback(PrivacyConsentCategory privacyConsentCategory, Function1 function1) {
        this.delegate = function1;
        this.category = privacyConsentCategory;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if the argument is null, and ClassCastException if
        // it is not a Boolean.
        boolean enabled = (Boolean) obj;
        PrivacyIntent.OnCategoryConsentChanged onCategoryConsentChanged = new PrivacyIntent.OnCategoryConsentChanged(this.category.getId(), enabled);
        this.delegate.invoke(onCategoryConsentChanged);
        return Unit.INSTANCE;
    }
}
