package app.attachments

import kotlinx.coroutines.flow.FlowCollector

class AttachmentsEmitter(
    private val owner: AttachmentsFlowDecorator,
    private val state: NewFileParams
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Only the newly attached file is carried into the mapped state.
        val instance: Any? = owner.customMapper(
            state.attachments.copy(
                uploadingFile = state.newFile,
            )
        )
        collector.emit(instance)
    }
}
