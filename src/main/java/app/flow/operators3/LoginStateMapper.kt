package app.flow.operators3

import cz.pridador.base.lib.setup.viewmodel.login.IntroLoginViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

// id 0 is the useCaseToState block, any other id maps a side effect into the state
class LoginStateMapper(
    private val viewModel: IntroLoginViewModel,
    private val id: Int
) : (Any?) -> Any? {
    /**
     * Any id other than 0 treats the value as a side effect, so a wrong id fails with a cast
     * exception.
     */
    override fun invoke(value: Any?): Any? =
        when (id) {
            // flatMapLatest cancels an unfinished country load when the upstream emits again.
            0 -> (value as Flow<*>).flatMapLatest { viewModel.loadUserCountry() }
            else -> {
                val effect = value as SideEffect
                viewModel.createReducer { copy(sideEffect = effect) }
            }
        }
}
