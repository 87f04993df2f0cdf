/*
 * A UiState that carries attachments and prints them under the label Success.
 */
package app.complaint3

import cz.pridador.base.api.dynamicform.navigation.model.Attachments

data class AttachmentsSuccessState(
    val attachments: Attachments
) : UiState() {

    override fun toString() = "Success(attachments=$attachments)"
}
