/*
 * Wraps the tab list so callers can iterate it directly through delegation.
 */
package cz.pridador.base.lib.comparison.model.data

data class ComparisonTabs(val items: List<ComparisonTab>) :
    Iterable<ComparisonTab> by items
