/*
 * Resolves dynamic form values for a form screen. resolveValues maps the list in order, so its
 * size and order are kept. Each Text, Decimal or Integer value is pushed through useCaseFlow with
 * a transformer built on IndexedMapper indices 1, 2 or 3, which cast the value back to its own
 * subtype. The first emitted item is taken and cast to DynamicFormValue, so an emission of another
 * type throws ClassCastException. transform hands the upstream items to a FormFlowSuspendLambda
 * that gets this resolver, giving that lambda access to every collaborator held here.
 */
package app.dynamicform.attachments

import app.changepassword.FormFlowSuspendLambda
import complaint.guide.ui.ScreenContent
import dynamicform.ui.DynamicFormClickHandler
import dynamicform.ui.DynamicFormValueChangeHandler
import dynamicform.ui.IntentDispatcher
import app.dynamicform5.UploadFileHandler
import kotlinx.coroutines.flow.Flow
import app.flow3.first
import kotlinx.coroutines.flow.transformLatest
import app.mvi.Transformer
import app.mvi.useCaseFlow
import app.productdetail.state.DynamicFormNavigationRouter
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import repository.DynamicFormRepository
import actionresolving.ActionResolvingProvider
import app.action.routing.HttpLogger

/**
 * Holds the repository, URI and action resolving providers, navigation router, file helpers,
 * upload progress handler, form state source and error handler. Only the suspend lambda built in
 * transform reaches them, through the resolver reference it is given.
 */
internal class DynamicFormValueResolver(
    val repository: DynamicFormRepository,
    val uriResolvingProvider: HttpLogger,
    val actionResolvingProvider: ActionResolvingProvider,
    val dynamicFormNavigationRouter: DynamicFormNavigationRouter,
    val fileHelper: UploadFileHandler,
    val fileStore: IntentDispatcher,
    val uploadProgressHandler: DynamicFormValueChangeHandler,
    val formStateSource: ScreenContent,
    val errorHandler: DynamicFormClickHandler
) : Transformer<Any, Any> {

    // Text and number values are passed through their use case flows; other values stay as they are.
    suspend fun resolveValues(values: List<DynamicFormValue>): List<DynamicFormValue> =
        values
            .map { value ->
                when (value) {
                    is DynamicFormValue.Text -> useCaseFlow(
                        MappedFlowTransformer(IndexedMapper(1)),
                        TextValueChangedParams(value, value.textRepresentation),
                        null
                    ).first() as DynamicFormValue
                    is DynamicFormValue.Decimal -> useCaseFlow(
                        DecimalValueTransformer(IndexedMapper(2)),
                        NumberValueChangedParams(value.value, value, value.textRepresentation),
                        null
                    ).first() as DynamicFormValue
                    is DynamicFormValue.Integer -> useCaseFlow(
                        IntegerValueTransformer(IndexedMapper(3)),
                        NumberValueChangedParams(value.value, value, value.textRepresentation),
                        null
                    ).first() as DynamicFormValue
                    else -> value
                }
            }

    /**
     * With transformLatest, a newer upstream item cancels the handling of the previous one that is
     * still running, so only results for the latest item are emitted.
     */
    override fun Flow<Any>.transform(): Flow<Any> =
        transformLatest(FormFlowSuspendLambda(null, this@DynamicFormValueResolver, 14))
}
