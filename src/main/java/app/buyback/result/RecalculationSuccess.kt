/*
 * Recalculation outcome: recalculateSpecifications first emits it with a null recalculation and
 * the new specifications, then again with the fetched recalculation.
 */
package app.buyback.result

import cz.pridador.base.lib.buyback.model.specification.data.BuybackRecalculation
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecification

public data class RecalculationSuccess(
    val recalculation: BuybackRecalculation?,
    val specifications: List<BuybackSpecification>,
) : RecalculationResult() {
    override fun toString(): String = "Success(recalculation=$recalculation, specifications=$specifications)"
}
