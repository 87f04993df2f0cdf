/*
 * Serializable two-constant enum; kotlinx.serialization writes each constant as its name.
 */
package cz.pridador.base.api.setup.navigation.model.data

import kotlinx.serialization.Serializable

@Serializable
enum class AppUpdateParams {
    START_UPDATE,
    FEATURE_UPDATE
}
