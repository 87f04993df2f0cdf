/*
 * Checks how IntentRouter, in its case 2, turns a Reservation into one ReservationSuccess whose
 * data carries the title, the reservation and the description the return screen shows. The three
 * Reservations share the same create action and differ only in their detail, so each difference in
 * the asserted data comes from the detail alone.
 */
package app.flow11

import app.forms2.ReservationSuccess
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.texts.ReturnTexts
import cz.pridador.base.api.order.api.model.data.Reservation
import cz.pridador.base.api.order.api.model.data.ReservationDetail
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The parcel-locker reservation of a return (case 2): an active one shows its expiry and call to action, an expired
 * one hides the expiry and offers to create it again, and without one the create button's label is the title.
 */
class IntentRouterTest {

    /**
     * The router is run inside a cold flow whose own collector is its target, so toList gathers
     * exactly what one emit produces; single fails the test if the router emits nothing or more
     * than one value.
     */
    private fun item(reservation: Reservation) = runBlocking {
        (flow { IntentRouter(this, 2).emit(reservation) }.toList().single() as ReservationSuccess).data
    }

    @Test
    fun theReservationShowsItsStateAndWhatToDoNext() {
        val create = AppAction.dummy("createReservation").copy(secondaryLabel = "Reserve a box")
        val callToAction = SingleFormattedTextResource(LocalizedText.fromString("Bring it by Friday"))

        val active = item(Reservation(null, create, ReservationDetail(false, "2026-12-18", callToAction), null))
        assertEquals(ReturnTexts.reservationActive, active.reservationTitle)
        assertEquals("2026-12-18", active.reservation.reservationDetail?.reservationExpiration)
        assertEquals(callToAction, active.reservationDescription)

        val expired = item(Reservation(null, create, ReservationDetail(true, "2026-12-01", callToAction), null))
        assertEquals(ReturnTexts.reservationExpired, expired.reservationTitle)
        // The expiry sent in the detail is expected to be gone from the item's reservation, not
        // just hidden in the title.
        assertNull(expired.reservation.reservationDetail?.reservationExpiration)
        assertEquals(SingleFormattedTextResource(ReturnTexts.canCreateAgain, emptyList()), expired.reservationDescription)

        // With no detail, the create action's secondaryLabel is expected as the title, wrapped as
        // a LocalizedText, with no description at all.
        val none = item(Reservation(null, create, null, null))
        assertEquals(LocalizedText.fromString("Reserve a box"), none.reservationTitle)
        assertNull(none.reservationDescription)
    }
}
