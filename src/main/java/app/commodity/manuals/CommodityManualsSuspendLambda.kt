/*
 * Runs one of seven suspend actions chosen by caseId. Each case casts owner to the type it needs
 * and uses force to decide what happens. invoke never runs on this instance: create builds a fresh
 * copy, and calls invokeSuspend on it. That copy's data is the receiver for most cases, or the
 * construction-time data for cases 0 and 5. Cases 1 to 4 and the fallback treat data as a
 * FlowCollector and may emit into it, while 0 and 5 act without emitting. Every case returns Unit.
 */
package app.commodity.manuals

import callback.SyncCallback
import choice.BooleanChoice
import cz.pridador.base.api.order.api.model.response.OrderProducts
import cz.pridador.base.api.user.web.api.model.data.AuthorizedUserNavigation
import cz.pridador.base.lib.detail.discussion.viewmodel.post.PostViewModel
import kotlinx.coroutines.flow.FlowCollector
import loading.Loader
import postform.PostFormState
import poststate.PostScreen
import refresh.Refresher
import reload.ReloadViewModel
import source.ValueSourceViewModel
import statesource.StateProvider
import sync.SyncViewModel
import usecase.SyncParams
import usecase.SyncUseCase
import validation.validateNotNull
import viewstate.ResultState
import viewstate.ViewStateHolder
import viewstate.ViewStateOwner

internal class CommodityManualsSuspendLambda private constructor(
    private val caseId: Int,
    private val owner: Any,
    private val force: Boolean,
    private var data: Any?,
) {
    /**
     * This constructor leaves data null. For cases 0 and 5, create carries that null forward, so
     * those cases need the data-taking constructor.
     */
    constructor(caseId: Int, owner: Any, force: Boolean) : this(caseId, owner, force, null)

    constructor(data: Any?, force: Boolean, owner: Any, caseId: Int) : this(caseId, owner, force, data)

    /**
     * Same as the first secondary constructor, except that owner must be a ViewStateOwner.
     */
    constructor(force: Boolean, owner: ViewStateOwner, caseId: Int) : this(caseId, owner, force, null)

    // Cases 0 and 5 keep the data they were built with; the others run against the receiver.
    private fun create(receiver: Any?): CommodityManualsSuspendLambda =
        when (caseId) {
            0, 5 -> CommodityManualsSuspendLambda(data, force, owner, caseId)
            else -> CommodityManualsSuspendLambda(caseId, owner, force, receiver)
        }

    /**
     * Running a copy leaves this instance unchanged, so it can be invoked again with another
     * receiver.
     */
    suspend operator fun invoke(receiver: Any?): Any? = create(receiver).invokeSuspend(Unit)

    suspend fun invokeSuspend(input: Any?): Any? {
        return when (caseId) {
            0 -> {
                val viewModel = owner as OrderProductsViewModel
                val navigation = data as AuthorizedUserNavigation
                val products = navigation.products

                // && binds tighter than ||, so a null products skips the load even when force is
                // true. Otherwise an unforced call skips once pagination has been loaded.
                if (!force && viewModel.pagination.hasBeenLoaded || products == null) {
                    Unit
                } else {
                    val response = viewModel.formService.sendForm(
                        validateNotNull(products.form),
                        OrderResponseParser(2, 13, null),
                    ) as OrderProducts
                    val orderProducts = cz.pridador.base.api.order.api.model.data.OrderProducts(response)

                    // The banner comes from pagination's messageBanner and is shown before load
                    // runs with the new form.
                    viewModel.bannerController.show(viewModel.pagination.messageBanner)

                    val form = validateNotNull(orderProducts.orderProductAction.form)
                    viewModel.pagination.load(form, false)
                    Unit
                }
            }

            1 -> {
                val flow = data as FlowCollector<Any?>
                // Without force nothing is emitted, so the collector gets no value from this call.
                if (!force) {
                    Unit
                } else {
                    val value = ((owner as ValueSourceViewModel).valueFactory as () -> Any?).invoke()
                    flow.emit(value)
                    Unit
                }
            }

            2 -> {
                val viewModel = owner as SyncViewModel
                val flow = data as FlowCollector<Any?>
                (viewModel.refresher as Refresher).refresh(force)
                // Refresh always runs with the force flag, but the sync use case runs only for
                // unforced calls.
                if (!force) {
                    (viewModel.syncUseCase as SyncUseCase).execute(SyncParams(SyncCallback(viewModel), false))
                }
                // The state is read after refresh and sync have been called, then emitted once.
                val state = ((viewModel.stateProvider as StateProvider).holder as ViewStateHolder).state
                flow.emit(state)
                Unit
            }

            3 -> {
                val choice = owner as BooleanChoice
                val flow = data as FlowCollector<Any?>
                val value = if (force) (choice.onTrue as () -> Any?).invoke() else (choice.onFalse as () -> Any?).invoke()
                flow.emit(value)
                Unit
            }

            4 -> {
                val viewModel = owner as PostViewModel
                val flow = data as FlowCollector<Any?>
                (viewModel.formState as PostFormState).forcedState.value = force
                val value = ViewStateHolder.create(viewModel, PostScreen.Default)
                flow.emit(value)
                Unit
            }

            5 -> {
                val choice = data as BooleanChoice
                // force picks onTrue or onFalse, which here must be an interaction source rather
                // than a factory as in case 3. Nothing is emitted.
                val source = (if (force) choice.onTrue else choice.onFalse) as androidx.compose.foundation.interaction.MutableInteractionSource
                source.a(owner as p1.i_2)
                Unit
            }

            else -> {
                // Any caseId outside 0 to 5, such as 6, lands here. The loader runs with force,
                // and then a ResultState wrapping Unit is emitted.
                val viewModel = owner as ReloadViewModel
                val flow = data as FlowCollector<Any?>
                (viewModel.loader as Loader).load(force)
                flow.emit(ResultState(Unit))
                Unit
            }
        }
    }
}
