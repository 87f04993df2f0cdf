/*
 * Pairs a description text with a paginated list of converted transactions.
 */
package cz.pridador.base.lib.oblavel.model.data

import cz.pridador.base.utils.action.model.data.PaginatedList

data class OblaVelTransactions(
    val description: String,
    val transations: PaginatedList<OblaVelTransaction>,
)
