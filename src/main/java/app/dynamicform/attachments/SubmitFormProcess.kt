/*
 * Submits a dynamic form when a button is pressed and sends every resulting UI effect to one flow
 * collector. The invoke method resolves the rendered values and stops early if any text input is
 * invalid. Otherwise it merges the rendered values, the pressed button and any leftover form
 * values into one form and sends that form to the repository. Each submit result then becomes a
 * finish, a navigation command, an action or a nested show-form flow, sent through a
 * SubmitSideEffectHandler built over the same collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.dynamicform.attachments

import cz.pridador.base.api.dynamicform.api.model.data.DynamicFormSubmitResult
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormResultData
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.lib.dynamicform.model.data.RenderData
import cz.pridador.base.lib.dynamicform.viewmodel.form.usecase.SubmitFormUseCaseProcessInvokeSuspendInlinedSideEffectClosure1x1x1
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.FinishCommand
import formerrors.MissingDataMessage
import formmessage.resolveRef
import app.dynamicform4.DynamicFormNavCommandFactory
import formresult.DynamicFormResultWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import message.Message
import mvi.useCaseFlow

class SubmitFormProcess(
    private val owner: DynamicFormValueResolver,
    private val renderData: RenderData,
    private val form: Form?,
    private val button: DynamicFormValue.Button,
    private val params: DynamicFormParams,
) {
    /**
     * Emits into flowCollector in call order, so collectors see an error before the refreshed
     * render data or navigation that follows it.
     */
    suspend operator fun invoke(
        flowCollector: FlowCollector<Any>
    ) {
        val allValues = owner.resolveValues(renderData.values)
        // Only TextInputValue entries marked INVALID block submission; other value types never
        // stop it. On a block the error is emitted, then render data rebuilt with the resolved
        // values so the validation states can be shown. The repository is not called.
        if (allValues.any { (it as? DynamicFormValue.TextInputValue)?.validationState == DynamicFormValue.ValidationState.INVALID }) {
            flowCollector.emit(owner.errorHandler(MissingDataMessage))
            flowCollector.emit(owner.uploadProgressHandler(form, renderData.copy(values = allValues)))
        } else {
            // Every submit button in the rendered values is dropped and the pressed button's value
            // is appended, so only the chosen button is submitted. For example, [name, email,
            // SubmitA, SubmitB] with B pressed becomes [name, email, B].
            val allValuesButtonConverted = renderData.values
                .map { it.value }
                .filterNot { it is Value.SubmitButton } + button.value
            // Form values that the rendered values do not already provide
            val remainingFormValues = form?.values
                ?.filterNot { it is Value.SubmitButton }
                ?.filterNot { allValuesButtonConverted.any { value -> value.name == it.name } }
                ?: emptyList()
            // Rendered values override form values by name and are placed after them. For example,
            // form [name, phone, SubmitX] and converted [name, B] leave remaining [phone], giving
            // [phone, name, B]. A null form gives a null finalForm.
            val finalForm = form?.copy(values = remainingFormValues + allValuesButtonConverted)

            if (finalForm != null) {
                val sendEffect = SubmitSideEffectHandler(owner, finalForm, flowCollector)
                when (val result = owner.repository.submitForm(finalForm)) {
                    // Finishes with the submitted values and the message configured in params.
                    DynamicFormSubmitResult.Empty -> sendEffect(
                        FinishCommand(),
                        DynamicFormResultWrapper(DynamicFormResultData(allValuesButtonConverted)),
                        params.onFormSendMessage.resolveRef()
                    )

                    is DynamicFormSubmitResult.FetchNewForm -> sendEffect(
                        (owner.dynamicFormNavigationRouter as DynamicFormNavCommandFactory).createCommand(
                            DynamicFormParams.FetchAndShowForm(
                                result.form,
                                params.onFormSendMessage,
                                type = DynamicFormParams.Type.FULL_SCREEN
                            )
                        ),
                        null,
                        null
                    )

                    is DynamicFormSubmitResult.NextStepAction -> {
                        // Nothing here catches a failure from successOrThrow, so it propagates out
                        // of invoke and no effect is sent.
                        sendEffect(
                            owner.actionResolvingProvider
                                .resolve(result.action)
                                .successOrThrow(),
                            null,
                            null
                        )
                    }

                    is DynamicFormSubmitResult.NextStepDeepLink -> sendEffect(
                        SubmitFormUseCaseProcessInvokeSuspendInlinedSideEffectClosure1x1x1(
                            owner,
                            result
                        ),
                        null,
                        null
                    )

                    is DynamicFormSubmitResult.ShowNewForm -> {
                        // An invalid new form only adds an error; the form is still shown below.
                        if (!result.form.isValid()) {
                            flowCollector.emit(owner.errorHandler(MissingDataMessage))
                        }
                        // Forwards every item of the nested show-form flow into this collector and
                        // suspends until that flow completes. It keeps the caller's params.type,
                        // whereas FetchNewForm forces FULL_SCREEN.
                        flowCollector.emitAll(
                            useCaseFlow(
                                ShowFormProcess(
                                    owner.repository,
                                    owner.formDataProvider,
                                    owner.uploadProgressHandler,
                                    owner.errorHandler
                                ),
                                DynamicFormParams.ShowForm(
                                    result.form,
                                    params.onFormSendMessage,
                                    type = params.type
                                ),
                                null
                            )
                        )
                    }

                    is DynamicFormSubmitResult.SuccessWithMessage -> {
                        // Same payload as Empty, but the message comes from the submit result
                        // instead of params.
                        sendEffect(
                            FinishCommand(),
                            DynamicFormResultWrapper(
                                DynamicFormResultData(
                                    allValuesButtonConverted
                                )
                            ),
                            Message.toMessage(result.message)
                        )
                    }
                }
            } else {
                // Without a form nothing is submitted. The screen finishes directly with the
                // converted values and the configured message.
                flowCollector.emit(
                    owner.finishWithResultCommand(
                        FinishCommand(),
                        DynamicFormResultWrapper(DynamicFormResultData(allValuesButtonConverted)),
                        params.onFormSendMessage.resolveRef()
                    )
                )
            }
        }
    }
}
