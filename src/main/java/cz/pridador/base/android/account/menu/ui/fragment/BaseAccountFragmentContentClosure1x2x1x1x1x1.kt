/*
 * Suspend function object that hides the given bottom sheet; BaseAccountFragment uses it as the
 * LaunchedEffect body in its sheet content.
 */
package cz.pridador.base.android.account.menu.ui.fragment

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SheetState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal class BaseAccountFragmentContentClosure1x2x1x1x1x1(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
