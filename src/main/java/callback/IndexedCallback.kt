package callback

import app.mvi.BaseViewModel
import app.productdetail.flow.BririNo
import cz.pridador.base.lib.event.notice.viewmodel.NoticeViewModel

/**
 * Builds, on each call, the reducer that a view model's use case emits before it runs; [index]
 * selects the state modifier (and the view model it belongs to).
 */
class IndexedCallback(
    @JvmField val index: Int,
    @JvmField val viewModel: BaseViewModel<*>,
) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        // The notice screen shows its progress dialog while a navigation reference resolves.
        27 -> BaseViewModel.createReducer(viewModel as NoticeViewModel, BririNo(27))
        else -> throw IllegalArgumentException("IndexedCallback has no body for index $index")
    }
}
