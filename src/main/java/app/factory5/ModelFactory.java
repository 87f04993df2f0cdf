/*
 * Produces one value picked by a fixed index: mostly child-serializer sets for serializable
 * models, plus two shared intent singletons, a new DefaultValueProvider and new Compose boolean
 * states. Each invoke() call re-evaluates its case, so the cases that construct objects return a
 * fresh one every time, while the INSTANCE cases return the same object.
 */
package app.factory5;

import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup;
import cz.pridador.base.api.comparison.api.model.data.ComparisonParameter;
import cz.pridador.base.api.comparison.api.model.data.ComparisonParameterGroup;
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct;
import cz.pridador.base.api.order.api.model.response.unavailableaction.UnavailableOrderActionInfo;
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent;
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoIntent;
import cz.pridador.base.lib.cart.summary.api.model.data.PhysicalIdActions;
import cz.pridador.base.lib.deliverypayment.model.response.info.AddInfo;
import cz.pridador.base.lib.deliverypayment.model.response.info.DeliveryInfo;
import cz.pridador.base.lib.deliverypayment.model.response.info.DeliveryOption;
import cz.pridador.base.lib.deliverypayment.model.response.info.OrderInfo;
import cz.pridador.base.lib.detail.misc.model.response.galsalix.GalsaLix;
import cz.pridador.base.lib.detail.misc.model.response.galsalix.Places;
import cz.pridador.base.lib.order.complaint.model.common.response.ComplaintProduct;
import cz.pridador.base.lib.order.complaint.model.common.response.Instructions;
import cz.pridador.base.lib.product.detail.model.accessories.response.DetailProductListCommodities;
import cz.pridador.base.lib.product.detail.model.accessories.response.DetailProductListCommoditiesGroup;
import cz.pridador.base.user.web.model.request.UpdateUserData;
import cz.pridador.base.utils.form.model.data.Value;

import app.functions.Producer;

import app.values.DefaultValueProvider;

import androidx.compose.runtime.Composer;

public final class ModelFactory implements Producer {
    /**
     * Chosen at construction and never changed, so one ModelFactory always yields the same kind of
     * value.
     */
    public final int index;

    public ModelFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 28 each map to one producer; any other value, negative or above 28, falls
        // to the default branch and yields UpdateUserData.childSerializers().
        switch (this.index) {
            case 0:
                // Index 0 is the only case returning Value's subclass serializers rather than
                // child serializers.
                return Value.ValueSerializer.subclassSerializers();
            case 1:
                // A new provider on every call, unlike the shared instances returned by cases 11
                // and 12.
                return new DefaultValueProvider();
            case 2:
                return PhysicalIdActions.childSerializers();
            case 3:
                return AddInfo.childSerializers();
            case 4:
                return DeliveryInfo.childSerializers();
            case 5:
                return DeliveryOption.childSerializers();
            case 6:
                // OrderInfo and GalsaLix each expose two serializer sets; the lower index of each
                // pair gives the first set, for example 6 gives OrderInfo's first and 7 its
                // second.
                return OrderInfo.firstChildSerializers();
            case 7:
                return OrderInfo.secondChildSerializers();
            case 8:
                return GalsaLix.firstChildSerializers();
            case 9:
                return GalsaLix.secondChildSerializers();
            case 10:
                return Places.childSerializers();
            case 11:
                // Both intent cases return an existing INSTANCE, so callers comparing results by
                // identity get a match.
                return PersonalDataIntent.OnViewInitialized.INSTANCE;
            case 12:
                return UserInfoIntent.OnViewInitialized.INSTANCE;
            case 13:
                return ComplaintProduct.childSerializers();
            case 14:
                return Instructions.childSerializers();
            case 15:
                // Cases 15 to 18 are identical: each call builds a new state holding false, and
                // with structural equality a later write of an equal value does not count as a
                // change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                // ComparisonGroup indices do not follow the method names: 19 gives second, 20
                // fourth, 21 first and 22 third, so keep this mapping when renumbering.
                return ComparisonGroup.secondChildSerializers();
            case 20:
                return ComparisonGroup.fourthChildSerializers();
            case 21:
                return ComparisonGroup.firstChildSerializers();
            case 22:
                return ComparisonGroup.thirdChildSerializers();
            case 23:
                return ComparisonParameter.childSerializers();
            case 24:
                return ComparisonParameterGroup.childSerializers();
            case 25:
                return ComparisonProduct.childSerializers();
            case 26:
                return DetailProductListCommodities.childSerializers();
            case 27:
                return DetailProductListCommoditiesGroup.childSerializers();
            case 28:
                return UnavailableOrderActionInfo.childSerializers();
            default:
                return UpdateUserData.childSerializers();
        }
    }
}
