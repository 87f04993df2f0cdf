/*
 * Builds the full complaint detail for one complaint. Attachments, the add-attachment selection
 * and products load concurrently inside one coroutineScope, so a failure in any of them cancels
 * the rest and makes load throw. The loaded parts are merged into a copied Complaint, and
 * analytics are sent once through the shared deps flag. The result is wrapped in
 * ComplaintDetailLoaded with a header label and an item list.
 */
package app.errors2

import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent
import cz.pridador.base.lib.order.complaint.model.detail.data.Complaint
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailType
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintItems
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.support.PickupParams
import app.support.ReservedUntilFormatter
import resource.ResValue

internal class ComplaintDetailLoader(
    private val complaint: Complaint,
    private val deps: ComplaintDetailDeps,
) {
    suspend fun load(): ComplaintDetailLoaded = coroutineScope {
        val attachmentsAsync = async { AttachmentLoader(complaint, deps).loadAttachments() }
        val attachmentSelectionAsync = async { AttachmentLoader(complaint, deps).loadAddAttachment() }
        // All three jobs start before any await, so they run in parallel.
        val productsAsync = async { ProductMapper(complaint, deps).map() }

        val products = productsAsync.await()

        // Only methods whose reservation action has a form get a resolved reservationItem, and
        // these are awaited one method at a time; other methods pass through unchanged, and a null
        // list stays null.
        val updatedAcceptMethods = complaint.acceptMethods?.map { method ->
            method.reservationAction
                ?.form
                ?.let { method.copy(reservationItem = ReservationFlow(it, deps.formMapper).await()) }
                ?: method
        }

        // Falls back to the raw state description when formatting fails or yields no description.
        val formattedStateDescription = ReservedUntilFormatter
            .formatReservedUntil(
                PickupParams(
                    state = complaint.stateDescription,
                    pickupInfo = complaint.pickupInfo,
                )
            )
            .getOrNull()
            ?.stateDescription
            ?: complaint.stateDescription

        val complaintLastDetail = complaint.copy(
            stateDescription = formattedStateDescription,
            acceptMethods = updatedAcceptMethods,
            items = products,
        )

        val complaintAttachments = attachmentsAsync.await()

        val attachmentSelection = attachmentSelectionAsync.await()?.let { selection ->
            val maxAttachments = selection.attachments.value.maxCount
            // allowMore is true only when a max count exists and exceeds the current number of
            // attachments: a max of 5 with 3 attachments gives true, and with 5 attachments gives
            // false; missing attachments count as zero.
            selection.copy(
                attachments = selection.attachments.copy(
                    value = selection.attachments.value.copy(isLoading = false),
                    allowMore = maxAttachments != null &&
                        maxAttachments.toInt() > (complaintAttachments?.attachments?.size ?: 0),
                ),
            )
        }

        // compareAndSet lets only the first load through; the parcel locker event is sent only
        // when a reservation store action is present.
        if (deps.analyticsSent.compareAndSet(false, true)) {
            deps.analyticsApiProvider.trackEvent(
                OrderAnalyticsEvent.ViewDetailWarrantyClaim(complaint.name)
            )
            if (complaintLastDetail.actions.onReservationStore != null) {
                deps.analyticsApiProvider.trackEvent(
                    ParcelLockerAnalyticsEvent.ViewDetailParcelLockerOpen(
                        ParcelLockerAnalyticsEvent.ParcelLockerOpenSource.CLAIM
                    )
                )
            }
        }

        ComplaintDetailLoaded(
            ComplaintDetailType.Full(
                header = ResValue.from(
                    LabelFactory(
                        type = complaintLastDetail.type,
                        number = complaintLastDetail.name,
                        state = complaintLastDetail.state,
                        stateDescription = complaintLastDetail.stateDescription,
                        pickupInfo = complaintLastDetail.pickupInfo,
                    )
                ),
                items = ComplaintItems(
                    complaint = complaintLastDetail,
                    attachments = complaintAttachments,
                    attachmentSelection = attachmentSelection,
                ),
            )
        )
    }
}
