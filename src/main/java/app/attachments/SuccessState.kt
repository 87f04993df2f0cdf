/*
 * State holding attachments, built by the uploader's second factory in UploadModule.
 */
package app.attachments

import cz.pridador.base.api.dynamicform.navigation.model.Attachments

data class SuccessState(val attachments: Attachments) : EmitBase() {
    override fun toString(): String = "Success(attachments=$attachments)"
}
