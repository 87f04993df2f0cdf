/*
 * Maps one input to a view model callback result by index: a reducer from remote config info, a
 * reducer from a resource state, or a flow operator.
 */
package remoteconfig.menu

import app.ui.content.SwitchFunction
import cz.pridador.base.lib.remote.config.model.RemoteConfigInfo
import app.flow2.FlowOperator
import kotlin.Function1
import kotlinx.coroutines.flow.Flow
import additionalservices.view.ValueStateReducer
import app.resourcestate.ResourceStateBase

// The index selects which of the view model's callbacks this instance stands for.
internal class RemoteConfigLambda(
    private val owner: RemoteConfigViewModel,
    private val index: Int
) : Function1<Any?, Any?> {

    /**
     * Each branch casts its input, so a value of the wrong type for the index throws
     * ClassCastException; any index other than 0 or 1 takes the flow branch.
     */
    override fun invoke(value: Any?): Any? = when (index) {
        0 -> owner.createReducer(SwitchFunction(13, value as RemoteConfigInfo))

        1 -> owner.createReducer(ValueStateReducer(value as ResourceStateBase, 2))

        else -> FlowOperator(value as Flow<*>, owner, 6)
    }
}
