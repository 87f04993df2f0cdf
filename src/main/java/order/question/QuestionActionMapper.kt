/*
 * Routes one untyped argument to an order-question view model action, with the opcode given at
 * construction picking the route. Six opcodes wrap the argument in a state-changing lambda, pass
 * it to the view model's bririNo and return that call's result. Opcodes 1 and 4 instead wrap a
 * flow in a ComplaintDetailRenderer bound to the same view model. The argument is cast to the type
 * the opcode expects, so a mismatch throws ClassCastException.
 */
package order.question

import app.catalog.localtitle.SideEffectAction
import app.emit4.ErrorStateMutator
import app.flow.emit11.ProductStateUpdater
import app.guide.flow.ModifierLambda
import app.mvi.bririNo
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import cz.pridador.base.lib.order.model.data.order.question.OrderQuestions
import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow

// Several view model callbacks in one class; opcode selects the callback.
class QuestionActionMapper(
    val viewModel: OrderQuestionViewModel,
    val opcode: Int
) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? {
        // Any opcode other than 0 through 6 runs the opcode 7 branch.
        return when (opcode) {
            0 -> execute_0(p1)
            1 -> execute_1(p1)
            2 -> execute_2(p1)
            3 -> execute_3(p1)
            4 -> execute_4(p1)
            5 -> execute_5(p1)
            6 -> execute_6(p1)
            else -> execute_7(p1)
        }
    }

    /**
     * Opcodes 0 and 6 both hand the text to ProductStateUpdater and differ only in the number
     * passed with it, 11 versus 10.
     */
    private fun execute_0(p1: Any): Any? {
        val p1 = p1 as LocalizedText
        return viewModel.bririNo(ProductStateUpdater(p1, 11))
    }

    /**
     * Opcodes 1 and 4 only build the renderer and do not call the view model here. They differ in
     * the last argument, 1 versus 0.
     */
    private fun execute_1(p1: Any): Any? {
        val p1 = p1 as Flow<*>
        return ComplaintDetailRenderer(p1, viewModel, 1)
    }

    private fun execute_2(p1: Any): Any? {
        val p1 = p1 as OrderQuestions
        return viewModel.bririNo(ModifierLambda(28, p1))
    }

    private fun execute_3(p1: Any): Any? {
        val p1 = p1 as ResourceStateBase
        return viewModel.bririNo(ErrorStateMutator(p1, 8))
    }

    private fun execute_4(p1: Any): Any? {
        val p1 = p1 as Flow<*>
        return ComplaintDetailRenderer(p1, viewModel, 0)
    }

    /**
     * Opcodes 5 and 7 likewise share SideEffectAction and differ only in the number, 20 versus 19.
     */
    private fun execute_5(p1: Any): Any? {
        val p1 = p1 as SideEffect
        return viewModel.bririNo(SideEffectAction(p1, 20))
    }

    private fun execute_6(p1: Any): Any? {
        val p1 = p1 as LocalizedText
        return viewModel.bririNo(ProductStateUpdater(p1, 10))
    }

    private fun execute_7(p1: Any): Any? {
        val p1 = p1 as SideEffect
        return viewModel.bririNo(SideEffectAction(p1, 19))
    }
}
