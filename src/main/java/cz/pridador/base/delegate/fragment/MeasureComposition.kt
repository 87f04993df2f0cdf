/*
 * Wraps screen content in a Box whose semantics turn on testTagsAsResourceId, so Compose test tags
 * are exposed as view resource ids to UI automation tools.
 */
package cz.pridador.base.delegate.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import cz.pridador.base.delegate.fragment.MviComposeFragment.DefaultLocalComposition

internal object MeasureComposition: DefaultLocalComposition {

	@OptIn(ExperimentalComposeUiApi::class)
	@Composable
	override fun compose(key: String, content: @Composable () -> Unit) {
		Box(
			Modifier.semantics { testTagsAsResourceId = true },
		) {
			// The key argument is ignored here, and the content is only wrapped, never changed.
			content()
		}
	}
}
