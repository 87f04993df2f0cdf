/*
 * Three dialog kinds, Decline, Info and Warning, as serializable singleton objects of one sealed
 * class.
 */
package cz.pridador.base.api.dialog.api.model

import kotlinx.serialization.Serializable

@Serializable
sealed class InfoDialogType {

    @Serializable
    object Decline : InfoDialogType()

    @Serializable
    object Info : InfoDialogType()

    @Serializable
    object Warning : InfoDialogType()
}
