/*
 * Turns each upstream attachment value into an emitted value with the newest cache file appended,
 * delegating the work to CacheFileLoader; transformLatest cancels a load still running when a
 * newer value arrives.
 */
package app.flow.lambda

import app.dynamicform.ImagePickerResultHandler
import app.dynamicform5.UploadFileHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.mvi.Transformer
import cz.pridador.base.utils.form.model.data.Value

internal class AttachmentPickerFlow(
    val fileHelper: UploadFileHandler,
    val onSuccess: ImagePickerResultHandler,
    val onError: ImagePickerResultHandler,
) : Transformer {

    /**
     * Upstream items must be Value.AttachmentValue; any other type fails the cast and ends the
     * flow with an exception.
     */
    override fun apply(
        upstream: Flow<@JvmSuppressWildcards Any>
    ): Flow<@JvmSuppressWildcards Any> = upstream.transformLatest { value ->
        CacheFileLoader(this@AttachmentPickerFlow, value as Value.AttachmentValue).invoke(this)
    }
}
