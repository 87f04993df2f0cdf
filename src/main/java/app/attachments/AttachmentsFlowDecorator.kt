/*
 * Maps each incoming state, cast to NewFileParams, through customMapper after setting its
 * attachments' uploadingFile to the new file. flatMapLatest cancels any mapping still running when
 * a newer state arrives.
 */
package app.attachments

import app.mvi.Transformer
import attachments.AttachmentsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class AttachmentsFlowDecorator(
    private val repository: AttachmentsRepository,
    val customMapper: (Any?) -> Any,
    private val secondMapper: (Any?) -> Any,
    private val thirdMapper: (Any?) -> Any
) : Transformer {
    /**
     * A state that is not a NewFileParams fails the cast and makes the returned flow throw.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> {
        // Each new state restarts the mapping of its attachments
        return flatMapLatest { state ->
            flow { AttachmentsEmitter(this@AttachmentsFlowDecorator, state as NewFileParams)(this) }
        }
    }
}
