/*
 * Adapts a two-argument reason handler to a one-argument callback by passing null as the text and
 * returning Unit.
 */
package app.subscription

import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons

class FunctionAdapter(
    private val handler: (OblaVelCancellationReasons.Reason, String?) -> Any?
) : (Any?) -> Any {

    override operator fun invoke(o: Any?): Any {
        val reason = o as OblaVelCancellationReasons.Reason
        handler.invoke(reason, null)
        return Unit
    }
}
