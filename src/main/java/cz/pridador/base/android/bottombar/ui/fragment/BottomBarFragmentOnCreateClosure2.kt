package cz.pridador.base.android.bottombar.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class BottomBarFragmentOnCreateClosure2(
    private val fragment: BottomBarFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.selectedItem.collect { item ->
                val list = fragment.items()
                val p = fragment.backPressedCallback
                // list.last() throws if items() is empty, so at least one item is required.
                if (item == list.last()) {
                    val it = fragment.currentRootFragment()
                    val q = fragment.multiWindowCallbackHolder
                    // The listener is added again on every emission that selects the last item;
                    // removing it first keeps a single registration.
                    it?.childFragmentManager?.removeOnBackStackChangedListener(q)
                    it?.childFragmentManager?.addOnBackStackChangedListener(q)
                    // On the last item the callback stays enabled only while the root stack is not empty.
                    p.isEnabled = !fragment.isRootStackEmpty()
                } else {
                    p.isEnabled = true
                }
            }
        }
    }
}
