package app.util

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose2.ErrorActionButton

/**
 * Centres the reload button; the lambda is wrapped so each click calls reloadClick afresh.
 */
@Composable
fun ReloadButton(reloadClick: () -> Unit) = Box(modifier = r1.l2_2.c) {
    ErrorActionButton(
        modifier = Modifier.align(Alignment.Center),
        onClick = { reloadClick() }
    )
}
