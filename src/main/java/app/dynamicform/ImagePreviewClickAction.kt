/*
 * A click action that needs a granted permission before it launches anything. Without the
 * permission it only requests it. With it, it reads the MediaUri held in uriState, converts it to
 * a Uri and launches uriLauncher. `mode` changes nothing, because every value takes the same
 * branch.
 */
package app.dynamicform

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import file.MediaUri
import media.toUri
import state.ScopedTransformer

@OptIn(ExperimentalPermissionsApi::class)
class ImagePreviewClickAction(
    val fileLoader: PermissionState,
    val uriLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    val uriState: MutableState<ScopedTransformer<MediaUri>?>,
    val mode: Int,
) : () -> Unit {

    override fun invoke(){
        when(mode) {
            else -> {
                // Without the permission, ask for it instead of launching.
                if (fileLoader.status != PermissionStatus.Granted) {
                    fileLoader.launchPermissionRequest()
                    // Returning here means a second click is needed after the permission is
                    // granted.
                    return
                }
                // A null transformer, a null result or a failed toUri stops the click without
                // launching.
                val file = uriState.value?.get() ?: return
                val uri = file.toUri() ?: return
                uriLauncher.launch(uri)
            }
        }
    }
}
