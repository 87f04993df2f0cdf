/*
 * Runs each upstream element through a FormFlowSuspendLambda bound to this instance, so the lambda
 * can reach the router and the four handler fields.
 */
package app.dynamicform.attachments

import app.changepassword.FormFlowSuspendLambda
import app.mvi.Transformer
import app.productdetail.state.ProductDetailState2
import dynamicform.ui.DynamicFormClickHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * Flow transformer backed by the dynamic form pick navigation router.
 */
internal class DynamicFormPickFlow(
    val dynamicFormPickNavigationRouter: ProductDetailState2,
    val formStore: DynamicFormClickHandler,
    val fileStore: DynamicFormClickHandler,
    val validator: DynamicFormClickHandler,
    val navigator: DynamicFormClickHandler,
) : Transformer {
    /**
     * Under transformLatest, a new upstream element cancels any run still active for the previous
     * one.
     */
    override fun Flow<*>.transform(): Flow<*> = (
        this).transformLatest(
        FormFlowSuspendLambda(null, this@DynamicFormPickFlow, 10),
    )
}
