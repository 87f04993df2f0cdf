/*
 * Packs thirteen small callbacks into one class: caseIndex picks the body, and flag is the single
 * captured value that every body uses. Case 0 fills a lazy list and case 6 sets a semantics
 * property. Each other case takes a state or params object and returns a copy with flag, or its
 * inverse, passed in one argument position. Every case casts its argument to the type it expects,
 * so an argument of another type throws ClassCastException.
 */
package app.crosssell.ui

import buyback.BuybackUserInfoState
import collections.CollectionUtils
import kotlin.Unit
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionWritePost
import cz.pridador.base.utils.form.model.data.Value
import discussion.DiscussionWriteState
import flags.FlagState
import forms.FormViewState
import kotlin.Function1
import lazy.LazyListScope
import lazy.LazyListScopes
import lists.ListViewState
import app.mvi.SuccessResult
import loadstate.LoadingState
import options.OptionPairState
import options.OptionState
import semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Each case is a separate lambda body, selected by caseIndex
class CrossSellStateLambda(flag: Boolean, caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Values outside 0 to 11, negatives included, fall through to the form-state body.
     */
    val caseIndex = caseIndex

    val flag = flag

    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = it as LazyListScope
                // Items are added in a fixed order: section header, product name only when flag is
                // true, option card, info card, footer. The list therefore has five items or four.
                LazyListScopes.item(scope, null, null, sectionHeader, 3)
                if (flag) {
                    LazyListScopes.item(scope, null, null, productNameCache, 3)
                }
                LazyListScopes.item(scope, null, null, optionCardCache, 3)
                LazyListScopes.item(scope, null, null, infoCardCache, 3)
                LazyListScopes.item(scope, null, null, footerCache, 3)
                return Unit
            }
            1 -> {
                val items = it as BuybackUserInfoItems
                // When isUserCompanyInfoFilled is null, the copy gets null for it. Otherwise it
                // gets a copy of that BooleanValue with flag as the ninth argument.
                val userCompanyInfoFilled = items.isUserCompanyInfoFilled
                return BuybackUserInfoItems.`copy$default`(items, null, null, null, null, null, null, false, null, null, null,
                    if (userCompanyInfoFilled != null) {
                        Value.BooleanValue.`copy$default`(userCompanyInfoFilled, false, null, null, false, null, false, false, null, flag, false, null, 1791, null)
                    } else null, null, false, null, null, 31743, null)
            }
            2 -> {
                val state = it as BuybackUserInfoState
                val userInfo = state.userInfo
                // Only loaded data is rewritten and wrapped again in SuccessResult. When
                // dataOrNull gives null, the existing userInfo is passed back as it is.
                val data = userInfo.dataOrNull()
                return BuybackUserInfoState.copy(state, if (data != null) {
                    SuccessResult(BuybackUserInfoItems.`copy$default`(data as BuybackUserInfoItems, null, null, null, null, null, null, flag, null, null, null, null, null, false, null, null, 32703, null))
                } else userInfo, null, null, null, null, false, 62)
            }
            3 -> {
                val state = it as OptionPairState
                val first = state.first
                // The first option gets flag and the second gets !flag in the same argument
                // position, so exactly one of the two receives true.
                val selected = flag
                return OptionPairState.copy(state, null, null, null, null, false, OptionState.copy(first, false, null, null, false, null, selected, 31),
                    OptionState.copy(state.second, false, null, null, false, null, !selected, 31), null, null, null, false, null, null, false, null, 32655)
            }
            4 -> {
                val state = it as DiscussionWriteState
                val post = state.post
                val data = post.dataOrNull()
                // Cases 4 and 5 differ only in where flag goes: the third argument of the post
                // copy here, the fourth in case 5. As in case 2, a post without data is passed
                // back untouched.
                return DiscussionWriteState.copy(state, if (data != null) {
                    SuccessResult(DiscussionWritePost.`copy$default`(data as DiscussionWritePost, null, null, flag, false, null, 27, null))
                } else post, null, null, null, false, null, 62)
            }
            5 -> {
                val state = it as DiscussionWriteState
                val post = state.post
                val data = post.dataOrNull()
                return DiscussionWriteState.copy(state, if (data != null) {
                    SuccessResult(DiscussionWritePost.`copy$default`(data as DiscussionWritePost, null, null, false, flag, null, 23, null))
                } else post, null, null, null, false, null, 62)
            }
            6 -> {
                // Sets the node's selected semantics property to flag.
                SemanticsProperties.setSelected(it as SemanticsPropertyReceiver, flag)
                return Unit
            }
            7 -> {
                val state = it as FlagState
                // The state's load status is reset to LoadingState.INSTANCE together with the new
                // flag.
                return FlagState.copy(state, LoadingState.INSTANCE, flag, null, null, false, 28)
            }
            8 -> {
                val state = it as ListViewState
                val items: List<*> = state.items
                // With flag false the same items list is passed back; with flag true, the result
                // of CollectionUtils.reorder is stored instead.
                return ListViewState.copy(state, null, if (flag) CollectionUtils.reorder(items) else items, null, null, null, null, false, false, null, false, null, null, 4093)
            }
            9 -> {
                val params = it as ProductFilterParams
                // Cases 9, 10 and 11 put flag into the last, second-to-last and third-to-last
                // boolean arguments of the params copy.
                return ProductFilterParams.`copy$default`(params, 0, null, 0, 0, 0, null, null, null, false, null, null, null, null, null, null, null, false, false, flag, 262143, null)
            }
            10 -> {
                val params = it as ProductFilterParams
                return ProductFilterParams.`copy$default`(params, 0, null, 0, 0, 0, null, null, null, false, null, null, null, null, null, null, null, false, flag, false, 393215, null)
            }
            11 -> {
                val params = it as ProductFilterParams
                return ProductFilterParams.`copy$default`(params, 0, null, 0, 0, 0, null, null, null, false, null, null, null, null, null, null, null, flag, false, false, 458751, null)
            }
            else -> {
                val state = it as FormViewState
                // The form state receives the inverse of flag, so flag = true passes false.
                return FormViewState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, !flag, null, null, null, false, null, null, null, 8355839)
            }
        }
    }
}
