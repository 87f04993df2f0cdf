/*
 * Maps a fixed integer id to one model serializer. Each ModelFactory keeps the id it was built
 * with, and every invoke call runs a switch that calls the matching type's createSerializer or
 * createChildSerializer factory and returns the result as an Object. As a Function0, it can be
 * passed wherever a no-argument producer is expected, so the serializer is not built until invoke
 * runs. Ids 0 to 28 are listed, and any other id returns the Places serializer.
 */
package model.factory;

import cz.pridador.base.api.order.api.model.data.OrderArgs;
import cz.pridador.base.api.order.api.model.data.SplitOrderInfo;
import cz.pridador.base.lib.account.model.address.response.DeliveryAddresses;
import cz.pridador.base.lib.account.model.avatar.response.ChangeAvatars;
import cz.pridador.base.lib.address.delivery.model.prilanor.response.DeliveryTimeFrame;
import cz.pridador.base.lib.address.delivery.model.prilanor.response.DeliveryTimeFrames;
import cz.pridador.base.lib.address.delivery.model.prilanor.response.VirtualTimeFrame;
import cz.pridador.base.lib.address.delivery.model.deliverytime.response.Day;
import cz.pridador.base.lib.address.delivery.model.deliverytime.response.TimeFrames;
import cz.pridador.base.lib.box2box.model.recipient.response.Box2BoxRecipients;
import cz.pridador.base.lib.buyback.model.product.response.BuybackProductSearchResults;
import cz.pridador.base.lib.buyback.model.product.response.BuybackProducts;
import cz.pridador.base.lib.buyback.model.specification.response.BuybackSpecification;
import cz.pridador.base.lib.buyback.model.specification.response.BuybackSpecifications;
import cz.pridador.base.lib.crosssell.model.additionalservices.response.AdditionalServices;
import cz.pridador.base.lib.crosssell.model.additionalservices.response.OrderServiceGroup;
import cz.pridador.base.lib.crosssell.model.additionalservices.response.RecalculateServices;
import cz.pridador.base.lib.delivery.personal.model.response.NearestPoints;
import cz.pridador.base.lib.delivery.personal.model.response.OpeningHours;
import cz.pridador.base.lib.delivery.personal.model.response.PlaceDetail;
import cz.pridador.base.lib.delivery.personal.model.response.Places;
import cz.pridador.base.lib.deliverypayment.model.request.send.SelectedDeliveryPayment;
import cz.pridador.base.lib.order.model.response.order.OrderProductList;
import cz.pridador.base.lib.order.model.response.order.OrderProductManuals;
import cz.pridador.base.paymentcard.common.model.data.CostEstimationReason;
import kotlin.jvm.functions.Function0;

public final class ModelFactory implements Function0 {
    /**
     * Set once in the constructor and never changed; it alone decides which factory invoke calls.
     */
    public final int classId;

    public ModelFactory(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Code that creates ModelFactory with a number relies on this table, so renumbering a case
        // changes what those instances produce.
        switch (this.classId) {
            case 0:
                return CostEstimationReason.createSerializer();
            case 1:
                return DeliveryAddresses.createSerializer();
            // Types with two factories take two ids, in no fixed order: DeliveryTimeFrame and
            // PlaceDetail list the child serializer first (2/3, 27/28), while TimeFrames,
            // BuybackSpecification and AdditionalServices list it second (16/17, 18/19, 21/22).
            case 2:
                return DeliveryTimeFrame.createChildSerializer();
            case 3:
                return DeliveryTimeFrame.createSerializer();
            case 4:
                return DeliveryTimeFrames.createSerializer();
            case 5:
                return VirtualTimeFrame.createSerializer();
            case 6:
                return Box2BoxRecipients.createSerializer();
            case 7:
                return BuybackProductSearchResults.createSerializer();
            case 8:
                return BuybackProducts.createSerializer();
            case 9:
                return SelectedDeliveryPayment.createSerializer();
            case 10:
                return OrderProductList.createSerializer();
            case 11:
                return OrderProductManuals.createSerializer();
            case 12:
                return OrderArgs.createSerializer();
            case 13:
                return SplitOrderInfo.createSerializer();
            case 14:
                return ChangeAvatars.createSerializer();
            case 15:
                return Day.createSerializer();
            case 16:
                return TimeFrames.createSerializer();
            case 17:
                return TimeFrames.createChildSerializer();
            case 18:
                return BuybackSpecification.createSerializer();
            case 19:
                return BuybackSpecification.createChildSerializer();
            case 20:
                return BuybackSpecifications.createSerializer();
            case 21:
                return AdditionalServices.createSerializer();
            case 22:
                return AdditionalServices.createChildSerializer();
            case 23:
                return OrderServiceGroup.createSerializer();
            case 24:
                return RecalculateServices.createSerializer();
            case 25:
                return NearestPoints.createSerializer();
            case 26:
                return OpeningHours.createSerializer();
            case 27:
                return PlaceDetail.createChildSerializer();
            case 28:
                return PlaceDetail.createSerializer();
            // Catches every id not listed, including negatives and values above 28, so an
            // out-of-range id yields the Places serializer rather than an error; for example, new
            // ModelFactory(29) and new ModelFactory(-1) both return Places.createSerializer().
            default:
                return Places.createSerializer();
        }
    }
}
