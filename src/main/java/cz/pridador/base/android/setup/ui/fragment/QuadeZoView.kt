package cz.pridador.base.android.setup.ui.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Content of the setup screen: a progress indicator while the setup runs; nothing once it failed.
 */
@Composable
internal fun QuadeZoView(modifier: Modifier, isError: Boolean) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        if (!isError) {
            CircularProgressIndicator()
        }
    }
}
