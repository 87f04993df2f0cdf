/*
 * Defines a side effect that, when executed, parses a submit result's next-step deep link,
 * resolves it and runs the resulting command.
 */
package cz.pridador.base.lib.dynamicform.viewmodel.form.usecase

import execution.CommandExecutor
import cz.pridador.base.api.dynamicform.api.model.data.DynamicFormSubmitResult
import cz.pridador.base.utils.navigation.command.SideEffect
import linkparsing.parse
import app.dispatch.AuthUri
import usecase.SubmitFormUseCase

class SubmitFormUseCaseProcessInvokeSuspendInlinedSideEffectClosure1x1x1(
    private val useCase: SubmitFormUseCase,
    private val result: DynamicFormSubmitResult,
) : SideEffect() {

    /**
     * Requires a NextStepDeepLink result; any other subtype makes the cast throw
     * ClassCastException.
     */
    override fun consumeExecute(executor: CommandExecutor) {
        useCase.uriResolvingProvider.resolveUri(
            AuthUri.parse(
                (result as DynamicFormSubmitResult.NextStepDeepLink).deepLink,
            ),
        )
            .execute(executor)
    }
}
