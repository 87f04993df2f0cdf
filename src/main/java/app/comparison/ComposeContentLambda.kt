package app.comparison

import app.buyback.ui.BuybackComposables
import app.cart2.AmountServiceSelector
import app.cart2.CartItemsRepositoryImpl
import checkout.renderStepItem
import app.cluster.ClusterManager
import app.ui.components.ComposeWidgets
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.ResIdImageSpec
import app.ui.compose2.UrlImage
import app.ui.compose2.VectorImage
import cz.pridador.base.android.order.ui.compose.errorSection
import cz.pridador.base.android.order.ui.compose.payment
import cz.pridador.base.android.order.ui.compose.showSlowApology
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.order.api.model.data.SlowApology
import cz.pridador.base.cart.content.model.data.CartContent
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Time
import cz.pridador.base.lib.buyback.model.common.data.BuybackPriceInfo
import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted
import cz.pridador.base.utils.form.model.data.Form
import app.delivery.ui.DeliveryScreens2
import io.CashbackIcon
import io.StickerLabel
import menu.ui.LabelMenuItem
import menu.Space
import app.mvi.BlockingError
import app.richtext.TextFormat
import app.serialization.SerializableIntermediate
import sticker.Sticker
import widgets.ClusterScreens
import app.ui2.DrawableContent

/**
 * Composable and mapping lambdas merged into a single class; [kind] selects the body.
 */
