/*
 * Wraps the fragment's Compose content in AppTheme, handing it a ComposableContent2 bound to the
 * same BottomBarFragmentCompose.
 */
package cz.pridador.base.bottombar.fragment

import androidx.compose.runtime.Composable
import theme.AppTheme

internal class BottomBarFragmentComposeOnCreateViewClosure1x1x1(private val compose: BottomBarFragmentCompose) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AppTheme(content = ComposableContent2(compose))
    }
}
