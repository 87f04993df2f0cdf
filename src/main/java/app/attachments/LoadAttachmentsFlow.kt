/*
 * Cancels uploads in the repository taken from the bundle's second member, then emits the command
 * that the third member builds from the attachments with uploadingFile cleared. Unlike the error
 * handler, it stops uploads before emitting.
 */
package app.attachments

import app.intent2.ApiInterceptorBundle
import app.upload.Repository
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import kotlinx.coroutines.flow.FlowCollector

class LoadAttachmentsFlow(
    private val deps: ApiInterceptorBundle,
    private val attachments: Attachments,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val repository = deps.second as Repository
        repository.cancelUploads()
        @Suppress("UNCHECKED_CAST")
        val resultCommand = (deps.third as (Attachments) -> Any?).invoke(
            attachments.copy(
                uploadingFile = null,
            ),
        )
        collector.emit(resultCommand)
    }
}
