/*
 * State holding attachments, built by the uploader's first factory in UploadModule.
 */
package app.attachments

import cz.pridador.base.api.dynamicform.navigation.model.Attachments

data class LoadingState(val attachments: Attachments) : EmitBase() {
    override fun toString(): String = "Loading(attachments=$attachments)"
}
