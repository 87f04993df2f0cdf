/*
 * Adapts one NewsInfoViewModel into a generic (Any?) -> Any? function, and the integer kind picks
 * what each call does. Kinds 0 and 1 forward the argument as a side-effect or message intent. Kind
 * 2 writes it into the state's newsInfo, and any other kind wraps it as a Flow in a
 * UseCaseStateBlock.
 */
package app.ui.compose7

import app.mvi.OneShotEvent
import app.mvi.updateState
import app.state.UseCaseStateBlock
import kotlinx.coroutines.flow.Flow
import cz.pridador.base.api.setup.api.model.data.NewsInfo
import cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel.NewsInfoIntent
import cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel.NewsInfoViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Callback for the news info screen; [kind] selects which action is run on the argument.
 *
 * @param viewModel [NewsInfoViewModel] the actions are applied to
 */
class NewsInfoCallback(
    private val viewModel: NewsInfoViewModel,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * The argument is cast to the type the kind expects, and a mismatched type throws. Kind 2
     * accepts null and sets newsInfo to null, but the other kinds throw on null.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            viewModel.dispatch(NewsInfoIntent.OnSideEffect(p1 as SideEffect))
            Unit
        }

        1 -> {
            viewModel.dispatch(NewsInfoIntent.OnMessage(p1 as OneShotEvent<*>))
            Unit
        }

        2 -> {
            val info = p1 as NewsInfo?
            updateState(viewModel) { state -> state.copy(newsInfo = info) }
        }

        // Kind 3 passes 1 as the last argument. Every other kind, such as -1 or 7, takes the else
        // branch and passes 0.
        3 -> UseCaseStateBlock(p1 as Flow<Any?>, viewModel, 1)

        else -> UseCaseStateBlock(p1 as Flow<Any?>, viewModel, 0)
    }
}
