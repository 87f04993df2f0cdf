/*
 * Carries the loaded buyback specifications as a successful SpecificationsResult, printed by
 * toString as Success.
 */
package app.buyback.result

import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecifications

public data class SpecificationsSuccess(val specifications: BuybackSpecifications) : SpecificationsResult() {
    override fun toString(): String = "Success(specifications=$specifications)"
}
