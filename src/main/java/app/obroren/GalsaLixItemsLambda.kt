package app.obroren

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLixItems

// Item content of the delivery availability list; type 0 shows the partner pickup places,
// any other type the delivery address section
class GalsaLixItemsLambda(
    private val items: GalsaLixItems,
    private val type: Int,
) : @Composable LazyItemScope.() -> Unit {
    /**
     * The scope parameter is unused; the sections read only the availability data held by this
     * instance.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (type) {
            // Only the exact value 0 selects pickup places; every other value, including
            // negatives, falls through to the address section.
            0 -> {
                placesLoadingSection(items.galsaLix.partnerPickupPlaceAvailabilities)
            }

            else -> {
                // Date and date failure are passed together so the section can show either a date
                // or the failure.
                deliveryAddressSection(
                    items.galsaLix.deliveryAddress,
                    items.galsaLix.deliveryDate,
                    items.galsaLix.deliveryDateFailure
                )
            }
        }
    }
}
