/*
 * Loads complaint-guide data by submitting forms through FormService and decoding the response
 * body with Ktor. Three pagination objects, read by the collect extension functions, each receive
 * a loader lambda that submits the given form and decodes the reply. The four fetch methods each
 * submit a form once, decode it into a response type, and wrap it in the same-named model from the
 * data package, except that a DefectDescription becomes GuideMethods.
 */
package complaint.guide.order

import common.AnonymousOrderDetailContinuation
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.GuideMethods
import cz.pridador.base.lib.order.complaint.guide.model.guide.defectdescription.response.DefectDescription
import cz.pridador.base.lib.order.complaint.guide.model.guide.deliverymethod.response.DeliveryMethods
import cz.pridador.base.lib.order.complaint.guide.model.guide.gift.response.Gifts
import cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.response.ReturnReasons
import cz.pridador.base.lib.order.complaint.guide.model.order.data.OrdersPagination
import cz.pridador.base.lib.order.complaint.guide.model.place.data.PlacesPagination
import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductsPagination
import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService
import io.ktor.client.call.body
import kotlinx.coroutines.flow.MutableSharedFlow

class MelmeTecRepository(
    val formApiService: FormService
) : OrderLockerSource, AnonymousOrderDetailContinuation {

    // Each page is loaded by submitting the pagination form.
    val placesPagination: PlacesPagination = PlacesPagination({ formApiService.fetchNext(it) { response -> response.body() } })
    /**
     * The decoded type of body() is inferred from what OrdersPagination expects its loader to
     * return.
     */
    val ordersPagination: OrdersPagination = OrdersPagination({ formApiService.fetchNext(it) { response -> response.body() } })
    val productsPagination: ProductsPagination = ProductsPagination({ formApiService.fetchNext(it) { response -> response.body() } })

    /**
     * A MutableSharedFlow made with defaults keeps no replay, so values emitted here reach only
     * collectors already subscribed.
     */
    val scope = MutableSharedFlow<Any?>()

    suspend fun fetchGuideMethods(form: Form): GuideMethods =
        formApiService.fetchNext(form) { it.body<DefectDescription>() }.run {
            GuideMethods(this)
        }

    /**
     * The return type is fully qualified because the imported DeliveryMethods names the response
     * class with the same simple name.
     */
    suspend fun fetchDeliveryMethods(form: Form): cz.pridador.base.lib.order.complaint.guide.model.guide.deliverymethod.data.DeliveryMethods =
        formApiService.fetchNext(form) { it.body<DeliveryMethods>() }.run {
            cz.pridador.base.lib.order.complaint.guide.model.guide.deliverymethod.data.DeliveryMethods(this)
        }

    suspend fun fetchReturnReasons(form: Form): cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data.ReturnReasons =
        formApiService.fetchNext(form) { it.body<ReturnReasons>() }.run {
            cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data.ReturnReasons(this)
        }

    suspend fun fetchGifts(form: Form): cz.pridador.base.lib.order.complaint.guide.model.guide.gift.data.Gifts =
        formApiService.fetchNext(form) { it.body<Gifts>() }.run {
            cz.pridador.base.lib.order.complaint.guide.model.guide.gift.data.Gifts(this)
        }
}
