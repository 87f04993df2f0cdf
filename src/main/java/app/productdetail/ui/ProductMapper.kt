/*
 * Supplies many small mapping lambdas for product detail and related screens from one class, one
 * per index. Branches range from plain property reads and view-state copies to a Compose content
 * transition, a gradient draw step and a package-manager query for text-processing activities.
 * Each branch casts p1 to the type it expects, so an instance given the wrong input throws
 * ClassCastException. Several branches only cast and return Unit.
 */
package app.productdetail.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import app.address.confirm.ConfirmDeliveryAddressViewState
import app.coroutine2.OblaVelPotentialSavingsViewState
import app.delivery.reducer.PayloadState
import remoteconfig.menu.RemoteConfigViewState
import quarifen.state.QuariFenProductsViewState
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.ConfirmDeliveryAddressItems
import cz.pridador.base.lib.product.detail.model.general.data.ProductBuySection
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailGalleryInfo
import cz.pridador.base.lib.product.detail.model.param.data.Param
import cz.pridador.base.lib.product.detail.model.param.response.Value
import cz.pridador.base.lib.product.detail.model.variants.data.ProductWearVariant
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.FinishCommand
import listitem.ItemKey
import app.mvi.EmptyDataHolder
import loadstate.Loaded
import loadstate.Loading
import navigation.reference.NavigationReference
import androidx.compose.animation.togetherWith

/**
 * Each index selects a separate mapping; any index above 28 falls through to the
 * OblaVelPotentialSavingsViewState mapping at the end.
 */
