/*
 * Wraps screen content in AppTheme so it draws with the app theme, and ignores the key argument.
 */
package cz.pridador.base.delegate.fragment

import androidx.compose.runtime.Composable
import cz.pridador.base.delegate.fragment.MviComposeFragment.DefaultLocalComposition
import theme.AppTheme

internal object SurfaceComposition: DefaultLocalComposition {

	@Composable
	override fun compose(key: String, content: @Composable () -> Unit) {
		AppTheme {
			content()
		}
	}
}
