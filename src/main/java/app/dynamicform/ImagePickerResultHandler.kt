/*
 * A function object over DynamicFormPickImageViewModel whose `mode` chooses how the single
 * argument is cast and handled. Modes 0–7 come in pairs (0/4, 1/5, 2/6, 3/7) with identical
 * handling. They turn picker or camera results into intents and return Unit. Modes 8–12 and any
 * other value call useCaseWithResults and return its result. Modes 10 and 12 first store the
 * attachment selection.
 */
package app.dynamicform

import android.net.Uri
import attachment.SelectedAttachment
import cz.pridador.base.lib.dynamicform.viewmodel.image.DynamicFormPickImageIntent
import cz.pridador.base.lib.dynamicform.viewmodel.image.DynamicFormPickImageViewModel
import cz.pridador.base.utils.form.model.data.Value
import app.chat.flow.ExplanationStateUpdater
import file.MediaUri
import app.ui2.toMediaUri
import app.flow24.BririNoFunction1
import mvi.useCaseWithResults
import app.resource.LocalizedText
import state.ScopedTransformer
import update.StateUpdate

class ImagePickerResultHandler(
    val viewModel: DynamicFormPickImageViewModel,
    val mode: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0, 4 -> {
                val uris = p1 as List<Uri>
                val files = uris.map { it.toMediaUri() }
                // An empty result, such as a cancelled multi-pick, dispatches nothing.
                if (files.isNotEmpty()) {
                    viewModel.dispatch(DynamicFormPickImageIntent.OnFilesPicked(files))
                }
            }

            1, 5 -> {
                // A null Uri becomes an empty list, so nothing is dispatched.
                val uri = p1 as Uri?
                val files = listOfNotNull(uri).map { it.toMediaUri() }
                if (files.isNotEmpty()) {
                    viewModel.dispatch(DynamicFormPickImageIntent.OnFilesPicked(files))
                }
            }

            2, 6 -> {
                // true dispatches OnPictureTaken and false dispatches OnPictureCanceled.
                val success = p1 as Boolean
                val intent = if (success) {
                    DynamicFormPickImageIntent.OnPictureTaken
                } else {
                    DynamicFormPickImageIntent.OnPictureCanceled
                }
                viewModel.dispatch(intent)
            }

            3, 7 -> {
                // Same outcome as modes 1 and 5: null gives an empty list and no dispatch.
                val uri = p1 as Uri?
                val files = uri?.let { listOf(it.toMediaUri()) }.orEmpty()
                if (files.isNotEmpty()) {
                    viewModel.dispatch(DynamicFormPickImageIntent.OnFilesPicked(files))
                }
            }

            // From here on, each branch returns the result of useCaseWithResults rather than Unit.
            8 -> {
                val handler = p1 as ScopedTransformer<MediaUri>
                val mapped = ExplanationStateUpdater(14, handler)
                return viewModel.useCaseWithResults(mapped)
            }

            9 -> {
                val mapper = p1 as LocalizedText
                val mapped = BririNoFunction1(mapper, 3)
                return viewModel.useCaseWithResults(mapped)
            }

            10 -> {
                val value = p1 as Value.AttachmentValue
                // The selection is written before useCaseWithResults is called.
                viewModel.attachmentState.selection = SelectedAttachment(value)
                return viewModel.useCaseWithResults(StateUpdate(9))
            }

            11 -> {
                val mapper = p1 as LocalizedText
                val mapped = BririNoFunction1(mapper, 4)
                return viewModel.useCaseWithResults(mapped)
            }

            12 -> {
                val value = p1 as Value.AttachmentValue
                viewModel.attachmentState.selection = SelectedAttachment(value)
                return viewModel.useCaseWithResults(StateUpdate(11))
            }

            else -> {
                // Any mode not listed above, including negative ones, lands here.
                val mapper = p1 as LocalizedText
                val mapped = BririNoFunction1(mapper, 5)
                return viewModel.useCaseWithResults(mapped)
            }
        }
        // Only modes 0–7 reach this line.
        return Unit
    }
}
