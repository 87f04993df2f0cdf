/*
 * Bundles many deferred actions into one Function0, with kind choosing how the captured target and
 * argument are cast and used on each invocation. Most branches cast target to a callback, forward
 * argument or one of its fields, and return Unit; others dispatch an intent to a view model. A few
 * compute values instead: styled annotated text, a wrapped input stream, a width in Dp, a value
 * built from parameter groups, a possibly shortened services list, a Boolean from list state and a
 * section key derived from visible list items. Pairing a kind with mismatched types throws
 * ClassCastException.
 */
package app.ui.content

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri

import cz.pridador.base.api.account.menu.api.model.data.AccountUserInfo
import cz.pridador.base.api.catalog.api.model.data.CompareActionState
import cz.pridador.base.api.catalog.api.model.data.ProductHook
import cz.pridador.base.api.catalog.api.model.data.ProductPromo
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.api.comparison.api.model.data.ComparisonParameterGroup
import cz.pridador.base.api.gallery.navigation.model.GalleryImage
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailVideo
import cz.pridador.base.api.web.api.model.data.UrlResolveInfo
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorSlot
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Time
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeIntent
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeViewModel
import cz.pridador.base.lib.comparison.model.data.ComparisonTab
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailParams
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ComplaintChangeReturnReasonIntent
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ComplaintChangeReturnReasonViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailIntent
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListIntent
import cz.pridador.base.lib.order.complaint.viewmodel.list.ComplaintListViewModel
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProductsGroup
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailBanner
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailLink
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection
import cz.pridador.base.lib.product.detail.model.promo.data.ProductObroRenInfo
import cz.pridador.base.api.catalog.product.detail.api.model.model.variant.data.ProductDetailVariant
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form

import java.io.InputStream
import java.util.ArrayList

