/*
 * Opens a dynamic form that lists the refund options with a submit button added, and passes the
 * given result receiver into the form parameters. The router turns those parameters into a side
 * effect, which runs on the same executor. closeOnSubmit is true, so the form is dismissed once it
 * is submitted.
 */
package cz.pridador.base.android.order.ui.navigation.command

import bu.a_2
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormResultData
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.SideEffect
import iu0.c_2
import qv0.h_2
import rb.f0
import sb.X

class PickRefundAccountCommand(
    private val dynamicFormRouter: a_2,
    private val refundOptions: Value.SetValue,
    private val resultReceiver: h_2<DynamicFormResultData>,
) : SideEffect() {

    companion object {
        /**
         * Key that tells the added submit button apart from the refund option values.
         */
        private const val SUBMIT_BUTTON = "submitButton"
    }

    override fun consumeExecute(executor: c_2) {
        // The submit button title is built from the executor, and the button is combined with the
        // values taken from refundOptions.
        dynamicFormRouter.a(
            DynamicFormParams.ShowValues(
                values = refundOptions.X() + Value.SubmitButton(
                    title = oh0.a_2.p.f0(executor.a()),
                    key = SUBMIT_BUTTON
                ),
                resultReceiver = resultReceiver,
                closeOnSubmit = true
            )
        ).execute(executor)
    }
}
