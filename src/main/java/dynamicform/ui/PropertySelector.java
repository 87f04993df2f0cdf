/*
 * Single Function1 that reads one property from a state object, chosen by the selector fixed at
 * construction. invoke casts its argument to the type that selector expects and returns a field or
 * a derived value. Passing an object of another type throws ClassCastException. Selectors 0 to 28
 * are listed explicitly, and every other value falls to the default branch, which reads
 * PromoViewState.progressDialogVisible.
 */
package dynamicform.ui;

import app.cart.verification2.UserVerificationViewState;
import app.coroutine2.PotentialSavingsViewState;
import app.dynamicform.effects.DynamicFormViewState;
import app.dynamicform.pickdate.DynamicFormPickDateViewState;
import app.dynamicform6.DynamicFormPickImageViewState;
import app.emit3.ImageItem;
import app.flow.continuation2.PersonalDataState;
import app.flow.continuation5.DynamicFormPickTimeViewState;
import app.flow.ops.CostEstimateEmitContinuation;
import app.flow29.ActivationWaitingViewState;
import app.order.notfinished.OrderNotFinishedViewState;
import app.subscription.promo.PromoViewState;
import app.verifyage.VerifyCustomerAgeViewState;
import cz.pridador.base.dynamicform.model.data.DynamicFormValue;
import cz.pridador.base.utils.form.model.data.Value;
import kotlin.jvm.functions.Function1;
import calnevik.OblaVelCancellationViewState;

public final class PropertySelector implements Function1 {
    /**
     * Set once in the constructor; it decides both the expected input type and the property
     * returned.
     */
    public final int selector;

    public PropertySelector(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // Selectors 0 and 2 both return renderData of a DynamicFormViewState, and selector 1
            // returns its progressDialogVisible.
            case 0:
                DynamicFormViewState dynamicFormViewState = (DynamicFormViewState) obj;
                return dynamicFormViewState.renderData;
            case 1:
                return ((DynamicFormViewState) obj).progressDialogVisible;
            case 2:
                return ((DynamicFormViewState) obj).renderData;
            case 3:
                // Selector 3 reads value from a CostEstimateEmitContinuation.
                return ((CostEstimateEmitContinuation) obj).value;
            case 4:
                // Selectors 4 to 7 read title, subtitle, footer and body of a PersonalDataState,
                // in that order.
                return ((PersonalDataState) obj).title;
            case 5:
                return ((PersonalDataState) obj).subtitle;
            case 6:
                return ((PersonalDataState) obj).footer;
            case 7:
                return ((PersonalDataState) obj).body;
            case 8:
                // Selector 8 returns the OrderNotFinishedViewState itself after the cast, not one
                // of its fields.
                OrderNotFinishedViewState orderNotFinishedViewState = (OrderNotFinishedViewState) obj;
                return orderNotFinishedViewState;
            case 9:
                VerifyCustomerAgeViewState verifyCustomerAgeViewState = (VerifyCustomerAgeViewState) obj;
                return verifyCustomerAgeViewState.contentState;
            case 10:
                DynamicFormPickDateViewState dynamicFormPickDateViewState = (DynamicFormPickDateViewState) obj;
                // Walks params, then getDateTime, then two getValue calls. Unlike selector 14,
                // this chain has no null checks.
                return dynamicFormPickDateViewState.params.getDateTime().getValue().getValue();
            case 11:
                // Selectors 11 to 13 read photoFileUri, progressDialogVisible and params of a
                // DynamicFormPickImageViewState.
                return ((DynamicFormPickImageViewState) obj).photoFileUri;
            case 12:
                return ((DynamicFormPickImageViewState) obj).progressDialogVisible;
            case 13:
                return ((DynamicFormPickImageViewState) obj).params;
            case 14:
                DynamicFormValue.DateTime dateTime = ((DynamicFormPickTimeViewState) obj).dateTime;
                // A null dateTime, or a non-null dateTime whose getValue returns null, both yield
                // null. Otherwise the innermost getValue result is returned.
                Value.DateTimeValue value = dateTime != null ? dateTime.getValue() : null;
                if (value != null) {
                    return value.getValue();
                }
                return null;
            case 15:
                // Selectors 15 to 20 read title, description, id, url, width and height of an
                // ImageItem, in that order.
                return ((ImageItem) obj).title;
            case 16:
                return ((ImageItem) obj).description;
            case 17:
                return ((ImageItem) obj).id;
            case 18:
                return ((ImageItem) obj).url;
            case 19:
                return ((ImageItem) obj).width;
            case 20:
                return ((ImageItem) obj).height;
            case 21:
                // Selectors 21 and 22 use UserVerificationViewState, 23 and 24
                // ActivationWaitingViewState, 25 and 26 OblaVelCancellationViewState, and 27 and
                // 28 PotentialSavingsViewState.
                return ((UserVerificationViewState) obj).confirmationState;
            case 22:
                return ((UserVerificationViewState) obj).animationFinished;
            case 23:
                return ((ActivationWaitingViewState) obj).progressDialogVisible;
            case 24:
                return ((ActivationWaitingViewState) obj).state;
            case 25:
                return ((OblaVelCancellationViewState) obj).progressDialogVisible;
            case 26:
                return ((OblaVelCancellationViewState) obj).reasons;
            case 27:
                return ((PotentialSavingsViewState) obj).contentState;
            case 28:
                return ((PotentialSavingsViewState) obj).progressDialogVisible;
            // Any selector above 28, or any negative one, lands here and expects a PromoViewState.
            default:
                PromoViewState promoViewState = (PromoViewState) obj;
                return promoViewState.progressDialogVisible;
        }
    }
}
