/*
 * Shows a retry prompt: a full-width, padded, slightly raised card in the theme's gray0 color that
 * holds one button.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.style.AccountTheme

@Composable
public fun TryAgainScreen(onTryAgainClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
        colors = CardDefaults.cardColors(containerColor = AccountTheme.current.gray0),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        TryAgainContent(onTryAgainClick = onTryAgainClick)
    }
}

@Composable
private fun TryAgainContent(onTryAgainClick: () -> Unit) {
    // No state is kept here. Every click goes straight to onTryAgainClick, so the retry logic and
    // any loading state belong to the caller.
    Button(onClick = onTryAgainClick) {
        Text("")
    }
}
