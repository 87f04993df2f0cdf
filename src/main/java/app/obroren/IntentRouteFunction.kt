/*
 * Implements many one-argument bound function references through a single FunctionReferenceImpl
 * subclass. The receiver, owner class, name and JVM signature describe the reference, but only
 * kind decides which call invoke makes. Most kinds pass an intent to a view model's acceptIntent.
 * Kinds 9 and 10 call lookups on a y_2 with a String, and kind 16 hands a Throwable to an i1_2.
 * The secondary constructors fill this metadata for four fixed cases; every other kind has to come
 * through the primary constructor with matching arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.obroren

import app.dispatch.y_2
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataViewModel
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoIntent
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoViewModel
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterIntent
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterViewModel
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceIntent
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceViewModel
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListIntent
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import cz.pridador.base.lib.catalog.viewmodel.search.SuggestIntent
import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel
import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerIntent
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerViewModel
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecIntent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel
import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateIntent
import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateViewModel
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListIntent
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import xe1.i1_2

// Bound function references (acceptIntent, get, getAll, invoke) sharing one class; kind selects the target.
class IntentRouteFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * The metadata names getAll for kind 10 and get for any other kind, while invoke calls f for
     * 10 and h for 9. Name and call are linked only through kind.
     */
    constructor(source: y_2?, kind: Int) : this(
        1,
        source,
        y_2::class.java,
        if (kind == 10) "getAll" else "get",
        if (kind == 10) "getAll(Ljava/lang/String;)Ljava/util/List;" else "get(Ljava/lang/String;)Ljava/lang/String;",
        0,
        kind,
    )

    /**
     * Fixes kind at 7, which routes to PersonalDataViewModel.acceptIntent. Kinds 4 and 5 make the
     * same call but must be built through the primary constructor.
     */
    constructor(viewModel: PersonalDataViewModel?) : this(
        1,
        viewModel,
        PersonalDataViewModel::class.java,
        "acceptIntent",
        "acceptIntent(Lcz/pridador/base/utils/mvi/MviIntent;)V",
        0,
        7,
    )

    /**
     * Fixes kind at 12, so invoke forwards a CategoryAvailabilityFilterIntent to the bound view
     * model.
     */
    constructor(viewModel: CategoryAvailabilityFilterViewModel?) : this(
        1,
        viewModel,
        CategoryAvailabilityFilterViewModel::class.java,
        "acceptIntent",
        "acceptIntent(Lcz/pridador/base/utils/mvi/MviIntent;)V",
        0,
        12,
    )

    /**
     * Fixes kind at 16, so invoke passes the argument to l on the bound handler.
     */
    constructor(handler: i1_2?) : this(
        1,
        handler,
        i1_2::class.java,
        "invoke",
        "invoke(Ljava/lang/Throwable;)V",
        0,
        16,
    )

    /**
     * receiver is the object bound at construction. If kind and receiver type disagree, the cast
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (receiver as DisclaimerViewModel).acceptIntent(p1 as DisclaimerIntent)
            1 -> (receiver as CartContentViewModel).acceptIntent(p1 as CartContentIntent)
            2 -> (receiver as ExplanationPriceViewModel).acceptIntent(p1 as ExplanationPriceIntent)
            3 -> (receiver as MelmeTecViewModel).acceptIntent(p1 as MelmeTecIntent)
            4 -> (receiver as PersonalDataViewModel).acceptIntent(p1 as PersonalDataIntent)
            5 -> (receiver as PersonalDataViewModel).acceptIntent(p1 as PersonalDataIntent)
            6 -> (receiver as UserInfoViewModel).acceptIntent(p1 as UserInfoIntent)
            7 -> (receiver as PersonalDataViewModel).acceptIntent(p1 as PersonalDataIntent)
            8 -> (receiver as ProductListViewModel).acceptIntent(p1 as ProductListIntent)
            // Kinds 9 and 10 take a String key, and the receiver's result is returned unchanged.
            9 -> (receiver as y_2).h(p1 as String)
            10 -> (receiver as y_2).f(p1 as String)
            11 -> (receiver as SearchSuggestViewModel).acceptIntent(p1 as SuggestIntent)
            12 -> (receiver as CategoryAvailabilityFilterViewModel).acceptIntent(p1 as CategoryAvailabilityFilterIntent)
            13 -> (receiver as AppUpdateViewModel).acceptIntent(p1 as AppUpdateIntent)
            14 -> (receiver as ChatDetailViewModel).acceptIntent(p1 as ChatIntent)
            15 -> (receiver as ChatDetailViewModel).acceptIntent(p1 as ChatIntent)
            // The cast to Throwable? lets a null argument through to l.
            16 -> (receiver as i1_2).l(p1 as Throwable?)
            else -> (receiver as ShoppingListViewModel).acceptIntent(p1 as ShoppingListIntent)
        }
    }
}
