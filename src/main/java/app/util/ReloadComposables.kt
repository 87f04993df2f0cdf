/*
 * Fills the available space with a Box and centres an error action button in it; pressing the
 * button calls reloadClick.
 */
package app.util

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose2.ErrorActionButton
import androidx.compose.foundation.layout.fillMaxSize

@Composable
fun ReloadButton(reloadClick: () -> Unit) = Box(modifier = androidx.compose.ui.Modifier.fillMaxSize()) {
    ErrorActionButton(
        modifier = Modifier.align(Alignment.Center),
        onClick = { reloadClick() }
    )
}
