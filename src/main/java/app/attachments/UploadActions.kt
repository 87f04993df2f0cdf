/*
 * A transformer that reacts only to blob attachment values in the event flow and runs a
 * PickImageAction for each one. Every other event is dropped. It passes itself to PickImageAction,
 * which reads the router, onLoad and onPick.
 */
package app.attachments

import app.productdetail.state.DynamicFormNavigationRouter
import app.mvi.Transformer
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class UploadActions(
    val router: DynamicFormNavigationRouter,
    val onLoad: (Any?) -> Any?,
    val onRemove: (Any?) -> Any?,
    val onPick: (Any?) -> Any?,
) : Transformer {

    /**
     * flatMapLatest cancels a running pick on any new event, even one that maps to an empty flow.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun Flow<Any?>.transform(): Flow<Any?> =
        flatMapLatest { event ->
            if (event is Value.BlobAttachmentValue) {
                flow<Any?> { PickImageAction(this@UploadActions, event)(this) }
            } else {
                emptyFlow<Any?>()
            }
        }
}
