/*
 * Discussion filter state; defaults show all posts ordered by MOST_USEFUL.
 */
package cz.pridador.base.lib.detail.discussion.model.data

data class Filters(
  val showOnlyWithoutAnswer: Boolean = false,
  val orderBy: OrderByState = OrderByState.MOST_USEFUL,
)
