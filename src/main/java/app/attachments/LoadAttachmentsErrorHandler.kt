/*
 * On an error, emits the command that the bundle's third member builds from the attachments with
 * uploadingFile cleared; the thrown error itself is ignored.
 */
package app.attachments

import app.intent2.ApiInterceptorBundle
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import kotlinx.coroutines.flow.FlowCollector

class LoadAttachmentsErrorHandler(
    private val deps: ApiInterceptorBundle,
    private val attachments: Attachments,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, ignore: Throwable) {
        // The cast checks only for a one-argument function, not for its parameter type.
        @Suppress("UNCHECKED_CAST")
        val resultCommand = (deps.third as (Attachments) -> Any?).invoke(
            attachments.copy(
                uploadingFile = null,
            ),
        )
        collector.emit(resultCommand)
    }
}