class ComposeContentLambda(val index: Int, val kind: Int, val content: Any?) :
    Function2<Any?, Any?, Any?> {
    /**
     * Secondary constructors fix the kind: 19 for step content, 1 for a comparison group; the
     * middle Int is ignored.
     */
    constructor(index: Int, ignored: Int, content: h3.g_2) : this(index, 19, content)
    constructor(content: ComparisonGroup, index: Int, ignored: Int) : this(index, 1, content)

    /**
     * Each kind casts content to the type its body expects; a mismatched kind and content pair
     * fails with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> Unit.also {
            val form = content as Form
            val composer = p1 as z2.l
            (p2 as Int)
            // In these one-line kinds, index carries the parent's changed flags, and OR-ing in 1
            // forces the callee to recompose instead of skipping.
            ComparisonScreen(form, composer, z2.q_2.N(index or 1))
        }
        1 -> Unit.also {
            val group = content as ComparisonGroup
            val composer = p1 as z2.l
            (p2 as Int)
            // Here index is the row position, so the flags are passed as a constant 1 instead.
            ProductSelectionRow(group, index, composer, z2.q_2.N(1))
        }
        2 -> Unit.also {
            val timesList = content as ArrayList<*>
            val composer = (p1 as z2.l) as z2.p_2
            val changed = p2 as Int
            // Bits 3 equal to 2 mean no parameters changed, so the body may be skipped.
            val notSkipping = changed and 3 != 2
            if (composer.S(changed and 1, notSkipping)) {
                val align = n3.c_2.n
                val modifier = r1.m_2.w(n3.o_2.a, 16, 12)
                val measurePolicy = r1.a0_2.a(r1.k_2.c, align, composer, 48)
                val keyHash = composer.T
                // Folds the 64-bit group key into an Int, so the high 32 bits still change the
                // result.
                val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.l()
                val materialized = wd.e_2.O(modifier, composer)
                val constructor = n4.h_2.b
                // The node start, the create-or-reuse branch, the setters and the closing q(true)
                // must stay paired in this order, or the slot table goes out of step.
                composer.g0()
                // The node is constructed only on the first insertion; on recomposition the
                // existing node is reused.
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.q0()
                }
                z2.q_2.J(measurePolicy, n4.h_2.f, composer)
                z2.q_2.J(localMap, n4.h_2.e, composer)
                z2.q_2.x(composer, compositeKey, n4.h_2.g)
                z2.q_2.F(n4.h_2.h, composer)
                z2.q_2.J(materialized, n4.h_2.d, composer)
                val i = index
                // Both calls read timesList at the same index, so an index outside the list fails
                // here before anything is drawn.
                DeliveryScreens2.renderText(0, (timesList[i] as Time).label, null, composer, (timesList[i] as Time).isDisabled)
                DeliveryScreens2.renderTimeInfo(null, timesList[i] as Time, composer, 0)
                composer.q(true)
            } else {
                composer.V()
            }
        }
        3 -> Unit.also {
            val image = content as UrlImage
            val composer = p1 as z2.l
            (p2 as Int)
            ConfirmationScreens.ImageIcon(image, composer, z2.q_2.N(index or 1))
        }
        4 -> Unit.also {
            val image = content as VectorImage
            val composer = p1 as z2.l
            (p2 as Int)
            ConfirmationScreens.ColoredLabel(image, composer, z2.q_2.N(index or 1))
        }
        5 -> Unit.also {
            val image = content as ResIdImageSpec
            val composer = p1 as z2.l
            (p2 as Int)
            ConfirmationScreens.ResIdImageIcon(image, composer, z2.q_2.N(index or 1))
        }
        6 -> Unit.also {
            val priceInfo = content as BuybackPriceInfo
            val composer = p1 as z2.l
            (p2 as Int)
            BuybackComposables.PriceInfo(priceInfo, composer, z2.q_2.N(index or 1))
        }
        // These kinds hand the parameters straight to the section renderers, with index passed on
        // as their Int argument.
        7 -> payment(content as OrderPartFormatted, index, p1 as z2.l, p2 as Int)
        8 -> showSlowApology(content as SlowApology, index, p1 as z2.l, p2 as Int)
        9 -> errorSection(content as BlockingError, index, p1 as z2.l, p2 as Int)
        10 -> Unit.also {
            val cluster = content as ClusterManager
            val composer = p1 as z2.l
            (p2 as Int)
            ClusterScreens.ClusterContent(cluster, composer, z2.q_2.N(index or 1))
        }
        11 -> Unit.also {
            val sticker = content as Sticker
            val composer = p1 as z2.l
            (p2 as Int)
            StickerLabel(sticker, composer, z2.q_2.N(index or 1))
        }
        12 -> Unit.also {
            val cashback = content as SerializableIntermediate
            val composer = p1 as z2.l
            (p2 as Int)
            CashbackIcon(cashback, composer, z2.q_2.N(index or 1))
        }
        // Not a composable: p1 is the cart content and p2 a Boolean; index is used as the order
        // item id.
        13 -> selectService(content as CartItemsRepositoryImpl, p1 as CartContent, p2 as Boolean, index)
        14 -> Unit.also {
            val list = content as t1.k_2
            val composer = (p1 as z2.l) as z2.p_2
            val changed = p2 as Int
            val notSkipping = changed and 3 != 2
            if (composer.S(changed and 1, notSkipping)) {
                val intervals = list.b.c
                val i = index
                val interval = intervals.e(i)
                // The global item index is turned into an offset within its interval; interval.a
                // is that interval's start.
                val localIndex = i - interval.a
                (interval.c as t1.h_2).c.invoke(
                    list.c,
                    localIndex,
                    composer, 0
                )
            } else {
                composer.V()
            }
        }
        15 -> Unit.also {
            val lazyDslImpl = content as w1.p_2
            val composer = (p1 as z2.l) as z2.p_2
            val changed = p2 as Int
            val notSkipping = changed and 3 != 2
            if (composer.S(changed and 1, notSkipping)) {
                val intervals = lazyDslImpl.b.k()
                val i = index
                val interval = intervals.e(i)
                val localIndex = i - interval.a
                (interval.c as w1.k_2).b.invoke(
                    w1.s_2.a, localIndex, composer,
                    0
                )
            } else {
                composer.V()
            }
        }
        16 -> Unit.also {
            val button = content as MenuItem.Button
            val composer = (p1 as z2.l) as z2.p_2
            val changed = p2 as Int
            val notSkipping = changed and 3 != 2
            if (composer.S(changed and 1, notSkipping)) {
                DrawableContent.renderDrawable(
                    button.iconId, button.colorTint,
                    button.enabled, button.isIconGoneForNull,
                    button.title, button.description, index, button.isNew,
                    button.isTest, composer, 0
                )
            } else {
                composer.V()
            }
        }
        17 -> Unit.also {
            val label = content as MenuItem.Label
            val composer = p1 as z2.l
            (p2 as Int)
            LabelMenuItem.renderLabel(label, composer, z2.q_2.N(index or 1))
        }
        18 -> Unit.also {
            val space = content as MenuItem.Space
            val composer = p1 as z2.l
            (p2 as Int)
            Space(space, composer, z2.q_2.N(index or 1))
        }
        19 -> Unit.also {
            val stepContent = content as h3.g_2
            val composer = p1 as z2.l
            (p2 as Int)
            // This step renderer is always called with the fixed flag value 0b110001 (49).
            renderStepItem(index, stepContent, composer, z2.q_2.N(0b110001))
        }
        else -> Unit.also {
            val format = content as TextFormat
            val composer = p1 as z2.l
            (p2 as Int)
            ComposeWidgets.drawAppVersion(format, composer, z2.q_2.N(index or 1))
        }
    }
}

/**
 * Returns a new list; only items whose services contain this order item id are copied with a
 * re-selected slot, and all other items are returned unchanged. An empty cart gives an empty list.
 */
private fun selectService(repository: CartItemsRepositoryImpl, content: CartContent, useOriginalPrice: Boolean, orderItemId: Int) =
    content.items.map { item ->
        val hasOrderItemId = item.additionalServices.allServices.any { group ->
            group.services.any { it.amountInCart.orderItemId == orderItemId }
        }
        if (hasOrderItemId) {
            val services = repository.withSelectedSlot(item.additionalServices, AmountServiceSelector(orderItemId, useOriginalPrice))
            item.copy(additionalServices = services)
        } else item
    }
