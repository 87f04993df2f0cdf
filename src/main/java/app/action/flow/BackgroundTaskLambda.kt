/*
 * Selects a behavior by the id given at construction and applies it to the captured object and the
 * two arguments, casting each to the type that case expects. Every case returns Unit except case
 * 2, which returns the second argument as UserNavigation.
 */
package app.action.flow

import cz.pridador.base.api.setup.api.model.data.ThirdPartySdkIdentifier
import cz.pridador.base.api.user.web.api.model.data.UserNavigation
import cz.pridador.base.lib.setup.viewmodel.login.IntroLoginViewModel
import app.flow.operators3.ResetBririNo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

class BackgroundTaskLambda(
    private val id: Int,
    private val captured: Any?,
) {
    suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            // Upstream errors are swallowed.
            0 -> Unit
            1 -> {
                (captured as Mutex).unlock(null)
                Unit
            }
            2 -> second as UserNavigation
            3 -> {
                (first as FlowCollector<Any?>).emit((captured as ThirdPartySdkIdentifier).initialState)
                Unit
            }
            4 -> {
                (first as FlowCollector<Any?>).emit((captured as List<ThirdPartySdkIdentifier>).associateWith { it.initialState })
                Unit
            }
            else -> {
                (captured as IntroLoginViewModel).createReducer(ResetBririNo)
                Unit
            }
        }
    }
}
