/*
 * Resolves the feedback view model from the current ViewModelStoreOwner and derives two flows from
 * its image state. It collects them as Compose state for an uploading flag and the image data.
 * Those values and the view model fill the dialog's content slot, and the HandleBack and close
 * callbacks get actions built on the same view model.
 */
@file:JvmName("FeedbackSectionScreen")

package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import backhandling.HandleBack
import components.DialogContent
import composelambda.rememberContentLambda
import cz.pridador.base.lib.feedback.viewmodel.section.FeedbackViewModel
import app.feedback4.FeedbackSectionAction
import app.cache.MappedFlow
import app.inappmessaging.CoreUtils.Companion.collectFlowAsState
import app.mvi.DataHolder
import app.ui.auth.PropertyAccessor
import toolbar.ToolbarLambda
import viewmodels.resolveViewModel

@Composable
fun FeedbackSectionContent() {
    // Composing without a ViewModelStoreOwner fails at once rather than creating a view model
    // without an owner.
    val localViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Owners that carry a default factory supply their own creation extras; any other owner falls
    // back to CreationExtras.Empty.
    val extras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        localViewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val viewModel: FeedbackViewModel = resolveViewModel(
        FeedbackViewModel::class,
        localViewModelStoreOwner,
        null,
        extras
    )
    val imageState = viewModel.imageState
    // remember with no key builds each mapped flow once and reuses that same instance on every
    // recomposition.
    val imageUploading = remember { MappedFlow(PropertyAccessor(18), imageState) }
    val uploading: Boolean = collectFlowAsState(imageUploading).value as Boolean

    val imagesFlow = remember { MappedFlow(PropertyAccessor(19), imageState) }
    val images = collectFlowAsState(imagesFlow).value as DataHolder<*>
    // Keying on the view model rebuilds an action only when a different view model instance is
    // resolved.
    HandleBack(
        false,
        remember(viewModel) { FeedbackSectionAction(viewModel, 3) },
        0
    )
    DialogContent(
        ToolbarLambda(23),
        onCloseClick = remember(viewModel) { FeedbackSectionAction(viewModel, 11) },
        contentSlot = rememberContentLambda(
            535055021,
            ScreenContentLambda(uploading, viewModel, images)
        )
    )
}
