/*
 * Zero-argument callback that, when invoked, passes one fixed value chosen by kind to the stored
 * single-argument sink and then returns Unit. Each value is a singleton intent, an enum constant
 * or a Boolean constant, so the same object reaches the sink on every call.
 */
package app.obroren;

import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutIntent;
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent;
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoIntent;
import cz.pridador.base.lib.catalog.model.param.data.FilterAvailabilityType;
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceIntent;
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent;
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerIntent;

public final class IntentAction implements kotlin.jvm.functions.Function0 {
    // Selects which value is passed to the sink.
    public final int kind;
    /**
     * Typed as a raw Function1, so nothing at compile time checks that the sink accepts the value
     * its kind sends. Kinds 1, 22 and 23 send Boolean, kinds 19 to 21 send FilterAvailabilityType
     * constants, and the rest send intent objects.
     */
    public final kotlin.jvm.functions.Function1 sink;

    /**
     * The ordinal is stored without a range check, so any int is accepted, and values with no
     * matching case go to the default branch.
     */
    public IntentAction(kotlin.jvm.functions.Function1 function1, int ordinal) {
        this.kind = ordinal;
        this.sink = function1;
    }

    @Override
    public final Object invoke() {
        // Pairs of kinds send the same value: 1 and 22, 2 and 3, 8 and 25, and 10 and 24.
        switch (this.kind) {
            case 0:
                this.sink.invoke(DisclaimerIntent.OnReload.INSTANCE);
                break;
            case 1:
                this.sink.invoke(Boolean.FALSE);
                break;
            case 2:
                this.sink.invoke(FastCheckoutIntent.OnContinueToDeliveryPayment.INSTANCE);
                break;
            case 3:
                this.sink.invoke(FastCheckoutIntent.OnContinueToDeliveryPayment.INSTANCE);
                break;
            case 4:
                this.sink.invoke(FastCheckoutIntent.OnSendFastCheckout.INSTANCE);
                break;
            case 5:
                this.sink.invoke(FastCheckoutIntent.OnReload.INSTANCE);
                break;
            case 6:
                this.sink.invoke(ExplanationPriceIntent.OnToolbarArrowClicked.INSTANCE);
                break;
            case 7:
                this.sink.invoke(ExplanationPriceIntent.OnReloadClicked.INSTANCE);
                break;
            case 8:
                this.sink.invoke(PersonalDataIntent.OnSaveClicked.INSTANCE);
                break;
            case 9:
                this.sink.invoke(PersonalDataIntent.OnChangeByReferentClicked.INSTANCE);
                break;
            case 10:
                this.sink.invoke(PersonalDataIntent.OnReloadClicked.INSTANCE);
                break;
            case 11:
                this.sink.invoke(PersonalDataIntent.OnDeliveryAddressListClicked.INSTANCE);
                break;
            case 12:
                this.sink.invoke(PersonalDataIntent.OnStudentCardChangeClicked.INSTANCE);
                break;
            case 13:
                this.sink.invoke(PersonalDataIntent.OnToolbarArrowClicked.INSTANCE);
                break;
            // Kinds 14 to 18 send UserInfoIntent values, and 16, 17 and 18 all send
            // OnReloadClicked.
            case 14:
                this.sink.invoke(UserInfoIntent.OnToolbarArrowClicked.INSTANCE);
                break;
            case 15:
                this.sink.invoke(UserInfoIntent.OnSubmit.INSTANCE);
                break;
            case 16:
                this.sink.invoke(UserInfoIntent.OnReloadClicked.INSTANCE);
                break;
            case 17:
                this.sink.invoke(UserInfoIntent.OnReloadClicked.INSTANCE);
                break;
            case 18:
                this.sink.invoke(UserInfoIntent.OnReloadClicked.INSTANCE);
                break;
            // Kinds 19 to 21 pass FilterAvailabilityType constants directly rather than an intent
            // wrapper, so the sink receives an enum value here.
            case 19:
                this.sink.invoke(FilterAvailabilityType.InStockAlzaOnly);
                break;
            case 20:
                this.sink.invoke(FilterAvailabilityType.NoFilter);
                break;
            case 21:
                this.sink.invoke(FilterAvailabilityType.InStockAlzaOrDrop);
                break;
            case 22:
                this.sink.invoke(Boolean.FALSE);
                break;
            // Kind 23 is the only branch that sends Boolean.TRUE.
            case 23:
                this.sink.invoke(Boolean.TRUE);
                break;
            case 24:
                this.sink.invoke(PersonalDataIntent.OnReloadClicked.INSTANCE);
                break;
            case 25:
                this.sink.invoke(PersonalDataIntent.OnSaveClicked.INSTANCE);
                break;
            // Kinds 26 to 28 and the default all send ProductListIntent values.
            case 26:
                this.sink.invoke(ProductListIntent.OnReloadClicked.INSTANCE);
                break;
            case 27:
                this.sink.invoke(ProductListIntent.OnSetFilterClicked.INSTANCE);
                break;
            case 28:
                this.sink.invoke(ProductListIntent.OnResetFilterClicked.INSTANCE);
                break;
            // Covers kind 29 and any other value outside 0 to 28, for example 35 or -1, all of
            // which send OnReloadParamsClicked.
            default:
                this.sink.invoke(ProductListIntent.OnReloadParamsClicked.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
