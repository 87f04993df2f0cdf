/*
 * A single Function1 that reads one property from a view-state object, with the property picked by
 * an int selector fixed at construction. Each selector expects one input type, covering
 * comparison, account, delivery-address, checkout and buyback states among others; another type
 * throws ClassCastException. Values are returned as stored, except for selectors 1 and 2, which
 * pair two flags.
 */
package app.comparison;

import account.AccountViewState;
import sellelia.SelectDeliveryAddressViewState;
import app.address.confirm.ConfirmDeliveryAddressViewState;
import app.buyback.detail.ProductListState;
import app.buyback.list.BuybackState2;
import app.buyback2.BuybackProductViewState;
import app.comparison.flow.ComparisonViewState;
import app.prilanor.PrilaNorViewState;
import app.flow.switching.OrderCheckoutConfirmViewState;
import app.intent.flow.BuybackIntroViewState;
import app.mapper.intents.DeliveryItemsProvider;
import app.ui.effects.EffectData;

public final class PropertyGetter implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 28 each name one cast and field. Any other value, negative included, reads
     * BuybackProductViewState.searchTerm.
     */
    public final int selector;

    public PropertyGetter(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object input) {
        switch (selector) {
            case 0: return ((ComparisonViewState) input).comparison;
            case 1: {
                ComparisonViewState state = (ComparisonViewState) input;
                // The Pair holds refreshVisible first and progressDialogVisible second.
                Boolean priceLoading = state.refreshVisible;
                Boolean biometricRequired = state.progressDialogVisible;
                return new kotlin.Pair(priceLoading, biometricRequired);
            }
            case 2: {
                ComparisonViewState state = (ComparisonViewState) input;
                // The same pair as selector 1, so both selectors give equal results for the same
                // state.
                Boolean priceLoading = state.refreshVisible;
                Boolean biometricRequired = state.progressDialogVisible;
                return new kotlin.Pair(priceLoading, biometricRequired);
            }
            case 3: return ((ComparisonViewState) input).onlyDifferent;
            case 4: return ((ComparisonViewState) input).tabs;
            case 5: return ((account.AccountViewState) input).headerState;
            case 6: return ((account.AccountViewState) input).footerState;
            case 7: return ((account.AccountViewState) input).isPersonalizedHomepageEnabled;
            // Selectors 8 to 10 read the same three AccountViewState fields as 5 to 7, and both
            // casts resolve to the imported account.AccountViewState.
            case 8: return ((AccountViewState) input).headerState;
            case 9: return ((AccountViewState) input).footerState;
            case 10: return ((AccountViewState) input).isPersonalizedHomepageEnabled;
            case 11: return ((app.address.confirm.ConfirmDeliveryAddressViewState) input).state;
            case 12: return ((app.prilanor.PrilaNorViewState) input).state;
            case 13: return ((app.mapper.intents.DeliveryItemsProvider) input).items;
            // The same read as selector 13.
            case 14: return ((app.mapper.intents.DeliveryItemsProvider) input).items;
            case 15: return ((sellelia.SelectDeliveryAddressViewState) input).state;
            case 16: return ((EffectData) input).data;
            case 17: return ((OrderCheckoutConfirmViewState) input).progressDialogVisible;
            case 18: return ((OrderCheckoutConfirmViewState) input).content;
            case 19: return ((ProductListState) input).products;
            case 20: return ((ProductListState) input).isLoading;
            case 21: return ((ProductListState) input).errorMessage;
            case 22: return ((BuybackIntroViewState) input).progressDialogVisible;
            case 23: return ((BuybackIntroViewState) input).state;
            case 24: return ((BuybackState2) input).items;
            case 25: return ((BuybackState2) input).selected;
            case 26: return ((BuybackState2) input).emptyMessage;
            case 27: return ((BuybackState2) input).title;
            case 28: return ((BuybackState2) input).errorMessage;
            // The fallback for every unlisted selector. A selector meant for a new property needs
            // its own case, or its input will be cast to BuybackProductViewState.
            default: return ((BuybackProductViewState) input).searchTerm;
        }
    }
}