class ProductMapper(@JvmField val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.index) {
            0 -> {
                p1 as ProductWithAction
                return Unit
            }
            1 -> {
                p1 as ProductWithAction
                return Unit
            }
            2 -> {
                val product = p1 as ProductWithAmountAndSelf
                // The key is derived from the prefix product- and the hash code of self only; no
                // other field of the product feeds it.
                return ItemKey(q.d_2.K("product-", product.self.hashCode()), false)
            }
            3 -> {
                return (p1 as ProductBuySection).panelVisible
            }
            4 -> {
                p1 as i1.v_2
                // The new content waits 90 ms, exactly as long as the old content takes to fade
                // out, then fades in over 220 ms, so the switch takes 310 ms with no overlap.
                return androidx.compose.animation.fadeIn(animationSpec = androidx.compose.animation.core.tween<Float>(durationMillis = 220, delayMillis = 90)).togetherWith(androidx.compose.animation.fadeOut(animationSpec = androidx.compose.animation.core.tween<Float>(durationMillis = 90)))
            }
            5 -> {
                // Returns true when there is no gallery info.
                return (p1 as ProductDetailGalleryInfo?) == null
            }
            6 -> {
                p1 as NavigationReference<*, *>
                return Unit
            }
            7 -> {
                p1 as NavigationReference<*, *>
                return Unit
            }
            8 -> {
                return drawWithGradient(p1 as w3.c_2)
            }
            9 -> {
                return drawWithGradient(p1 as w3.c_2)
            }
            10 -> {
                // A non-null key of any type other than String throws ClassCastException.
                return (p1 as androidx.compose.foundation.lazy.LazyListItemInfo).key as String?
            }
            11 -> {
                val text = p1 as String
                // The text is split on every hyphen, and index 1 is passed along with the parts;
                // product-42 splits into product and 42.
                return vd1.o_2.N0(1, text.split(*arrayOf("-"))) as String?
            }
            12 -> {
                p1 as ProductDetailIntent
                return Unit
            }
            13 -> {
                // the intent is created but not passed on
                ProductDetailIntent.OnDecreaseRelatedProductClicked(p1 as ProductWithAction)
                return Unit
            }
            14 -> {
                // the intent is created but not passed on
                ProductDetailIntent.OnIncreaseRelatedProductClicked(p1 as ProductWithAction)
                return Unit
            }
            15 -> {
                return (p1 as ProductWearVariant).commodityAction.href
            }
            16 -> {
                p1 as ProductWearVariant
                // Returns the class itself, whichever variant is passed.
                return ProductWearVariant::class
            }
            17 -> {
                return (p1 as AppAction).href
            }
            18 -> {
                p1 as AppAction
                // Every AppAction maps to the same constant.
                return "branch"
            }
            19 -> {
                return Param.fromValue(p1 as Value)
            }
            20 -> {
                // copy is called positionally, so the first two properties are replaced by empty
                // holders and the rest are kept.
                return (p1 as RemoteConfigViewState).copy(EmptyDataHolder<Nothing>(), EmptyDataHolder<Nothing>())
            }
            21 -> {
                return textProcessingActivities(p1 as Context)
            }
            22 -> {
                // Positional copy: the first property gets a FinishCommand and the second gets
                // false.
                return (p1 as QuariFenProductsViewState).copy(FinishCommand(), false)
            }
            23 -> {
                return (p1 as QuariFenProductsViewState).copy(loading = true)
            }
            24 -> {
                return ((p1 as Pair<*, *>).first as vd1.w_2).a
            }
            25 -> {
                return (p1 as PayloadState).copy(loading = true)
            }
            26 -> {
                // Positional copy replacing the first property with a fresh Loading; index 27 does
                // the same.
                return (p1 as ConfirmDeliveryAddressViewState).copy(Loading())
            }
            27 -> {
                return (p1 as ConfirmDeliveryAddressViewState).copy(Loading())
            }
            28 -> {
                val viewState = p1 as ConfirmDeliveryAddressViewState
                val itemsState = viewState.itemsState
                // When data is present it stays Loaded, with its error cleared and loading set, so
                // the items remain while reloading; otherwise itemsState is kept as it is.
                val items = itemsState.dataOrNull()
                return viewState.copy(
                    if (items != null) {
                        Loaded((items as ConfirmDeliveryAddressItems).copy(error = null, loading = true))
                    } else {
                        itemsState
                    },
                )
            }
        }
        // Reached for any index above 28 and for negative indices.
        return (p1 as OblaVelPotentialSavingsViewState).copy(command = FinishCommand())
    }

    // draws the content, then a gradient over it
    private fun drawWithGradient(drawScope: w3.c_2): Unit {
        (drawScope as n4.i0_2).a()
        // The gradient has only two stops, at the middle and at the end, in the colours u3.w_2.c
        // and u3.w_2.g.
        val middleStop = Pair(0.5f, androidx.compose.ui.graphics.Color(u3.w_2.c))
        val endStop = Pair(1.0f, androidx.compose.ui.graphics.Color(u3.w_2.g))
        q.d_2.v(drawScope, qe.y_2.m(arrayOf(middleStop, endStop)), 0L, 0L, 0.0f, null, 6, 62)
        return Unit
    }

    // activities of other apps that may process plain text, if this app may start them
    private fun textProcessingActivities(context: Context): ArrayList<ResolveInfo> {
        // The query looks for activities that accept the PROCESS_TEXT action with plain text,
        // passing no extra flags.
        val list: List<ResolveInfo> = context.packageManager
            .queryIntentActivities(
                Intent().setAction("android.intent.action.PROCESS_TEXT")
                    .setType("text/plain"),
                0,
            )
        // Capacity is sized for the worst case, in which every match is kept.
        val filtered = ArrayList<ResolveInfo>(list.size)
        val size = list.size
        var i = 0
        while (i < size) {
            val info = list[i]
            // The counter moves on before the checks so that continue cannot loop on the same
            // entry.
            i++
            if (context.packageName != info.activityInfo.packageName) {
                val activityInfo: ActivityInfo = info.activityInfo
                if (!activityInfo.exported) {
                    continue
                }
                val permission = activityInfo.permission
                if (permission != null && context.checkSelfPermission(permission) != 0) {
                    continue
                }
            }
            filtered.add(info)
        }
        return filtered
    }
}
