/*
 * Three variants of an init event. Each carries optional intent data and a permission-state map
 * keyed by string. Permissions adds a request code, and Result adds both request and result codes.
 */
package cz.pridador.base.lib.setup.model.data.quadezo

import cz.pridador.base.api.app.api.model.PermissionState

/**
 * The base properties are open, so each data-class subclass overrides them through its own
 * constructor, keeping them in equals, hashCode and copy.
 */
sealed class QuadeZoInit(
    open val intentData: QuadeZoIntentData?,
    open val resultPermissions: Map<String, PermissionState>,
) {

    data class Start(
        override val intentData: QuadeZoIntentData?,
        override val resultPermissions: Map<String, PermissionState>,
    ) : QuadeZoInit(
        intentData = intentData,
        resultPermissions = resultPermissions,
    )

    data class Permissions(
        override val intentData: QuadeZoIntentData?,
        override val resultPermissions: Map<String, PermissionState>,
        val requestCode: Int,
    ) : QuadeZoInit(
        intentData = intentData,
        resultPermissions = resultPermissions,
    )

    /**
     * This is the only variant that carries resultCode.
     */
    data class Result(
        override val intentData: QuadeZoIntentData?,
        override val resultPermissions: Map<String, PermissionState>,
        val requestCode: Int,
        val resultCode: Int,
    ) : QuadeZoInit(
        intentData = intentData,
        resultPermissions = resultPermissions,
    )
}