class SwitchingInvoker(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : Function0<Any?> {

    /**
     * Always builds kind 1, the link-opening branch, with range as target and uriHandler as
     * argument; scope is not stored.
     */
    constructor(
        scope: a2.o3_2?,
        range: androidx.compose.ui.text.AnnotatedString.Range?,
        uriHandler: androidx.compose.ui.platform.l1_2?,
    ) : this(range, 1, uriHandler)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val scope = target as a2.o3_2?
            var text = argument as androidx.compose.ui.text.AnnotatedString?
            if (scope != null) {
                // Applies the pending annotators once and keeps the styled text
                val annotators = scope.c
                val styledText: androidx.compose.ui.text.AnnotatedString? =
                    if (annotators.isEmpty()) {
                        // With no annotators the stored text is reused unchanged; otherwise each
                        // annotator runs in list order against one shared scope built from that
                        // text.
                        scope.b
                    } else {
                        val annotatorScope = a2.i2_2(scope.b)
                        val size = annotators.size
                        for (i in 0 until size) {
                            (annotators[i] as Function1<Any?, Any?>)(annotatorScope)
                        }
                        annotatorScope.b
                    }
                scope.b = styledText
                // A null scope or a null styled result leaves the captured argument text as the
                // return value.
                if (styledText != null) {
                    text = styledText
                }
            }
            text
        }

        1 -> {
            val range = target as androidx.compose.ui.text.AnnotatedString.Range
            val uriHandler = argument as androidx.compose.ui.platform.l1_2
            // A Url link with its own listener only notifies that listener and starts no activity.
            // Clickable links only notify, and any other annotation does nothing.
            val link = range.a as androidx.compose.ui.text.LinkAnnotation?
            if (link is androidx.compose.ui.text.LinkAnnotation.Url) {
                val listener = link.c
                if (listener != null) {
                    listener.c(link)
                } else {
                    try {
                        val url = link.a
                        try {
                            // An ActivityNotFoundException is rethrown as IllegalArgumentException
                            // and then caught by the outer catch, so a link that nothing can
                            // handle is ignored without error.
                            uriHandler.a.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            throw IllegalArgumentException("Can't open $url.", e)
                        }
                    } catch (e: IllegalArgumentException) {
                        // No activity can open the link
                    }
                }
            } else if (link is androidx.compose.ui.text.LinkAnnotation.Clickable) {
                val listener = link.c
                if (listener != null) {
                    listener.c(link)
                }
            }
            Unit
        }

        2 -> {
            val resolverProvider = target as a71.e_2
            val source = argument as bc1.y0_2
            // A null stream from openInputStream becomes an IllegalArgumentException instead of
            // reaching the wrappers.
            val stream: InputStream =
                (resolverProvider.a.get() as ContentResolver).openInputStream(fe.d2_2.b(source))
                    ?: throw IllegalArgumentException("Required value was null.")
            val streamSource = pf1.b_2(stream)
            pf1.e_2(streamSource)
        }

        3 -> {
            // Nothing happens unless both the unsigned user info and the callback are present.
            val userInfo = target as AccountUserInfo.Unsigned?
            val onLogin = argument as Function1<Any?, Any?>?
            if (userInfo != null && onLogin != null) {
                onLogin(userInfo.login)
            }
            Unit
        }

        4 -> {
            (target as Function1<Any?, Any?>)(
                (argument as AccountUserInfo.SignedIn).personalDataNavigationReference
            )
            Unit
        }

        // Kinds 5, 11, 12, 17, 21, 23, 26, 27 and 28 only forward a nullable argument to the
        // callback, so a null argument is passed through as is.
        5 -> {
            (target as Function1<Any?, Any?>)(argument as ComparisonTab?)
            Unit
        }

        6 -> {
            val listState = target as androidx.compose.foundation.lazy.LazyListState
            val density = argument as androidx.compose.ui.unit.Density
            var width = ap.h0_2.b
            // While the first item is shown, the width follows its scroll offset
            if ((listState.e.b as androidx.compose.runtime.MutableIntState).h() == 0) {
                val maxWidth = androidx.compose.ui.unit.Dp(width)
                // The scroll offset is converted with density.L before being subtracted, and the
                // result is combined with the starting width through wk.c_2.D. When the first
                // visible index is not 0, the starting width is returned unchanged.
                val remaining = ap.h0_2.a - density.L((listState.e.c as androidx.compose.runtime.MutableIntState).h())
                width = (wk.c_2.D(maxWidth, androidx.compose.ui.unit.Dp(remaining)) as androidx.compose.ui.unit.Dp).value
            }
            androidx.compose.ui.unit.Dp(width)
        }

        7 -> {
            val comparisonGroup = target as ComparisonGroup
            // A true state selects only the selection-unique groups; item keys get the prefix
            // parameterGroup_.
            val parameterGroups: List<ComparisonParameterGroup> =
                if ((argument as androidx.compose.runtime.State<*>).value as Boolean) {
                    comparisonGroup.selectionUniqueParameterGroups
                } else {
                    comparisonGroup.parameterGroups
                }
            val itemKey = a2.p_2(17)
            b71.e1_2(parameterGroups, "parameterGroup_", itemKey)
        }

        8 -> {
            val viewModel = target as ComplaintChangeReturnReasonViewModel
            val form = argument as Form
            // Kinds 8 to 10 and the else branch each send a single intent through f on the view
            // model and return Unit.
            viewModel.f(ComplaintChangeReturnReasonIntent.OnViewInitialized(form))
            Unit
        }

        9 -> {
            val viewModel = target as ComplaintDetailViewModel
            val params = argument as ComplaintDetailParams
            viewModel.f(ComplaintDetailIntent.OnViewInitialized(params))
            Unit
        }

        10 -> {
            val viewModel = target as ComplaintListViewModel
            val form = argument as Form
            viewModel.f(ComplaintListIntent.OnViewInitialized(form))
            Unit
        }

        11 -> {
            (target as Function1<Any?, Any?>)(argument as DetailProductListProductsGroup?)
            Unit
        }

        12 -> {
            (target as Function1<Any?, Any?>)(argument as ProductObroRenInfo?)
            Unit
        }

        13 -> {
            val listState = target as androidx.compose.foundation.lazy.LazyListState
            val enabled = argument as androidx.compose.runtime.MutableState<*>
            // True only when listState.i.b() and the Boolean held in enabled are both true; the
            // state value must really be a Boolean or the cast throws.
            listState.i.b() && (enabled.value as Boolean)
        }

        14 -> {
            val result = target as i71.n_2?
            val onSuccess = argument as Function1<Any?, Any?>
            // Only an i71.m_2 result reaches the callback; null or any other subtype is ignored.
            // Kind 15 does the same.
            if (result is i71.m_2) {
                onSuccess(result.a)
            }
            Unit
        }

        15 -> {
            val result = target as i71.n_2?
            val onSuccess = argument as Function1<Any?, Any?>
            if (result is i71.m_2) {
                onSuccess(result.a)
            }
            Unit
        }

        16 -> {
            val onLinkClick = target as Function1<Any?, Any?>
            val link = argument as ProductDetailLink
            // The link URL is wrapped with a false flag before reaching the callback.
            onLinkClick(UrlResolveInfo(link.url, false))
            Unit
        }

        17 -> {
            (target as Function1<Any?, Any?>)(argument as GalleryImage?)
            Unit
        }

        18 -> {
            (target as Function1<Any?, Any?>)((argument as CompareActionState.Detail.Visible).action)
            Unit
        }

        19 -> {
            (target as Function1<Any?, Any?>)((argument as ProductDetailBanner).article)
            Unit
        }

        20 -> {
            val action = target as AppAction
            val onAction = argument as Function1<Any?, Any?>
            // A disabled action is dropped without calling onAction.
            if (action.enabled) {
                onAction(action)
            }
            Unit
        }

        21 -> {
            (target as Function1<Any?, Any?>)(argument as ProductPromo?)
            Unit
        }

        22 -> {
            val servicesHolder = target as o01.a_2
            // When collapsed, at most 3 services are kept, so 5 services give the first 3. When
            // expanded, Int.MAX_VALUE keeps every service.
            val expanded = argument as androidx.compose.runtime.State<*>
            (
                servicesHolder.a.services as Iterable<*>).take(
                if (expanded.value as Boolean) Int.MAX_VALUE else 3
            )
        }

        23 -> {
            (target as Function1<Any?, Any?>)(argument as ProductHook?)
            Unit
        }

        24 -> {
            val listState = target as androidx.compose.foundation.lazy.LazyListState
            val scrollOffset = argument as androidx.compose.runtime.MutableIntState
            val visibleItems = listState.h().k as Iterable<*>
            var sectionKey: String? = null
            var sectionsItem: androidx.compose.foundation.lazy.LazyListItemInfo? = null
            for (item in visibleItems) {
                // The scan stops at the first item keyed sectionsKey.
                if ((item as androidx.compose.foundation.lazy.LazyListItemInfo).key == "sectionsKey") {
                    sectionsItem = item
                    break
                }
            }
            // Returns null unless the item keyed sectionsKey is visible and its p is 0.
            if (sectionsItem != null && sectionsItem.p == 0) {
                val anchoredItems = ArrayList<Any?>()
                for (item in visibleItems) {
                    val contentType = (item as androidx.compose.foundation.lazy.LazyListItemInfo).contentType as? String
                    // The prefix match is case-sensitive, and items without a String content type
                    // are skipped.
                    if (contentType != null && contentType.startsWith("anchored", false)) {
                        anchoredItems.add(item)
                    }
                }
                // Anchored items whose end lies past the scroll offset
                val passedItems = ArrayList<Any?>()
                for (item in anchoredItems) {
                    val info = item as androidx.compose.foundation.lazy.LazyListItemInfo
                    // With an offset of 30, an item at p 10 with size q 25 ends at 35 and is kept,
                    // while one ending exactly at 30 is not, since the test is strictly greater.
                    if (info.p + info.q > scrollOffset.h()) {
                        passedItems.add(item)
                    }
                }
                if (passedItems.isEmpty()) {
                    // No anchored item ends past the offset, so the result is null.
                    sectionKey
                } else {
                    // At the end of the list the last anchored item decides
                    val lastVisible = (listState.h().k as List<*>).lastOrNull() as androidx.compose.foundation.lazy.LazyListItemInfo?
                    if (lastVisible != null && lastVisible.a == listState.h().n - 1) {
                        // Reached only when the last visible item's index equals n minus 1; an
                        // empty visible list skips this rule.
                        val lastKey = ((passedItems).last() as androidx.compose.foundation.lazy.LazyListItemInfo).key as? String
                        if (lastKey != null) {
                            // The last passed item's key is split on '-' and vd1.o_2.N0 is asked
                            // for index 1; a key that is not a String leaves sectionKey null.
                            sectionKey = vd1.o_2.N0(1, lastKey.split(*arrayOf("-"))) as String?
                        }
                    }
                    // When the list is not at its end, or the end rule gave null, the key comes
                    // from a sequence chain over passedItems that is configured with scrollOffset.
                    if (sectionKey == null) {
                        sectionKey = se1.l.G0(
                            se1.l.J0(
                                se1.l.J0(
                                    se1.l.F0(vd1.o_2.x0(passedItems), av.z_2(scrollOffset, 2)),
                                    av.s_2(10)
                                ),
                                av.s_2(11)
                            )
                        ) as String?
                    }
                    sectionKey
                }
            } else {
                sectionKey
            }
        }

        25 -> {
            (target as Function1<Any?, Any?>)((argument as ProductDetailSection).analyticsId.toString())
            Unit
        }

        26 -> {
            (target as Function1<Any?, Any?>)(argument as ProductDetailVariant?)
            Unit
        }

        27 -> {
            (target as Function1<Any?, Any?>)(argument as ProductDetailVideo?)
            Unit
        }

        28 -> {
            (target as Function1<Any?, Any?>)(argument as PrilaNorSlot?)
            Unit
        }

        else -> {
            val viewModel = target as DeliveryTimeViewModel
            val time = argument as Time
            // Any kind above 28 lands here and must carry a DeliveryTimeViewModel and a Time.
            viewModel.f(DeliveryTimeIntent.OnTimeClicked(time))
            Unit
        }
    }
}
