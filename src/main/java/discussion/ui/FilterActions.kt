/*
 * Holds the two filter callbacks as one data-class value.
 */
package discussion.ui

data class FilterActions(
    val onShowOnlyWithoutAnswerChanged: (Boolean) -> Unit,
    val onOrderByChanged: (String) -> Unit
)
