/*
 * Product state variant that carries a localized message describing an error.
 */
package app.flow.sink

import app.resource.LocalizedText

data class Error(
    val message: LocalizedText
) : ProductState()
