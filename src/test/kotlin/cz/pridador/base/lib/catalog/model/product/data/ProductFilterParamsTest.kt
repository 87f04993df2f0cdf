/*
 * Tests three uses of ProductFilterParams: the count behind the filter badge together with
 * isFilterEnabled, getCleared, and request(), which builds what is sent to the server. Every case
 * starts from a listing that has only non-filter fields set, so clearing can be checked by plain
 * equality against it.
 */
package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.lib.catalog.model.param.data.FilterAvailabilityType
import cz.pridador.base.lib.catalog.model.param.data.FilterParam
import cz.pridador.base.lib.catalog.model.param.data.WearTypeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The product list's filter: how many filters the badge counts, what "clear filters" keeps, and what the filter
 * request sends to the server.
 */
class ProductFilterParamsTest {

    private val listing = ProductFilterParams.default.copy(id = 42, type = "cat", typeId = 7, orderBy = 3, searchTerm = "tv")
    /**
     * Entries are picked by their wire value, which request() is expected to pass on as
     * availabilityType.
     */
    private val inStockSomewhere = FilterAvailabilityType.entries.first { it.value == 1 }
    private val inStockAtChosenBranches = FilterAvailabilityType.entries.first { it.value == 2 }

    /**
     * One item per wear kind in enum order, selected only when it is listed.
     */
    private fun wears(vararg selected: WearTypeItem.WearType) =
        WearTypeItem.WearType.entries.map { WearTypeItem(it, it in selected) }

    @Test
    fun eachParamCountsAndEveryOtherChosenFilterCountsOnce() {
        assertEquals(0, listing.filtersCount())
        assertFalse(listing.isFilterEnabled())

        val chosen = listing.copy(
            params = listOf(FilterParam(1, setOf(5.0)), FilterParam(2, setOf(6.0))),
            producers = setOf(10, 11),
            minPrice = 100.0,
            useRatingThreshold = true,
        )
        // Traced: the two params count one each (2), the two producers count once (3), minPrice
        // adds one (4), the rating threshold one more (5).
        assertEquals(5, chosen.filtersCount())
        assertTrue(chosen.isFilterEnabled())

        // a wear choice narrows only when some kinds are chosen and others are not
        val someWears = listing.copy(commodityWears = wears(WearTypeItem.WearType.WEAR_TYPE_OPEN_BOX))
        assertEquals(1, someWears.filtersCount())
        val allWears = listing.copy(commodityWears = wears(*WearTypeItem.WearType.entries.toTypedArray()))
        // Choosing every wear kind narrows nothing, so it counts zero and enables no filter.
        assertEquals(0, allWears.filtersCount())
        assertFalse(allWears.isFilterEnabled())

        // A chosen availability on its own counts one.
        assertEquals(1, listing.copy(availabilityType = inStockSomewhere).filtersCount())
    }

    @Test
    fun clearingDropsTheFiltersButKeepsTheListingSortAndSearch() {
        val chosen = listing.copy(
            params = listOf(FilterParam(1)), producers = setOf(10), maxPrice = 500.0,
            availabilityType = inStockAtChosenBranches, selectedBranches = listOf(3),
            commodityWears = wears(WearTypeItem.WearType.WEAR_TYPE_NEW), showOnlyActionCommodities = true,
        )
        val cleared = chosen.getCleared()

        assertEquals(0, cleared.filtersCount())
        // Equal to the listing: every filter field returns to its default while id, type, typeId,
        // orderBy and searchTerm stay.
        assertEquals(listing, cleared)
    }

    @Test
    fun theRequestSendsBranchesOnlyForBranchStockAndOnlyTheChosenWearKinds() {
        val atBranches = listing.copy(
            availabilityType = inStockAtChosenBranches, selectedBranches = listOf(3, 4),
            commodityWears = wears(WearTypeItem.WearType.WEAR_TYPE_BAZAAR_AND_NEWISH),
            params = listOf(FilterParam(8, setOf(1.0), valueFrom = 2.0, valueTo = 9.0)),
        ).request()
        assertEquals(2, atBranches.availabilityType)
        assertEquals(listOf(3, 4), atBranches.selectedBranches)
        assertEquals(listOf(1, 3), atBranches.commodityWears)
        // Each FilterParam becomes a request param carrying its id as tId and its upper bound as
        // vTo.
        assertEquals(8, atBranches.params.single().tId)
        assertEquals(9.0, atBranches.params.single().vTo!!, 0.0)
        assertEquals(42, atBranches.id)
        assertEquals("tv", atBranches.searchTerm)

        // Availability 1 with branches picked: the branches are dropped, and with no wear kind
        // chosen commodityWears is null.
        val anywhere = listing.copy(availabilityType = inStockSomewhere, selectedBranches = listOf(3, 4)).request()
        assertEquals(1, anywhere.availabilityType)
        assertEquals(emptyList<Int>(), anywhere.selectedBranches)
        assertNull(anywhere.commodityWears)
    }
}
