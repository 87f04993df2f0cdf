/*
 * Turns one-argument UI callbacks into cart screen actions. The variant fixed at construction
 * picks a branch, and that branch casts the argument to the type it expects, so an argument of the
 * wrong type fails the cast. Most branches wrap the argument in a CartContentIntent, pass it to
 * the view model's onIntent and return Unit. Other branches return a value the caller uses
 * instead: a state update applied through BaseViewModel.updateState, the view model's noChange, a
 * mapped error, a launched state flow, a use-case lambda, or a content state derived from a load
 * result and the current cart state.
 */
package cart.content.ui

import cartflow.CartCombineLambda
import cartflow.CartLoadLambda
import cartupdates.CartStateUpdater
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscount
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf
import cz.pridador.base.cart.content.model.data.CartContentList
import cz.pridador.base.cart.content.model.data.PickedServiceInfo
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cz.pridador.base.lib.cart.common.model.data.CartAddInfo
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import errormapping.toErrorMessage
import app.resourcestate.ResourceStateBase
import errortext.toErrorText
import flowutils.combineLatest
import app.mvi.BaseViewModel
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import mvi.FailedState
import mvi.LoadResult
import app.mvi.SuccessResult
import app.mvi.Transformer
import mvi.launchAsState
import navigation.reference.NavigationReference
import productlink.createProductLink
import resultmodifiers.ResultBririNo
import results.OperationResult
import app.flow21.SideEffectStateReducer
import app.cache.MappedFlow
import usecaseflow.UseCaseFlow
import usecaseflow.UseCaseScope
import usecasestate.UseCaseStateLambda
import valuemodifiers.ValueBririNo

/**
 * Groups the cart content screen callbacks; [variant] selects the body that runs.
 */
