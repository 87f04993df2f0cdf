/*
 * Runs the emission step for AttachmentUploadFlow: each picked URI becomes an upload through that
 * flow's file helper, and the extended value goes through its onChanged handler before being
 * emitted.
 */
package app.flow.lambda

import app.dispatch.AuthUri
import kotlinx.coroutines.flow.FlowCollector
import cz.pridador.base.utils.form.model.data.Value

/**
 * Prepends uploads created from [uris] to the files of [value] and emits the changed value.
 */
internal class AttachmentUploadCollector(
    private val uris: List<AuthUri>,
    private val fileHandler: AttachmentUploadFlow,
    private val value: Value.AttachmentValue
) : suspend ((FlowCollector<Any>) -> Unit) {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit(
            fileHandler.onChanged(
                value.copy(
                    value = uris.map {
                        // One upload is created per URI, in list order; with empty uris the value
                        // is emitted with its files unchanged, and a null file list counts as
                        // empty.
                        fileHandler.fileHelper.createFileUpload(
                            authUri = it
                        )
                    }.plus(
                        value.value.orEmpty()
                    )
                )
            )
        )
    }
}
