/*
 * Zero-argument callback that passes one fixed value to a caller-supplied dispatch function,
 * chosen by an integer code set at construction. The values span theme modes and the intents of
 * several screens, so the Function1 has to accept whatever value its code produces; this class
 * does no type checking itself. Each invocation calls dispatch exactly once and returns Unit.
 */
package app.form.actions;

import cz.pridador.base.api.settings.api.model.ThemeMode;
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyIntent;
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyAskForPreferenceIntent;
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterIntent;
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryIntent;
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenIntent;
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerIntent;
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorIntent;
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderIntent;
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationIntent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class IntentDispatchAction implements Function0 {
    public final int action;
    /**
     * Receives the value chosen by action. Its return value is discarded.
     */
    public final Function1 dispatch;

    public IntentDispatchAction(Function1 function1, int action) {
        this.action = action;
        this.dispatch = function1;
    }

    @Override
    public final Object invoke() {
        // Codes 0 and 1 pass ThemeMode values rather than intents, so a dispatcher paired with
        // those codes must take a ThemeMode.
        switch (this.action) {
            case 0:
                this.dispatch.invoke(ThemeMode.LIGHT);
                return Unit.INSTANCE;
            case 1:
                this.dispatch.invoke(ThemeMode.DARK);
                return Unit.INSTANCE;
            // Codes 2 to 4 send installments calculator intents: confirm, more info and reload.
            case 2:
                this.dispatch.invoke(InstallmentsCalculatorIntent.OnConfirmed.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.dispatch.invoke(InstallmentsCalculatorIntent.OnMoreInfoClicked.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.dispatch.invoke(InstallmentsCalculatorIntent.OnReload.INSTANCE);
                return Unit.INSTANCE;
            // Codes 5 and 6 send quick order confirmation intents for closing the sheet and
            // retrying.
            case 5:
                this.dispatch.invoke(QuickOrderConfirmationIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.dispatch.invoke(QuickOrderConfirmationIntent.OnRetryClicked.INSTANCE);
                return Unit.INSTANCE;
            // Codes 7 to 16 send QuickOrderIntent values, and several codes repeat a value. Codes
            // 8, 9 and 12 all send OnGoBack, and codes 7 and 13 both send OnReload, so distinct
            // codes can produce identical dispatches.
            case 7:
                this.dispatch.invoke(QuickOrderIntent.OnReload.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.dispatch.invoke(QuickOrderIntent.OnGoBack.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.dispatch.invoke(QuickOrderIntent.OnGoBack.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.dispatch.invoke(QuickOrderIntent.OnReloadPlacesInvoked.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.dispatch.invoke(QuickOrderIntent.OnDismissRequested.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.dispatch.invoke(QuickOrderIntent.OnGoBack.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.dispatch.invoke(QuickOrderIntent.OnReload.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.dispatch.invoke(QuickOrderIntent.OnChoosePickupPlace.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.dispatch.invoke(QuickOrderIntent.OnChoosePayment.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.dispatch.invoke(QuickOrderIntent.OnConfirmOrder.INSTANCE);
                return Unit.INSTANCE;
            // Codes 17 to 19 send privacy preference prompt intents, and codes 20 and 21 send the
            // privacy screen's save and reload.
            case 17:
                this.dispatch.invoke(PrivacyAskForPreferenceIntent.OnDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.dispatch.invoke(PrivacyAskForPreferenceIntent.OnConsentAll.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.dispatch.invoke(PrivacyAskForPreferenceIntent.OnOpenPrivacySettings.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.dispatch.invoke(PrivacyIntent.OnSave.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.dispatch.invoke(PrivacyIntent.OnReload.INSTANCE);
                return Unit.INSTANCE;
            // Codes 22 to 24 send catalog intents: the availability filter's reload and sheet
            // close, then the category directory reload.
            case 22:
                this.dispatch.invoke(CategoryAvailabilityFilterIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.dispatch.invoke(CategoryAvailabilityFilterIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.dispatch.invoke(CategoryDirectoryIntent.OnReloadCategories.INSTANCE);
                return Unit.INSTANCE;
            // Codes 25 to 27 send ObroRenIntent values for the toolbar arrow, info and buy.
            case 25:
                this.dispatch.invoke(ObroRenIntent.OnToolbarArrowClicked.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.dispatch.invoke(ObroRenIntent.OnInfoClicked.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.dispatch.invoke(ObroRenIntent.OnBuyClicked.INSTANCE);
                return Unit.INSTANCE;
            // Code 28 closes the disclaimer sheet. The default catches every other code, such as
            // 29 or -1, and sends OnSubmitClicked, so an unlisted code still dispatches rather
            // than throwing.
            case 28:
                this.dispatch.invoke(DisclaimerIntent.OnSheetClosed.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.dispatch.invoke(DisclaimerIntent.OnSubmitClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