class CartContentIntentFunction(
    val viewModel: CartContentViewModel,
    val variant: Int
) : (Any?) -> Any? {

    /**
     * Variants 0 to 26 have their own branch. Any other value, negative or above 26, reaches the
     * else branch, which expects a CartContentList.
     */
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val action = p1 as ProductWithAction
                // The intent carries both the clicked product's self and a link built from product
                // and self, so the handler gets a link it does not have to build.
                val clicked = CartContentIntent.OnFrequentlyPurchasedProductClicked(
                    action.self,
                    createProductLink(action.product, action.self)
                )
                // Returning Unit gives callers that expect a result a value, since this branch
                // only dispatches an intent.
                viewModel.onIntent(clicked)
                return Unit
            }

            1 -> {
                val action = p1 as ProductWithAction
                val clicked = CartContentIntent.OnAddToCartClicked(action)
                viewModel.onIntent(clicked)
                return Unit
            }

            2 -> {
                val action = p1 as ProductWithAction
                // Increase and decrease, like add to cart, pass the whole ProductWithAction on,
                // not only the product.
                val clicked = CartContentIntent.OnIncreaseProductAmountClicked(action)
                viewModel.onIntent(clicked)
                return Unit
            }

            3 -> {
                val action = p1 as ProductWithAction
                val clicked = CartContentIntent.OnDecreaseProductAmountClicked(action)
                viewModel.onIntent(clicked)
                return Unit
            }

            4 -> {
                val self = p1 as ProductWithAmountAndSelf
                // Builds the intent the same way as branch 0, but from a ProductWithAmountAndSelf
                // taken from the cart list.
                val clicked = CartContentIntent.OnProductClicked(
                    self.self,
                    createProductLink(self.product, self.self)
                )
                viewModel.onIntent(clicked)
                return Unit
            }

            5 -> {
                val self = p1 as ProductWithAmountAndSelf
                val clicked = CartContentIntent.OnBuyClicked(self)
                viewModel.onIntent(clicked)
                return Unit
            }

            6 -> {
                val action = p1 as AppAction
                val clicked = CartContentIntent.OnPriceExplanationClicked(action)
                viewModel.onIntent(clicked)
                return Unit
            }

            7 -> {
                val url = p1 as String
                val clicked = CartContentIntent.OnUrlClicked(url)
                viewModel.onIntent(clicked)
                return Unit
            }

            8 -> {
                val info = p1 as CartAddInfo
                val clicked = CartContentIntent.OnAddInfoClicked(info)
                viewModel.onIntent(clicked)
                return Unit
            }

            9 -> {
                val item = p1 as NavigationReference
                val clicked = CartContentIntent.OnNavigationClicked(item)
                viewModel.onIntent(clicked)
                return Unit
            }

            10 -> {
                val info = p1 as PickedServiceInfo
                val picked = CartContentIntent.OnAdditionalServicePicked(info)
                viewModel.onIntent(picked)
                return Unit
            }

            11 -> {
                val discount = p1 as ProductQuantityDiscount
                val clicked = CartContentIntent.OnQuantityDiscountClicked(discount)
                viewModel.onIntent(clicked)
                return Unit
            }

            12 -> {
                val effect = p1 as SideEffect
                // The cast to non-null SideEffect makes a null argument fail here. Branches 20 and
                // 21 accept null and differ from this branch only in the reducer number (25 and 26
                // instead of 24).
                val reducer = SideEffectStateReducer(effect, 24)
                return BaseViewModel.updateState(viewModel, reducer)
            }

            13 -> {
                // The cast only checks the argument's type. Its value is ignored and noChange is
                // returned, as in branches 16 and 17.
                p1 as AmountInCart
                return viewModel.noChange
            }

            14 -> {
                val err = p1 as ResourceStateBase
                // Turns the resource state into an error message first, then hands that message to
                // the view model's errorMapper and returns the mapped result.
                return viewModel.errorMapper(toErrorMessage(err))
            }

            15 -> {
                val scope = p1 as UseCaseScope
                // The loader gets the view model so the use-case flow built below can load cart
                // data through it.
                val loader = CartLoadLambda(viewModel, null)
                // Joins the use-case flow, built from the given scope and the loader, with the
                // view model's cartState, and uses CartCombineLambda to merge their values.
                val combined = combineLatest(
                    UseCaseFlow(scope, loader, 5),
                    viewModel.cartState,
                    CartCombineLambda(3, null)
                )
                // The joined flow is wrapped in MappedFlow and launched in the view model's
                // stateScope. The result of the launch is returned to the caller.
                return launchAsState(MappedFlow(combined, 3), viewModel.stateScope, null)
            }

            16 -> {
                p1 as AmountInCart
                return viewModel.noChange
            }

            17 -> {
                p1 as AmountInCart
                return viewModel.noChange
            }

            18 -> {
                val result = p1 as OperationResult
                // The operation result goes into ResultBririNo, which is applied to the screen
                // state as a state modifier.
                val modifier = ResultBririNo(result, 18)
                return BaseViewModel.updateState(viewModel, modifier)
            }

            19 -> {
                // At runtime only the Pair type is checked. The element types are erased, so they
                // are not verified by this cast.
                val value = p1 as kotlin.Pair<Any?, Any?>
                val modifier = ValueBririNo(value, 1)
                return BaseViewModel.updateState(viewModel, modifier)
            }

            20 -> {
                // The nullable cast lets null through to the reducer, unlike branch 12.
                val effect = p1 as SideEffect?
                val reducer = SideEffectStateReducer(effect, 25)
                return BaseViewModel.updateState(viewModel, reducer)
            }

            21 -> {
                val effect = p1 as SideEffect?
                val reducer = SideEffectStateReducer(effect, 26)
                return BaseViewModel.updateState(viewModel, reducer)
            }

            22 -> {
                // The argument only has its type checked. Branches 22 and 23 both return noChange.
                p1 as ResourceStateBase
                return viewModel.noChange
            }

            23 -> {
                p1 as ResourceStateBase
                return viewModel.noChange
            }

            24 -> {
                // First the discount check intent is sent, then the cart state is updated. For
                // item id X set to amount 3, the intent gets (X, 3) and CartStateUpdater(3, …)
                // then gets the same AmountInCart.
                val newAmount = p1 as AmountInCart
                val discount = CartContentIntent.CheckQuantityDiscount(
                    newAmount.orderItemId,
                    newAmount.amount
                )
                viewModel.onIntent(discount)
                return BaseViewModel.updateState(viewModel, CartStateUpdater(3, newAmount))
            }

            25 -> {
                val scope = p1 as UseCaseScope
                // Returns a new UseCaseStateLambda for the caller to run. Nothing is run here.
                return UseCaseStateLambda(scope, viewModel, 10)
            }

            26 -> {
                // Example trace: on first load PrilaNorEmpty arrives while no Transformer exists,
                // so PrilaNorEmpty is returned. Then SuccessResult(d) gives Transformer(d). A
                // later PrilaNorEmpty finds that Transformer and returns it again.
                val cartState = viewModel.cartState
                val result = p1 as LoadResult?
                // While reloading, content that is already loaded stays visible.
                return if (result == PrilaNorEmpty) {
                    // Loaded content stays on screen during a reload; anything else shows
                    // PrilaNorEmpty.
                    if (cartState.state.value.contentState is Transformer) {
                        cartState.state.value.contentState
                    } else {
                        PrilaNorEmpty
                    }
                } else if (result is SuccessResult) {
                    // Wrapping success data in Transformer is what the reload check above looks
                    // for to keep content visible.
                    Transformer(result.data)
                } else if (result is ErrorResult) {
                    // The error is turned into display text before it is wrapped in FailedState.
                    FailedState(toErrorText(result.error))
                } else {
                    // A null result or any unlisted result type becomes EmptyDataHolder.
                    EmptyDataHolder<Nothing>()
                }
            }

            else -> {
                // Replaces the cart list in state through CartStateUpdater with selector 4. The
                // amount update in branch 24 uses selector 3.
                val list = p1 as CartContentList
                val updater = CartStateUpdater(4, list)
                return BaseViewModel.updateState(viewModel, updater)
            }
        }
    }
}
