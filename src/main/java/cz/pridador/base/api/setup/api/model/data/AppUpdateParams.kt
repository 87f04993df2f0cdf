/*
 * Serializable enum with two values, START_UPDATE and FEATURE_UPDATE.
 */
package cz.pridador.base.api.setup.api.model.data

import kotlinx.serialization.Serializable

@Serializable
enum class AppUpdateParams {
    START_UPDATE,
    FEATURE_UPDATE
}
