/*
 * Serializable wrapper around a single product index, with no other state.
 */
package cz.pridador.base.api.comparison.api.model.data

import kotlinx.serialization.Serializable

@Serializable
class ProductSelectionPointer(val productIndex: Int)
