/*
 * A MapSource wrapping the QuaviDexResult that QuaviDexCollector builds on success.
 */
package app.delivery.payment

import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexResult

data class SuccessResult(
    val result: QuaviDexResult
): MapSource() {
    override fun toString(): String = "Success(result=$result)"
}
