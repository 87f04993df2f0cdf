/*
 * Maps a numeric index to a value: a model serializer, a new Compose boolean state, a shared sink
 * object, or a service looked up in the global Koin container. A caller can keep one parameterless
 * factory per slot. Each invoke re-runs its branch, so this class caches nothing itself.
 */
package app.di12

import barcodedata.BarCodeDataSource
import barcodewidget.BarCodeWidgetHelper
import androidx.compose.runtime.Composer
import cz.pridador.base.api.cart.content.api.model.response.CartItemResponse
import cz.pridador.base.api.cart.content.api.model.response.OrderItemServiceGroupResponse
import cz.pridador.base.api.cart.content.api.model.response.RecommendationGroupResponse
import cz.pridador.base.api.order.api.model.response.state.OrderRefundState
import cz.pridador.base.api.order.api.model.response.state.PackageDeliveryState
import cz.pridador.base.api.order.api.model.response.state.TransferPaymentState
import cz.pridador.base.lib.account.model.user.response.UserAccountOverview
import cz.pridador.base.lib.deliverypayment.model.response.group.DeliveryPaymentGroups
import cz.pridador.base.lib.deliverypayment.model.response.group.Payment
import cz.pridador.base.lib.feedback.model.reponse.FeedbackSection
import cz.pridador.base.utils.form.model.data.Value
import app.device.DeviceInfoProvider
import visionnavigation.VisionNavigationRouter
import org.koin.core.context.GlobalContext
import app.flow.sink.DefaultSink

/**
 * The index is fixed at construction. Any value outside 0 to 28, including negatives, falls to the
 * else branch and yields the TextValue type serializer.
 */
class DependencyProvider(val index: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> { DeliveryPaymentGroups.createSerializer() }; 1 -> { Payment.childSerializers7() }
            // Slots 2 and 3 are identical. Each call builds a new MutableState that starts at
            // false, so two invocations never share state.
            2 -> { androidx.compose.runtime.mutableStateOf(false) }; 3 -> { androidx.compose.runtime.mutableStateOf(false) }
            // DefaultSink is an object reference, so slot 5 returns the same value on every call.
            4 -> { FeedbackSection.createSerializer() }; 5 -> { DefaultSink }
            // These slots look up their type in GlobalContext when invoked, not when the provider
            // is built. Koin must already be started and hold a definition for the type, or the
            // lookup throws.
            6 -> { GlobalContext.get().get<VisionNavigationRouter>() }; 7 -> { GlobalContext.get().get<BarCodeDataSource>() }
            8 -> { GlobalContext.get().get<BarCodeWidgetHelper>() }; 9 -> { GlobalContext.get().get<DeviceInfoProvider>() }
            // Slots 9 and 10 resolve the same DeviceInfoProvider type. Whether they return one
            // shared instance depends on how that type is registered in Koin.
            10 -> { GlobalContext.get().get<DeviceInfoProvider>() }; 11 -> { CartItemResponse.promoSerializer() }
            12 -> { CartItemResponse.recommendationsSerializer() }; 13 -> { CartItemResponse.additionalServicesSerializer() }
            14 -> { CartItemResponse.availabilitySerializer() }; 15 -> { CartItemResponse.quantityDiscountsSerializer() }
            16 -> { OrderItemServiceGroupResponse.createSerializer() }; 17 -> { RecommendationGroupResponse.createSerializer() }
            18 -> { OrderRefundState.createSerializer() }; 19 -> { PackageDeliveryState.createSerializer() }
            20 -> { TransferPaymentState.createSerializer() }; 21 -> { UserAccountOverview.createSerializer() }
            22 -> { Value.AttachmentValue.createSerializer() }; 23 -> { Value.BlobAttachmentValue.valueListSerializer() }
            24 -> { Value.BlobAttachmentValue.stringListSerializer() }; 25 -> { Value.BlobAttachmentValue.attachmentListSerializer() }
            26 -> { Value.FormArrayValue.formListSerializer() }; 27 -> { Value.SetValue.stringSetSerializer() }
            28 -> { Value.SetValue.optionListSerializer() }
            else -> { Value.TextValue.typeSerializer() }
        }
}
