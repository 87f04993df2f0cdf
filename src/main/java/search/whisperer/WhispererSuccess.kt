/*
 * Whisperer result holding fetched data, which toString prints as Success(...).
 */
package search.whisperer

import cz.pridador.base.api.catalog.api.model.data.Whisperer

internal data class WhispererSuccess(
    val whisperer: Whisperer
) : WhispererResult {
    override fun toString(): String = "Success(whisperer=$whisperer)"
}
