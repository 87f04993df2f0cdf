/*
 * Reads one field of a screen's view state, chosen by variant, across eleven view-state types:
 * buyback product, specification, buyback, user info, product comparison, a modifier state, admin
 * login, registration, checkout confirmation, watchdog and dynamic form. Each variant casts its
 * argument to the type it expects, so passing a state of another type throws ClassCastException.
 * Boolean fields come back boxed because the result type is Object.
 */
package app.buyback.ui;

import app.admin.login.AdminLoginViewState;
import app.buyback2.BuybackProductViewState;
import app.buyback3.BuybackViewState;
import app.checkout.intents.ModifierState;
import app.dynamicform.effects.DynamicFormViewState;
import app.flow.operators2.RegisterViewState;
import app.flow.switching.OrderCheckoutConfirmViewState;
import app.flow11.ComparisonPickProductViewState;

import buyback.BuybackSpecificationViewState;
import buyback.userinfo.BuybackUserInfoViewState;

import watchdog.viewstate.WatchdogViewState;

public final class StateFieldGetter implements kotlin.jvm.functions.Function1 {
    // Selects which view state field is read.
    public final int variant;

    /**
     * The variant is fixed at construction, so one instance always reads the same field.
     */
    public StateFieldGetter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object state) {
        switch (variant) {
            case 0:
                return ((BuybackProductViewState) state).getState();
            case 1:
                return ((BuybackProductViewState) state).getShowSearchLoading();
            case 2:
                return ((BuybackProductViewState) state).getProgressDialogVisible();
            case 3:
                return ((BuybackSpecificationViewState) state).getState();
            case 4:
                return ((BuybackSpecificationViewState) state).getProgressDialogVisible();
            case 5:
                // BuybackViewState is read through public fields, unlike the getter-based types
                // above it.
                return ((BuybackViewState) state).state;
            case 6:
                return ((BuybackViewState) state).progressDialogVisible;
            case 7:
                return ((BuybackUserInfoViewState) state).getState();
            case 8:
                return ((BuybackUserInfoViewState) state).sendConfirmationState;
            case 9:
                return ((BuybackUserInfoViewState) state).getProgressDialogVisible();
            case 10:
                return ((ComparisonPickProductViewState) state).getGroup();
            case 11:
                return ((ComparisonPickProductViewState) state).getProgressDialogVisible();
            case 12:
                return ((ModifierState) state).content;
            case 13:
                return ((ModifierState) state).dialog;
            case 14:
                {
                    ModifierState modifierState = (ModifierState) state;
                    // Variant 14 reports busy when the state is loading or refreshing. For
                    // example, loading false and refreshing true gives true.
                    return modifierState.loading || modifierState.refreshing;
                }
            case 15:
                return ((AdminLoginViewState) state).getProgressDialogVisible();
            case 16:
                return ((AdminLoginViewState) state).getSetAutofillHint();
            case 17:
                return ((AdminLoginViewState) state).getEmail();
            case 18:
                return ((RegisterViewState) state).getContentState();
            case 19:
                return ((RegisterViewState) state).getProgressDialogVisible();
            case 20:
                return ((RegisterViewState) state).getShowResendCode();
            case 21:
                return ((OrderCheckoutConfirmViewState) state).getProgressDialogVisible();
            case 22:
                return ((OrderCheckoutConfirmViewState) state).getContent();
            case 23:
                // Variants 23 and 25 both return dataState, and variants 24 and 26 both return
                // uiState.
                return ((WatchdogViewState) state).dataState;
            case 24:
                return ((WatchdogViewState) state).uiState;
            case 25:
                return ((WatchdogViewState) state).dataState;
            case 26:
                return ((WatchdogViewState) state).uiState;
            case 27:
                return ((DynamicFormViewState) state).getRenderData();
            case 28:
                return ((DynamicFormViewState) state).getProgressDialogVisible();
            default:
                // Any variant above 28 reads the same render data as variant 27.
                return ((DynamicFormViewState) state).getRenderData();
        }
    }
}
