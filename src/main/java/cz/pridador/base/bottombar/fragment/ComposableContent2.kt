/*
 * Middle layer of the fragment's Compose tree: a full-width Material3 Surface holding
 * ComposableContent3 for the same compose.
 */
package cz.pridador.base.bottombar.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import style.LocalAppStyleConfig

internal class ComposableContent2(private val compose: BottomBarFragmentCompose) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The style config's background modifier is chained after fillMaxWidth, so it sees the
        // widened bounds, while the Surface color itself stays white.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .then(LocalAppStyleConfig.current.colors.background),
            color = Color.White,
            content = ComposableContent3(compose)
        )
    }
}
