/*
 * Serializable places response: optional favorite branches, one page of branches, section titles
 * and optional info text.
 */
package cz.pridador.base.lib.order.complaint.guide.model.place.response

import cz.pridador.base.api.order.api.model.response.complaint.ComplaintPlace
import cz.pridador.base.utils.action.model.response.Pagination
import kotlinx.serialization.Serializable

@Serializable
data class Places(
    val favoriteBranches: List<ComplaintPlace>?,
    val branches: Pagination.AppPage<ComplaintPlace>,
    val title: String,
    val favoriteBranchesTitle: String,
    val branchesTitle: String,
    val infoText: String?,
)
