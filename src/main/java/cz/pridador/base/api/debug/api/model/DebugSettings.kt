/*
 * Five independent debug toggles held as one immutable snapshot; copy() changes single flags.
 */
package cz.pridador.base.api.debug.api.model

data class DebugSettings(
    val proxyEnabled: Boolean,
    val longSocketTimeoutEnabled: Boolean,
    val longRequestTimeoutEnabled: Boolean,
    val longConnectionTimeoutEnabled: Boolean,
    val longResponseTimes: Boolean,
)
