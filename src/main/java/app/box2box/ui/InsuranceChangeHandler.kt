/*
 * Turns each String value it receives into an insurance-change intent on the start-order view
 * model, so it can be passed anywhere a String callback is expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.box2box.ui

import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderIntent
import cz.pridador.base.lib.box2box.viewmodel.startorder.Box2BoxStartOrderViewModel

class InsuranceChangeHandler(
    @JvmField val viewModel: Box2BoxStartOrderViewModel,
) : Function1<String, Unit> {
    /**
     * Each call dispatches one intent containing the unmodified value.
     */
    override fun invoke(value: String) {
        viewModel.dispatch(Box2BoxStartOrderIntent.OnInsuranceChanged(value))
    }
}
