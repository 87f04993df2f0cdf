/*
 * Holds twelve untyped dependency slots and turns an intent flow into one state flow. The
 * no-argument constructor fills the slots, and the Int constructor leaves them null, so the slots
 * must be assigned before transform runs. transform feeds the input into several use cases and
 * combines their outputs with a start flow and the banner state through DisclaimerFlowCollector.
 * It then merges in effects emitted on a shared flow and adds error handling and a 150 ms debounce
 * step. buildState copies the same slots into a model object.
 */
package app.action.flow

import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.cart.content.api.repository.CartItemsRepository
import app.localtitle.flow.CatalogApiRepository
import common.ErrorAction
import common.combine
import app.cache.CustomDelay
import detail.DetailRepository
import disclaimer.DisclaimerRouter
import app.auth.storage.ActionDispatcher
import features.FeatureFlags
import errorhandling.ErrorHandlerHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.mvi.BaseViewModel
import app.mvi.Transformer
import app.catalog.pagination.BaseProductPagingViewModel
import paging.ProductPagingViewModel

/**
 * Builds the listing state flow. The same twelve fields also back the shape model
 * created by [buildState].
 */
class DetailStateHolder : Transformer {
    /**
     * Each slot is typed Any? and cast where it is used, regardless of its name. transform reads
     * them as view models, repositories and routers, and DisclaimerFlowCollector reads firstInt,
     * secondInt and fourthInt as the disclaimer store, home router and content mapper.
     */
    var firstFlow: Any? = null
    var secondFlow: Any? = null
    var thirdFlow: Any? = null
    var fourthFlow: Any? = null
    var firstFloat: Any? = null
    var secondFloat: Any? = null
    var thirdFloat: Any? = null
    var fourthFloat: Any? = null
    var firstInt: Any? = null
    var secondInt: Any? = null
    var thirdInt: Any? = null
    var fourthInt: Any? = null

    constructor() {
        firstFlow = yf.k_2()
        secondFlow = yf.k_2()
        thirdFlow = yf.k_2()
        fourthFlow = yf.k_2()
        firstFloat = yf.a_2(0.0f)
        secondFloat = yf.a_2(0.0f)
        thirdFloat = yf.a_2(0.0f)
        fourthFloat = yf.a_2(0.0f)
        firstInt = yf.f_2(0)
        secondInt = yf.f_2(0)
        thirdInt = yf.f_2(0)
        fourthInt = yf.f_2(0)
    }

    // Leaves every field unset.
    constructor(ignored: Int)

    override fun Flow<Any?>.transform(): Flow<Any?> {
        // Passed both to EffectFlow and to DisclaimerFlowCollector, which emits disclaimer and
        // home-routing commands into it. EffectFlow is merged into the returned flow, so those
        // commands appear alongside the states.
        val sharedFlow = MutableSharedFlow<Any>()
        val effects = EffectFlow(sharedFlow, this@DetailStateHolder, 0)
        val startFlow = app.flow3.BuilderFlow(SuspendBlock(2, 0, null))
        // This one view model instance is shared by all four use cases, and its bannerState
        // becomes the sixth combined input. So firstFlow must also be a ProductPagingViewModel, or
        // the cast below throws.
        val viewModel = firstFlow as BaseProductPagingViewModel
        val productFlow = BaseViewModel.applyUseCase(
            this,
            ItemsGrid(
                viewModel,
                secondFlow as CatalogApiRepository,
                thirdFlow as ActionDispatcher,
                thirdFloat as DetailRepository,
                firstFloat as AnalyticsApiProvider,
            ),
            null,
        )
        val actionFlow = BaseViewModel.applyUseCase(
            this,
            AppActionHolder(
                viewModel,
                secondFlow as CatalogApiRepository,
                secondFloat as FeatureFlags,
                fourthFlow as CartItemsRepository,
                fourthFloat as DisclaimerRouter,
                firstFloat as AnalyticsApiProvider,
            ),
            null,
        )
        val categoryFlow = app.flow3.BuilderFlow(af1.u_2(actionFlow, null, 1))
        val listingFlow = BaseViewModel.applyUseCase(this, DetailIntentCollector(viewModel), null)
        val extraFlow = BaseViewModel.applyUseCase(this, ProductActionHandler(viewModel), null)
        val resourceFlow = (viewModel as ProductPagingViewModel).bannerState
        // combine passes the latest value of each of the six flows, in this order, to
        // DisclaimerFlowCollector.collect. So startFlow supplies skipValidation, and a null return
        // from collect is emitted like any other value.
        val combined = combine(
            startFlow,
            productFlow,
            categoryFlow,
            listingFlow,
            extraFlow,
            resourceFlow,
            DisclaimerFlowCollector(this@DetailStateHolder, sharedFlow)::collect,
        )
        // The merged flow is wrapped by handleErrors with a CustomDelay of 650 ms and an
        // ErrorAction bound to this holder. The result then goes through debounce with 150 ms.
        return ErrorHandlerHolder.debounce(
            ErrorHandlerHolder.handleErrors(
                kotlinx.coroutines.flow.merge(effects, af1.k0_2(combined, 3)),
                CustomDelay(650L, 2),
                ErrorAction(1, this@DetailStateHolder),
            ),
            150L,
        )
    }

    /**
     * Copies the slots in matching order into the model's a to l fields. Since every cast is
     * nullable, unset slots pass through as null, but a slot holding another type throws
     * ClassCastException.
     */
    fun buildState(): yf.l {
        val model = yf.l(0)
        model.a = firstFlow as yj.h_2?
        model.b = secondFlow as yj.h_2?
        model.c = thirdFlow as yj.h_2?
        model.d = fourthFlow as yj.h_2?
        model.e = firstFloat as yf.d_2?
        model.f = secondFloat as yf.d_2?
        model.g = thirdFloat as yf.d_2?
        model.h = fourthFloat as yf.d_2?
        model.i = firstInt as yf.f_2?
        model.j = secondInt as yf.f_2?
        model.k = thirdInt as yf.f_2?
        model.l = fourthInt as yf.f_2?
        return model
    }
}
