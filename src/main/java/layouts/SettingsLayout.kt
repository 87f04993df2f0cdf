package layouts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * A settings screen: [header] is the top bar, and [content] receives the padding the bar leaves
 * (the notification settings content lambda reads it as PaddingValues). Both come in compiled
 * form (rememberComposableLambda), so they are invoked with the current composer.
 */
@Composable
fun SettingsLayout(
    header: Function2<Composer, Int, Any?>,
    content: Function3<PaddingValues, Composer, Int, Any?>,
) {
    Scaffold(
        topBar = { header(currentComposer, 0) },
        content = { padding -> content(padding, currentComposer, 0) },
    )
}
