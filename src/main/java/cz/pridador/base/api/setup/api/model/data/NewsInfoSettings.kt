/*
 * Holds one read-only set of strings as a comparable data value.
 */
package cz.pridador.base.api.setup.api.model.data

/**
 * Duplicates collapse, and equality ignores the order of the strings.
 */
data class NewsInfoSettings(val shown: Set<String>)
