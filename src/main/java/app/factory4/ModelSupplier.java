/*
 * Turns a fixed index into a value each time invoke is called. Indices 0 to 5 and 12 to 29 return
 * the result of a static accessor on a delivery, order or purchase response model class. Indices 6
 * to 11 first read a static property array on a screen fragment class and then return that
 * screen's singleton OnViewInitialized intent. The index is fixed when the object is built, so one
 * instance always yields the value for the same branch.
 */
package app.factory4;

import cz.pridador.base.android.account.ui.fragment.privacy.PrivacyConsentsFragment;
import cz.pridador.base.android.account.ui.fragment.privacy.PrivacyFragment;
import cz.pridador.base.android.account.ui.fragment.privacy.PrivacyFullscreenFragment;
import cz.pridador.base.android.paymentcard.ui.fragment.PaymentCardsFragment;
import cz.pridador.base.android.setup.ui.fragment.AppRatingFragment;
import cz.pridador.base.android.setup.ui.fragment.NewsInfoFragment;
import cz.pridador.base.api.order.api.model.response.AcceptMethod;
import cz.pridador.base.api.order.api.model.response.ActiveOrder;
import cz.pridador.base.api.order.api.model.response.ActiveOrderPart;
import cz.pridador.base.api.order.api.model.response.Announcement;
import cz.pridador.base.api.order.api.model.response.AnonymousOrderDetail;
import cz.pridador.base.api.order.api.model.response.ArchiveOrder;
import cz.pridador.base.api.order.api.model.response.OrderDetail;
import cz.pridador.base.api.order.api.model.response.OrderDetailItem;
import cz.pridador.base.api.order.api.model.response.OrderPartDetail;
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyIntent;
import cz.pridador.base.lib.account.viewmodel.privacyconsents.PrivacyAskForPreferenceIntent;
import cz.pridador.base.lib.delivery.personal.model.response.Places;
import cz.pridador.base.lib.delivery.personal.model.response.Points;
import cz.pridador.base.lib.delivery.personal.model.response.Search;
import cz.pridador.base.lib.delivery.personal.model.response.SectionsWithTypes;
import cz.pridador.base.lib.deliverypayment.model.response.calmevan.CalmeVanInfo;
import cz.pridador.base.lib.order.model.response.purchasedata.PostOrderData;
import cz.pridador.base.lib.order.model.response.purchasedata.PurchaseEventData;
import cz.pridador.base.lib.order.model.response.purchasedata.PurchaseItem;
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsIntent;
import cz.pridador.base.lib.apprating.viewmodel.AppRatingIntent;
import cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel.NewsInfoIntent;

import kotlin.jvm.functions.Function0;
import re1.DelegatedProperty;

public final class ModelSupplier implements Function0 {

    /**
     * Selects the branch that invoke takes. Its value must match the case numbers below, because a
     * renumbered case quietly changes what every existing caller receives.
     */
    public final int index;

    /**
     * Any int is accepted without a range check, and bad values only show up as the default
     * branch.
     */
    public ModelSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Cases 0 to 5 cover the delivery-point models, such as places, points, search and
            // sections.
            case 0:
                return Places.childSerializer();
            case 1:
                return Points.pointListSerializer();
            case 2:
                return Search.pointsSerializer();
            case 3:
                return Search.placesSerializer();
            case 4:
                return SectionsWithTypes.typesSerializer();
            case 5:
                return CalmeVanInfo.actionsSerializer();
            case 6:
                // Reading the fragment's static array forces its class initialization.
                DelegatedProperty[] delegatedPropertyArr = PrivacyConsentsFragment.viewModelProperties;
                return PrivacyAskForPreferenceIntent.OnViewInitialized.INSTANCE;
            // Cases 7 and 8 return the same PrivacyIntent singleton. Only the fragment class read
            // beforehand differs. Case 6 uses a different intent type.
            case 7:
                DelegatedProperty[] delegatedPropertyArr2 = PrivacyFragment.viewModelProperties;
                return PrivacyIntent.OnViewInitialized.INSTANCE;
            case 8:
                DelegatedProperty[] delegatedPropertyArr3 = PrivacyFullscreenFragment.viewModelProperties;
                return PrivacyIntent.OnViewInitialized.INSTANCE;
            case 9:
                // This fragment's array is named propertyReferences rather than
                // viewModelProperties, so a rename to match the other cases would break this line.
                DelegatedProperty[] delegatedPropertyArr4 = PaymentCardsFragment.propertyReferences;
                return PaymentCardsIntent.OnViewInitialized.INSTANCE;
            case 10:
                DelegatedProperty[] delegatedPropertyArr5 = AppRatingFragment.viewModelProperties;
                return AppRatingIntent.OnViewInitialized.INSTANCE;
            case 11:
                DelegatedProperty[] delegatedPropertyArr6 = NewsInfoFragment.delegatedProperties;
                return NewsInfoIntent.OnViewInitialized.INSTANCE;
            // Cases 12 to 14 cover purchase data models. Cases 15 onward cover order response
            // models.
            case 12:
                return PostOrderData.childSerializer();
            case 13:
                return PurchaseEventData.childSerializer();
            case 14:
                return PurchaseItem.childSerializer();
            case 15:
                return AcceptMethod.childSerializer();
            case 16:
                return ActiveOrder.childSerializer();
            case 17:
                return ActiveOrderPart.documentsSerializer();
            case 18:
                return ActiveOrderPart.orderItemsSerializer();
            case 19:
                return Announcement.childSerializer();
            case 20:
                return AnonymousOrderDetail.partsSerializer();
            case 21:
                return AnonymousOrderDetail.itemsSerializer();
            case 22:
                return ArchiveOrder.orderItemsSerializer();
            case 23:
                return ArchiveOrder.documentsSerializer();
            case 24:
                return OrderDetail.partsSerializer();
            case 25:
                return OrderDetail.itemsSerializer();
            case 26:
                return OrderDetailItem.warrantyClaimMessageBannersSerializer();
            case 27:
                return OrderDetailItem.relatedItemsSerializer();
            case 28:
                return OrderPartDetail.attachmentsSerializer();
            // Handles index 29 and also every index outside 0 to 28, including negatives. An
            // out-of-range index therefore returns the order-part items value instead of failing.
            default:
                return OrderPartDetail.itemsSerializer();
        }
    }
}
