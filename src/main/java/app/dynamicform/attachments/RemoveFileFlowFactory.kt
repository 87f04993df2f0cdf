/*
 * Holds the dependencies for removing a file and runs a FormFlowSuspendLambda bound to this
 * instance on each upstream element; removeFileContinuation reads fileHelper and uploadStore from
 * this class.
 */
package app.dynamicform.attachments

import app.changepassword.FormFlowSuspendLambda
import app.dynamicform5.UploadFileHandler
import app.mvi.Transformer
import dynamicform.ui.DynamicFormClickHandler
import dynamicform.ui.IntentDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * Flow transformer that removes uploaded files from attachment values.
 */
internal class RemoveFileFlowFactory(
    val fileHelper: UploadFileHandler,
    val scope: IntentDispatcher,
    val uploadStore: DynamicFormClickHandler,
    val navigator: DynamicFormClickHandler,
) : Transformer {
    /**
     * Under transformLatest, a newer element cancels a removal that has not finished.
     */
    override fun Flow<*>.transform(): Flow<*> = (
        this).transformLatest(
        FormFlowSuspendLambda(null, this@RemoveFileFlowFactory, 12),
    )
}
