/*
 * A Function0 whose variant number, fixed at construction, selects the single value that invoke
 * produces, letting one class serve as many lazy initializers. Variants 0 to 5 and 8 to 15 return
 * the result of a static lazyValue or otherLazyValue method on a response model class, and
 * variants 6 and 7 return the OnViewInitialized singletons of PersonalDataIntent and ChatIntent.
 * Any other number, including negative ones, falls through to the default branch.
 */
package app.model.factory;

import cz.pridador.base.android.account.ui.fragment.useredit.EditPersonalDataFragment;
import cz.pridador.base.android.chat.ui.fragment.ChatFragment;
import cz.pridador.base.api.comparison.api.model.response.Comparison;
import cz.pridador.base.api.comparison.api.model.response.ComparisonGroup;
import cz.pridador.base.api.comparison.api.model.response.ComparisonParameter;
import cz.pridador.base.api.comparison.api.model.response.ComparisonParameterGroup;
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddresses;
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent;
import cz.pridador.base.lib.cart.summary.api.model.response.PhysicalIdActions;
import cz.pridador.base.lib.catalog.model.availability.response.CityBranchCategories;
import cz.pridador.base.lib.catalog.model.availability.response.CityBranchCategory;
import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent;
import cz.pridador.base.lib.deliverypayment.model.response.time.PrilaNorFrame;
import cz.pridador.base.lib.deliverypayment.model.response.time.DeliveryTimeFrame;
import cz.pridador.base.lib.detail.misc.model.response.transportServices.TransportServiceInfoDetail;
import cz.pridador.base.lib.paymentcard.list.model.response.PaymentCards;
import cz.pridador.base.lib.product.detail.model.benchmark.response.CommodityBenchmark;
import cz.pridador.base.lib.product.detail.model.benchmark.response.CommodityBenchmarkGame;

import properties.DelegatedProperty;

public final class ModelFactory implements kotlin.jvm.functions.Function0 {

    /**
     * Set once in the constructor, so each call to invoke on a given instance runs the same
     * branch.
     */
    public final int variant;

    public ModelFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Example: new ModelFactory(9).invoke() runs case 9 and returns
        // ComparisonGroup.otherLazyValue(), while variant 10 calls ComparisonGroup.lazyValue() on
        // the same class.
        switch (this.variant) {
            case 0:
                return PhysicalIdActions.lazyValue();
            case 1:
                return CityBranchCategories.lazyValue();
            case 2:
                return CityBranchCategory.lazyValue();
            case 3:
                return PrilaNorFrame.lazyValue();
            case 4:
                return DeliveryTimeFrame.lazyValue();
            case 5:
                return TransportServiceInfoDetail.lazyValue();
            case 6:
                DelegatedProperty[] delegatedPropertyArr = EditPersonalDataFragment.propertyDelegates;
                return PersonalDataIntent.OnViewInitialized.INSTANCE;
            case 7:
                DelegatedProperty[] delegatedPropertyArr2 = ChatFragment.propertyDelegates;
                return ChatIntent.OnViewInitialized.INSTANCE;
            case 8:
                return Comparison.lazyValue();
            case 9:
                return ComparisonGroup.otherLazyValue();
            case 10:
                return ComparisonGroup.lazyValue();
            case 11:
                return ComparisonParameter.lazyValue();
            case 12:
                return ComparisonParameterGroup.lazyValue();
            case 13:
                return PaymentCards.lazyValue();
            case 14:
                return DeliveryAddresses.lazyValue();
            case 15:
                return CommodityBenchmark.lazyValue();
            // Covers 16 and every unlisted number, so an out-of-range variant returns the
            // CommodityBenchmarkGame value instead of failing.
            default:
                return CommodityBenchmarkGame.lazyValue();
        }
    }
}
