/*
 * A UiState that carries attachments and prints them under the label Loading.
 */
package app.complaint3

import cz.pridador.base.api.dynamicform.navigation.model.Attachments

data class AttachmentsLoadingState(
    val attachments: Attachments
) : UiState() {

    override fun toString() = "Loading(attachments=$attachments)"
}
