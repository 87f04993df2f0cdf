/*
 * Serializable enum with V1 and V2, serialized by their constant names.
 */
package cz.pridador.base.api.setup.navigation.model.data

import kotlinx.serialization.Serializable

@Serializable
enum class DapiVersion {
    V1,
    V2
}
