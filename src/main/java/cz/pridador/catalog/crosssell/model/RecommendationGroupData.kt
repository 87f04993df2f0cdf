/*
 * Wraps a recommendation group with an id and an expanded flag.
 */
package cz.pridador.catalog.crosssell.model

import cz.pridador.base.api.cart.content.api.model.data.RecommendationGroup

/**
 * expanded defaults to false, so a new instance starts collapsed.
 */
data class RecommendationGroupData(
    val recommendationGroup: RecommendationGroup,
    val id: Int,
    val expanded: Boolean = false,
)
