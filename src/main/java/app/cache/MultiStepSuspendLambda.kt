/*
 * Holds the bodies of twenty-one two-argument suspend functions in one class, and the case index
 * given at construction picks which body runs. A caller invokes an instance as a Function3 whose
 * third argument is the continuation. invoke builds a fresh instance for the same case, stores the
 * two arguments in firstArg and secondArg, and runs invokeSuspend straight away. invokeSuspend
 * reads those fields back and casts them to the types its case expects. It then either returns a
 * combined value or, in the error cases, reports or rethrows the Throwable, and instances built
 * with a receiver keep it in secondArg so those cases can reach their view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

@file:Suppress("EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cache

import cz.pridador.base.api.cart.content.api.model.data.CartContentItems
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf
import cz.pridador.base.api.detail.review.api.model.ProcessedReviewInfo
import cz.pridador.base.api.order.api.model.data.OrderId
import cz.pridador.base.api.order.api.model.data.OrderProductDetail
import cz.pridador.base.api.order.navigation.model.PaymentFailedParams
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.cart.content.model.data.GiftGroupList
import cz.pridador.base.cart.content.viewmodel.gifts.GiftsIntent
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentsCategories
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentsInfo
import cz.pridador.base.lib.account.model.privacy.data.PrivacyInfoUrls
import cz.pridador.base.lib.crosssell.model.CrossSellContent
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProducts
import cz.pridador.base.lib.product.detail.model.accessories.response.DetailProductListCommodities
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.product.detail.model.related.data.ProductDetailAlternative
import cz.pridador.base.lib.product.detail.model.related.data.ProductDetailAlternatives
import cz.pridador.base.lib.web.model.data.WebInfoResult
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexViewModel
import cz.pridador.base.lib.catalog.viewmodel.param.ParamListViewModel
import app.delivery.flow.ErrorBririNo
import app.marker3.CollectorScope
import app.mvi.BaseViewModel
import app.mvi.ConfirmIntent
import country.Austria
import country.Country
import country.Czechia
import app.privacy.EmptyServerIdentity
import country.Germany
import country.Hungary
import country.Slovakia
import app.resource.LabelFactory
import app.texts2.LocalizedStrings
import app.ui.message.ErrorEventMessage
import app.web.effect.TimedUrlInfo
import app.common.util.ErrorHandler
import app.equality.ValueEquality
import order.flow.OrderDetailViewState
import order.flow.StateAndCache
import app.order.payment.PaymentFailedData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several suspend lambdas of flow operators merged into one class; [label] selects which body runs.
 */
