/*
 * Builds a picker state whose loaded places hold one branch and one parcel box, sends
 * OnConfirmClicked with it to ComplaintDetailEffectMapper in kind 6, and checks the single
 * ParcelShopParams that comes out. The ids are kept distinct (branch delivery 11, box delivery 22,
 * box parcel shop 3303), so each asserted field shows which place and which of its fields it was
 * read from. The two favourite actions' forms are expected to pass through as the parcel-shop form
 * and the branch form.
 */
package app.galsalix

import app.cache.KeyedItemList
import app.flow14.ParcelShopParams
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.resource.LocalizedText
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlace
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlaces
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLix
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLixItems
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixIntent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.Meta
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Confirming the delivery-place picker (kind 6): a selected branch gives its delivery id, a selected parcel box its
 * parcel-shop id as `parcelShopId` (as the favourites and the box's own form carry it) and its delivery id as
 * `parcelShopDeliveryId`.
 */
class ComplaintDetailEffectMapperTest {

    /**
     * Every form and action points at its own path under the test host, so forms from different
     * actions compare unequal and a swapped form fails the assertions.
     */
    private fun form(path: String) = Form(Meta("https://shop.test/$path", "POST", emptyList()), emptyList())
    private fun action(path: String) = AppAction(appLink = path, form = form(path), enabled = true)

    /**
     * Both places are built with isSelected true, so the confirmed params are expected to draw on
     * the branch and the box at once.
     */
    private fun place(id: String, deliveryId: Int, parcelShopId: Int?, type: DeliveryPlace.DeliveryType) = DeliveryPlace(
        self = action("place/$id"), id = id, deliveryId = deliveryId, parcelShopId = parcelShopId,
        availabilityInfo = null, name = id, addressText = null, image = null, isSelected = true, deliveryType = type,
    )

    /** The server sends the delivery type as an ordinal: 1 is the parcel box, 2 the shop's own branch. */
    private val parcelBox = DeliveryPlace.DeliveryType.values()[1]
    private val branch = DeliveryPlace.DeliveryType.values()[2]

    @Test
    fun aSelectedParcelBoxIsSavedUnderItsParcelShopId() = runBlocking {
        val galsaLix = GalsaLix(
            self = action("availability"), firstTitle = null, firstDescription = null, secondTitle = null,
            dropShipmentBanner = null, deliveryDate = null, deliveryAddress = "Main St 1", deliveryDateFailure = null,
            userAddresses = emptyList(), addressSuggestionForm = form("suggest"), selfForm = form("self"),
            pickupPlaces = null, partnerPickupPlaceAvailabilitiesLabel = null,
            partnerPickupPlaceAvailabilities = emptyList(), pickupPlacesForm = form("places"), usedProduct = null,
            saveFavoriteParcelShopAction = action("favParcelShop"), saveFavoriteDeliveryAction = action("favBranch"),
        )
        val places = DeliveryPlaces(
            KeyedItemList(listOf(
                place("branch", deliveryId = 11, parcelShopId = null, type = branch),
                place("box", deliveryId = 22, parcelShopId = 3303, type = parcelBox),
            )),
            hasNext = false,
        )
        // placesState wraps the places in a SuccessResult, the loaded form in which the picker
        // holds them; the zip field, suggestions and search are left empty or off.
        val items = GalsaLixItems(
            galsaLix = galsaLix,
            zipField = FormFieldData(LocalizedText.fromString("Zip"), state = FormFieldState(value = "")),
            zipSuggest = emptyList(), showZip = false, showSwitchToAddress = false, addressLabel = null,
            addressFormLabel = null, sortOptions = null, placesState = SuccessResult(places), nextPlacesLoading = false,
            placeSearchTerm = "", showPlaceSearch = false, isPartnerPlacesExpanded = false,
        )
        // The view state wraps the items in a SuccessResult too, with empty one-shot events and a
        // do-nothing side effect, so no earlier event or navigation is pending.
        val state = GalsaLixViewState(OneShotEvent(null), SideEffect.doNothing(), false, SuccessResult(items), OneShotEvent(null))
        val emitted = mutableListOf<Any?>()

        // The intent and the state go in together as one Pair, matching the pair the intent stream
        // is expected to carry.
        ComplaintDetailEffectMapper(FlowCollector { emitted += it }, 6).emit(GalsaLixIntent.OnConfirmClicked to state)

        val params = emitted.single() as ParcelShopParams
        assertEquals(11, params.deliveryId)
        // 3303 is the box's parcelShopId and 22 its deliveryId, while the 11 asserted as
        // deliveryId comes from the branch.
        assertEquals(3303, params.parcelShopId)
        assertEquals(22, params.parcelShopDeliveryId)
        assertEquals(galsaLix.saveFavoriteParcelShopAction?.form, params.parcelShopForm)
        assertEquals(galsaLix.saveFavoriteDeliveryAction?.form, params.branchForm)
    }
}
