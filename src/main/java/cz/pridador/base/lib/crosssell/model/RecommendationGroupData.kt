/*
 * Wraps a recommendation group with an integer id and an expanded flag that defaults to false.
 */
package cz.pridador.base.lib.crosssell.model

import cz.pridador.base.api.cart.content.api.model.data.RecommendationGroup

data class RecommendationGroupData(
    val recommendationGroup: RecommendationGroup,
    val id: Int,
    val expanded: Boolean = false,
)