class MultiStepSuspendLambda(arity: Int, caseIndex: Int, completion: Continuation<Any?>?) : SuspendLambda(
    arity,
    completion
), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixed for the instance's lifetime. invoke passes the same index to the new instance, except
     * that an index outside 0 to 19 becomes 20, and invokeSuspend sends every index outside 0 to
     * 19 to its last branch.
     */
    val label: Int = caseIndex
    /**
     * Set by invoke on the fresh instance before invokeSuspend runs. It holds the first argument,
     * or the Throwable in the error cases 1, 7, 8, 10, 15 and 18.
     */
    var firstArg: Any? = null
    /**
     * Holds the second argument, or the receiver in instances built with one. The error cases
     * carry it over to the new instance so invokeSuspend can cast it to QuaviDexViewModel,
     * OrderViewModel or ParamListViewModel.
     */
    var secondArg: Any? = null

    /**
     * Makes an instance with no completion and no receiver. invoke never runs invokeSuspend on the
     * instance it is called on; it builds a new one for each call.
     */
    constructor(caseIndex: Int) : this(3, caseIndex, null)

    /**
     * Arity is fixed at 3 here as well. The receiver goes into secondArg, where the error cases
     * read it when they build the next instance.
     */
    constructor(receiver: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(3, caseIndex, completion) {
        secondArg = receiver
    }

    /**
     * Entry point for each call: first and second are the two values, and continuation is the
     * caller's continuation, cast here and handed to the new instance as its completion. A new
     * instance per call keeps one call's arguments from overwriting another's. The value returned
     * is whatever invokeSuspend returns for the case.
     */
    override operator fun invoke(first: Any?, second: Any?, continuation: Any?): Any? {
        return when (label) {
            0 -> {
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(3, 0, completion)
                lambda.firstArg = first
                lambda.secondArg = second
                // Runs the body at once with a successful Unit result, so its getOrThrow passes
                // and the returned Pair becomes the result of the call.
                lambda.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                // In this case and the other error cases the first argument is not read. Only the
                // Throwable and this instance's receiver move to the new instance, and the branch
                // returns Unit.
                val error = second as Throwable
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(secondArg, completion, 1)
                lambda.firstArg = error
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            2 -> {
                val detail = first as OrderProductDetail
                val info = second as ProcessedReviewInfo?
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(3, 2, completion)
                lambda.firstArg = detail
                lambda.secondArg = info
                lambda.invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val commodities = first as DetailProductListCommodities
                // The cart content may be null; case 3 in invokeSuspend then builds an empty
                // amount list.
                val items = second as CartContentItems?
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(3, 3, completion)
                lambda.firstArg = commodities
                lambda.secondArg = items
                lambda.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val previous = first as TimedUrlInfo?
                val current = second as TimedUrlInfo?
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(3, 4, completion)
                lambda.firstArg = previous
                lambda.secondArg = current
                lambda.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                val result = first as WebInfoResult
                val scope = second as CollectorScope
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(3, 5, completion)
                lambda.firstArg = result
                lambda.secondArg = scope
                lambda.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                val firstText = first as String
                val secondText = second as String
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(3, 6, completion)
                lambda.firstArg = firstText
                lambda.secondArg = secondText
                lambda.invokeSuspend(Result.success(Unit))
            }
            7 -> {
                val error = second as Throwable
                val completion = continuation as Continuation<Any?>
                // invokeSuspend for case 7 throws the error, so it leaves invoke through this call
                // and the Unit below is not reached. Cases 8 and 15 behave the same way.
                val lambda = MultiStepSuspendLambda(secondArg, completion, 7)
                lambda.firstArg = error
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            8 -> {
                val error = second as Throwable
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(secondArg, completion, 8)
                lambda.firstArg = error
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            9 -> {
                val params = first as PaymentFailedParams
                // Must hold two Strings, which case 9 in invokeSuspend reads as the two texts
                // placed first in PaymentFailedData.
                val pair = second as Pair<*, *>
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(3, 9, completion)
                lambda.firstArg = params
                lambda.secondArg = pair
                lambda.invokeSuspend(Result.success(Unit))
            }
            10 -> {
                val error = second as Throwable
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(secondArg, completion, 10)
                lambda.firstArg = error
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            11 -> {
                val pair = first as Pair<*, *>
                val id = second as OrderId?
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(3, 11, completion)
                lambda.firstArg = pair
                lambda.secondArg = id
                lambda.invokeSuspend(Result.success(Unit))
            }
            12 -> {
                val pair = first as Pair<*, *>
                val authorization = second as Authorization<*>?
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(3, 12, completion)
                lambda.firstArg = pair
                lambda.secondArg = authorization
                lambda.invokeSuspend(Result.success(Unit))
            }
            13 -> {
                val list = first as List<*>
                val items = second as CartContentItems?
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(3, 13, completion)
                lambda.firstArg = list
                lambda.secondArg = items
                lambda.invokeSuspend(Result.success(Unit))
            }
            14 -> {
                val detail = first as OldProductDetail
                val list = second as List<CartItem>?
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(3, 14, completion)
                lambda.firstArg = detail
                lambda.secondArg = list
                lambda.invokeSuspend(Result.success(Unit))
            }
            15 -> {
                val error = second as Throwable
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(secondArg, completion, 15)
                lambda.firstArg = error
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            16 -> {
                val country = first as Country
                val urls = second as PrivacyInfoUrls?
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(3, 16, completion)
                lambda.firstArg = country
                lambda.secondArg = urls
                lambda.invokeSuspend(Result.success(Unit))
            }
            17 -> {
                val text = first as String
                val categories = second as PrivacyConsentsCategories?
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(3, 17, completion)
                lambda.firstArg = text
                lambda.secondArg = categories
                lambda.invokeSuspend(Result.success(Unit))
            }
            18 -> {
                val error = second as Throwable
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(secondArg, completion, 18)
                lambda.firstArg = error
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            19 -> {
                val pair = first as Pair<*, *>
                val otherPair = second as Pair<*, *>
                val completion = continuation as Continuation<Any?>
                val lambda = MultiStepSuspendLambda(3, 19, completion)
                lambda.firstArg = pair
                lambda.secondArg = otherPair
                lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val list = first as List<*>
                val pair = second as Pair<*, *>
                val completion = continuation as Continuation<Any?>
                // Any label outside 0 to 19 lands here and runs as case 20, the body that builds
                // the gift groups.
                val lambda = MultiStepSuspendLambda(3, 20, completion)
                lambda.firstArg = list
                lambda.secondArg = pair
                lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Runs the body selected by label on the fields that invoke set. Each branch calls
     * result.getOrThrow before using the values, so a failed Result is rethrown before any work is
     * done; invoke itself always passes success(Unit). No branch suspends, so the value each
     * branch returns is the final result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                val source = firstArg
                val value = secondArg
                result.getOrThrow()
                // Case 0, like cases 5 and 6, only pairs the two inputs and keeps their order.
                Pair(source, value)
            }
            1 -> {
                val error = firstArg as Throwable
                result.getOrThrow()
                // Reports the error through BaseViewModel.createReducer on the receiver view
                // model. Case 18 does the same for ParamListViewModel, with 1 in place of 0.
                BaseViewModel.createReducer(secondArg as QuaviDexViewModel, ErrorBririNo(0, error))
                Unit
            }
            2 -> {
                val detail = firstArg as OrderProductDetail
                val reviewInfo = secondArg as ProcessedReviewInfo?
                result.getOrThrow()
                // The review applies only when its productCode equals the last path segment of the
                // detail's self href. For href "orders/5/products/123" the segment is "123", so
                // info with productCode "123" sets the rating to its stars. A null reviewInfo
                // never matches, because the segment is never null, and the detail comes back
                // unchanged.
                val updatedDetail = if (reviewInfo?.productCode == detail.self.href.split("/").last()) {
                    detail.copy(rating = reviewInfo?.stars)
                } else {
                    detail
                }
                updatedDetail
            }
            3 -> {
                val commodities = firstArg as DetailProductListCommodities
                val cartContent = secondArg as CartContentItems?
                result.getOrThrow()
                val items = cartContent?.items
                // Takes the amount of every cart item in cart order, not only the amounts of the
                // listed commodities. With no cart content or no items the list is empty.
                val amounts = if (cartContent != null && items != null) {
                    items.map { it.amountInCart }
                } else {
                    emptyList()
                }
                DetailProductListProducts(commodities, amounts)
            }
            4 -> {
                // Returns current when it counts as new, otherwise previous. Because && binds
                // tighter than ||, data is compared only when current.info is null. Example with
                // equal info and data: previous emitted at 1000 and current at 3500 gives 2500 >
                // 2000, so current wins; current at 2500 gives 1500, so previous is kept. With no
                // previous value, a current with non-null info is always taken.
                var newer: TimedUrlInfo? = null
                val previous = firstArg as TimedUrlInfo?
                val current = secondArg as TimedUrlInfo
                result.getOrThrow()
                // Take the new value when its info or data changed, or when it came more than 2000 after the previous one
                if (current.info != previous?.info || current.info == null && current.data != previous?.data || current.emitted - (previous?.emitted
                        ?: 0L) > 2000L) {
                    newer = current
                }
                newer ?: previous
            }
            5 -> {
                val webInfo = firstArg as WebInfoResult
                val scope = secondArg as CollectorScope
                result.getOrThrow()
                Pair(webInfo, scope)
            }
            6 -> {
                val firstText = firstArg as String
                val secondText = secondArg as String
                result.getOrThrow()
                Pair(firstText, secondText)
            }
            7 -> {
                val error = firstArg as Throwable
                result.getOrThrow()
                // Rethrows the Throwable unchanged to the caller of invoke; cases 8 and 15 are
                // identical.
                throw error
            }
            8 -> {
                val error = firstArg as Throwable
                result.getOrThrow()
                throw error
            }
            9 -> {
                val params = firstArg as PaymentFailedParams
                val texts = secondArg as Pair<*, *>
                result.getOrThrow()
                // Destructures params through component1 and component2 into title and
                // description. PaymentFailedData takes the two texts first and these two after, so
                // swapping the order would mix texts and params.
                val (title, description) = params
                val firstText = texts.first as String
                val secondText = texts.second as String
                PaymentFailedData(firstText, secondText, title, description)
            }
            10 -> {
                val error = firstArg as Throwable
                result.getOrThrow()
                (secondArg as OrderViewModel).noticeSource.post(ErrorEventMessage(ErrorHandler.describe(error), null))
                Unit
            }
            11 -> {
                val pair = firstArg as Pair<*, *>
                val orderId = secondArg as OrderId?
                result.getOrThrow()
                val viewState = pair.second
                // Yields null whenever the pair has no second value or no order id is known.
                // Otherwise the second value is cast to OrderDetailViewState and stored with the
                // id.
                if (viewState != null && orderId != null) StateAndCache(viewState as OrderDetailViewState, orderId) else null
            }
            12 -> {
                val pair = firstArg as Pair<*, *>
                val authorization = secondArg as Authorization<*>?
                result.getOrThrow()
                val value = pair.second
                // Pairs the second value of the incoming pair with the result of isAuthorized on
                // the authorization, which may be null.
                val authorized = isAuthorized(authorization)
                Pair(value, authorized)
            }
            13 -> {
                val alternatives = firstArg as List<ProductDetailAlternative>
                val cartContent = secondArg as CartContentItems?
                result.getOrThrow()
                // An empty list of alternatives gets a label made by LabelFactory.create instead
                // of the alternatives heading.
                val title = LocalizedStrings.alternatives.takeIf { alternatives.isNotEmpty() } ?: LabelFactory.create("")
                val products = alternatives.map { alternative ->
                    val self = alternative.self
                    // Finds the first cart item for the same product id. With no cart, no items or
                    // no match, the amount is a default AmountInCart. The lookup scans the cart
                    // once per alternative.
                    val amountInCart = cartContent?.items?.firstOrNull { it.product.id == alternative.id }?.amountInCart
                        ?: AmountInCart()
                    // The first four fields are positional and named arguments fill the rest, so
                    // any Product parameter not passed here keeps its default.
                    val product = Product(
                        alternative.id,
                        alternative.name,
                        alternative.imgUrl,
                        alternative.price,
                        availability = alternative.availability,
                        availabilityPostfix = alternative.availabilityPostfix,
                        availabilityColor = alternative.availabilityColor,
                        ratingStars = alternative.ratingStars,
                        canBuy = alternative.canBuy,
                        code = alternative.code,
                        showCrossSell = alternative.showCrossSell
                    )
                    ProductWithAmountAndSelf(self, amountInCart, product)
                }
                ProductDetailAlternatives(title, products)
            }
            14 -> {
                val detail = firstArg as OldProductDetail
                val cartItems = secondArg as List<CartItem>?
                result.getOrThrow()
                // Picks the first cart item whose amountInCart ValueEquality.same finds equal to
                // the detail's self.form. A null list or no match gives null as the pair's second
                // value.
                val cartItem = cartItems?.firstOrNull { ValueEquality.same(it.amountInCart, detail.self.form) }
                Pair(detail, cartItem)
            }
            15 -> {
                val error = firstArg as Throwable
                result.getOrThrow()
                throw error
            }
            16 -> {
                val country = firstArg as Country
                val urls = secondArg as PrivacyInfoUrls
                result.getOrThrow()
                // Chooses the privacy URL for the country. EmptyServerIdentity shares the Czech
                // URL, and any other value throws NoWhenBranchMatchedException.
                when (country) {
                    EmptyServerIdentity -> urls.privacyInfoUrlCZ
                    Austria -> urls.privacyInfoUrlAT
                    Germany -> urls.privacyInfoUrlDE
                    Hungary -> urls.privacyInfoUrlHU
                    Slovakia -> urls.privacyInfoUrlSK
                    Czechia -> urls.privacyInfoUrlCZ
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            17 -> {
                val text = firstArg as String
                val categories = secondArg as PrivacyConsentsCategories
                result.getOrThrow()
                // Wraps the text together with the categories' consentCategories and services into
                // PrivacyConsentsInfo, and returns it as a ConfirmIntent.
                ConfirmIntent(PrivacyConsentsInfo(text, categories.consentCategories, categories.services))
            }
            18 -> {
                val error = firstArg as Throwable
                result.getOrThrow()
                BaseViewModel.createReducer(secondArg as ParamListViewModel, ErrorBririNo(1, error))
                Unit
            }
            19 -> {
                val cached = firstArg as Pair<*, *>
                val latest = secondArg as Pair<*, *>
                result.getOrThrow()
                // The cached pair supplies the base content, and the latest pair supplies the
                // current cart items and content. The result keeps the cached crossSellProduct but
                // takes its amountInCart from the latest content.
                val content = cached.second as CrossSellContent
                val cartItems = latest.first as List<CartItem>
                val latestContent = latest.second as CrossSellContent
                val crossSellProduct = content.crossSellProduct.copy(
                    amountInCart = latestContent.crossSellProduct.amountInCart
                )
                val services = latestContent.services
                // Refresh the cart amounts of the recommended products from the current cart
                val recommendation = latestContent.recommendation.map { group ->
                    val products = group.recommendation.map { item ->
                        val cartItem = cartItems.firstOrNull { it.product.id == item.product.id }
                        // Items with no matching cart product keep the amount they already carry
                        // in latestContent.
                        cartItem?.let { item.copy(amountInCart = it.amountInCart) } ?: item
                    }
                    group.copy(recommendation = products)
                }
                // copy is called positionally, so these seven values fill CrossSellContent's first
                // seven constructor parameters in order. Any further parameters keep the cached
                // content's values.
                val updatedContent = content.copy(
                    crossSellProduct,
                    services,
                    recommendation,
                    latestContent.quantityDiscounts,
                    latestContent.minimumAmount,
                    latestContent.amountInPack,
                    latestContent.priceIncludingVat
                )
                // Returns the current cart items alongside the merged content.
                Pair(cartItems, updatedContent)
            }
            else -> {
                // The list is passed on as it is. Because of type erasure, the List<Nothing> cast
                // checks no elements at runtime.
                val groups = firstArg as List<Nothing>
                val pair = secondArg as Pair<*, *>
                result.getOrThrow()
                // The pair's first value must be a GiftsIntent.OnViewInitialized, whose
                // gifts.resultReceiver is attached to the groups. Any other intent fails this cast
                // with a ClassCastException.
                val intent = pair.first as GiftsIntent.OnViewInitialized
                GiftGroupList(groups, intent.gifts.resultReceiver)
            }
        }
    }
}
