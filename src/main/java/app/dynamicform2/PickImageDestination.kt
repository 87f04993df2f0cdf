/*
 * Navigation destination for the attachment picker, taking a
 * DynamicFormPickImageParams.AttachmentValue argument. Render gets DynamicFormPickImageViewModel
 * from the current ViewModelStoreOwner and wires it to the navigator. Depending on defaultLocal,
 * it then either builds gallery, camera and document launchers whose results go back to the view
 * model, or shows a fallback that receives only the allowed count. Launchers, permission state and
 * click actions are remembered against their inputs, so recompositions reuse them. contentFactory
 * supplies a fragment-based entry for the same parameters, and the companion holds one shared
 * instance.
 */
package app.dynamicform2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.cache.MappedFlow
import app.contract.PickerContract
import app.dynamicform.AttachmentPickerContent
import app.dynamicform.AttachmentPickerFallback
import app.dynamicform.CameraClickAction
import app.dynamicform.ImagePickerResultHandler
import app.dynamicform.LauncherClickAction
import app.dynamicform.PermissionResultCallback
import app.deeplink.NavigationEntry
import app.nav.args.RouteNavigator
import app.navigation.screen.ComposeNavDestination
import app.order.ui.OrderNavGraph
import app.order.ui.addOrderNavGraph
import app.state.StateSelector
import app.ui.compose2.defaultLocal
import app.viewmodel.createViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import cz.pridador.base.android.dynamicform.ui.fragment.DynamicFormPickImageFragment
import cz.pridador.base.android.order.ui.destination.OrderUiLambda
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import cz.pridador.base.lib.dynamicform.viewmodel.image.DynamicFormPickImageViewModel
import kotlinx.serialization.KSerializer

public class PickImageDestination(serializer: KSerializer<DynamicFormPickImageParams.AttachmentValue>) : ComposeNavDestination<DynamicFormPickImageParams.AttachmentValue>(serializer) {

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    public override fun Render(navController: RouteNavigator, backStackEntry: NavBackStackEntry, data: DynamicFormPickImageParams.AttachmentValue) {
        val savedState = backStackEntry.arguments
        val analyticsFactoryProvider = OrderNavGraph.navHostProvider().current
        // If no provider is present, the factory is null and is passed to createViewModel as is.
        val analyticsFactory = analyticsFactoryProvider?.create(savedState)
        // Composing this destination outside any ViewModelStoreOwner fails immediately.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Uses the owner's default creation extras when it has them; otherwise it uses
        // CreationExtras.Empty.
        val viewModel = createViewModel(
            DynamicFormPickImageViewModel::class,
            viewModelStoreOwner,
            analyticsFactory,
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
        )
        addOrderNavGraph(viewModel, navController)
        // A new helper is created only when viewModel or data changes. SideEffect then runs it
        // after every successful composition.
        val contextHelper = remember(viewModel, data) { OrderUiLambda(viewModel, 29, data) }
        SideEffect(contextHelper)
        val isPlus = defaultLocal.current
        if (isPlus) {
            // A missing maxCount is treated as 1.
            val maxCount = data.attachment.maxCount ?: 1
            val viewState = viewModel.viewState
            // Each mapped flow is remembered without keys, so it stays bound to the viewState flow
            // seen on first composition.
            val captureState = remember { MappedFlow(StateSelector(15), viewState) }.collectAsState()
            // Several images can be picked only when the attachment allows more than one
            val galleryLauncher = if (maxCount > 1) {
                // Example: maxCount 3 gives PickMultipleVisualMedia(3), while maxCount 1 or null
                // falls to PickerContract(2). Each launcher reports to its own
                // ImagePickerResultHandler mode.
                rememberLauncherForActivityResult(PickMultipleVisualMedia(maxCount), remember(viewModel) { ImagePickerResultHandler(viewModel, 4) })
            } else {
                rememberLauncherForActivityResult(PickerContract(2), remember(viewModel) { ImagePickerResultHandler(viewModel, 5) })
            }
            val takePhotoLauncher = rememberLauncherForActivityResult(PickerContract(4), remember(viewModel) { ImagePickerResultHandler(viewModel, 6) })
            // The outcome of the camera permission request goes to a callback holding the
            // take-photo launcher and the capture state.
            val cameraPermissionLauncher = rememberPermissionState(
                "android.permission.CAMERA",
                remember(takePhotoLauncher, captureState) { PermissionResultCallback(takePhotoLauncher, captureState, 1) }
            )
            val documentLauncher = rememberLauncherForActivityResult(PickerContract(1), remember(viewModel) { ImagePickerResultHandler(viewModel, 7) })
            // The selected value must be a Boolean, or this cast throws.
            val isCameraPermissionAllowed = remember { MappedFlow(StateSelector(16), viewState) }.collectAsState().value as Boolean
            val params = remember { MappedFlow(StateSelector(17), viewState) }.collectAsState().value as DynamicFormPickImageParams.AttachmentValue
            // Unlike the gallery and document actions, which hold only their launcher, the camera
            // action also gets the permission state and the capture state.
            val cameraImageCallback = remember(cameraPermissionLauncher, takePhotoLauncher, captureState) {
                CameraClickAction(cameraPermissionLauncher, takePhotoLauncher, captureState, 1)
            }
            val galleryCallback = remember(galleryLauncher) { LauncherClickAction(galleryLauncher, 2) }
            val documentCallback = remember(documentLauncher) { LauncherClickAction(documentLauncher, 3) }
            // The params come from the view state, not from the navigation argument data.
            AttachmentPickerContent(isCameraPermissionAllowed, params, cameraImageCallback, galleryCallback, documentCallback)
        } else {
            val maxCount = data.attachment.maxCount
            // The fallback receives only the count, defaulting to 1.
            AttachmentPickerFallback(maxCount ?: 1)
        }
    }

    public override fun contentFactory(params: DynamicFormPickImageParams.AttachmentValue): NavigationEntry {
        // Wraps the same params in the fragment factory for hosts that use the fragment rather
        // than Render.
        return DynamicFormPickImageFragment.Factory(params)
    }

    public companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        public val instance: PickImageDestination = PickImageDestination(DynamicFormPickImageParams.AttachmentValue.serializer())
    }
}
