/*
 * Dispatches a two-argument callable on kind to one of many small bodies. Most bodies cast content
 * to a model type, treat p1 as the Composer and call one composable, passing flags built from
 * index through updateChangedFlags. Kind 13 instead maps cart items through selectService, reading
 * p1 as a CartContent and p2 as a Boolean. Kinds 2, 14, 15 and 16 read p2 as change flags and skip
 * when unchanged. Kind 2 emits a column layout node by hand around two delivery-time renderers.
 * Kinds 14 and 15 resolve index against an interval list before invoking the matched entry. The
 * secondary constructors fix kind at 19 or 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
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
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize

/**
 * Composable and mapping lambdas merged into a single class; [kind] selects the body.
 */
class ComposeContentLambda(val index: Int, val kind: Int, val content: Any?) :
    Function2<Any?, Any?, Any?> {
    /**
     * The third Int is discarded, and kind is fixed at 19 so the lambda is rendered through
     * renderStepItem.
     */
    constructor(index: Int, ignored: Int, content: androidx.compose.runtime.internal.ComposableLambda) : this(index, 19, content)
    /**
     * Fixes kind at 1, where index is a real row position for ProductSelectionRow rather than a
     * flags word.
     */
    constructor(content: ComparisonGroup, index: Int, ignored: Int) : this(index, 1, content)

    /**
     * content must match the type each kind casts to, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> Unit.also {
            val form = content as Form
            val composer = p1 as androidx.compose.runtime.Composer
            (p2 as Int)
            // Here index acts as the changed-flags word, not a position. index or 1 sets the low
            // bit, so 6 becomes 7 before it goes through updateChangedFlags.
            ComparisonScreen(form, composer, androidx.compose.runtime.updateChangedFlags(index or 1))
        }
        1 -> Unit.also {
            val group = content as ComparisonGroup
            val composer = p1 as androidx.compose.runtime.Composer
            (p2 as Int)
            // The flags are a constant 1, while index goes to ProductSelectionRow as its own
            // argument.
            ProductSelectionRow(group, index, composer, androidx.compose.runtime.updateChangedFlags(1))
        }
        2 -> Unit.also {
            val timesList = content as ArrayList<*>
            val composer = (p1 as androidx.compose.runtime.Composer) as androidx.compose.runtime.Composer
            val changed = p2 as Int
            // Skips only when the two low bits equal 2. For example, changed 2 skips, while 0, 1
            // or 3 runs.
            val notSkipping = changed and 3 != 2
            if (composer.shouldExecute(notSkipping, changed and 1)) {
                val align = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                val modifier = androidx.compose.ui.Modifier.Companion.padding(horizontal = 16.dp, vertical = 12.dp)
                // The Column measure policy stacks children from the top and centres them
                // horizontally. 48 is passed as its flags.
                val measurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, align, composer, 48)
                val keyHash = composer.compositeKeyHashCode
                // Folds the 64-bit key hash into an Int by xoring the high half into the low half.
                // For example, 0x100000002 gives 0x100000003, which truncates to 3.
                val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                // A new node is created only on first insertion; otherwise the existing one is
                // reused. endNode below must close this node or the composer's node stack is left
                // unbalanced.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // These calls push the measure policy, composition locals, key hash and modifier
                // onto the node. They run before the children are rendered inside it.
                androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                // index selects one Time from the list. Its label and isDisabled feed the text,
                // and the whole Time feeds the info row.
                val i = index
                DeliveryScreens2.renderText(0, (timesList[i] as Time).label, null, composer, (timesList[i] as Time).isDisabled)
                DeliveryScreens2.renderTimeInfo(null, timesList[i] as Time, composer, 0)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
        }
        3 -> Unit.also {
            val image = content as UrlImage
            val composer = p1 as androidx.compose.runtime.Composer
            (p2 as Int)
            ConfirmationScreens.ImageIcon(image, composer, androidx.compose.runtime.updateChangedFlags(index or 1))
        }
        4 -> Unit.also {
            val image = content as VectorImage
            val composer = p1 as androidx.compose.runtime.Composer
            (p2 as Int)
            ConfirmationScreens.ColoredLabel(image, composer, androidx.compose.runtime.updateChangedFlags(index or 1))
        }
        5 -> Unit.also {
            val image = content as ResIdImageSpec
            val composer = p1 as androidx.compose.runtime.Composer
            (p2 as Int)
            ConfirmationScreens.ResIdImageIcon(image, composer, androidx.compose.runtime.updateChangedFlags(index or 1))
        }
        6 -> Unit.also {
            val priceInfo = content as BuybackPriceInfo
            val composer = p1 as androidx.compose.runtime.Composer
            (p2 as Int)
            BuybackComposables.PriceInfo(priceInfo, composer, androidx.compose.runtime.updateChangedFlags(index or 1))
        }
        // Kinds 7 to 9 pass p2 through unchanged as the flags and hand index over as a separate
        // argument.
        7 -> payment(content as OrderPartFormatted, index, p1 as androidx.compose.runtime.Composer, p2 as Int)
        8 -> showSlowApology(content as SlowApology, index, p1 as androidx.compose.runtime.Composer, p2 as Int)
        9 -> errorSection(content as BlockingError, index, p1 as androidx.compose.runtime.Composer, p2 as Int)
        10 -> Unit.also {
            val cluster = content as ClusterManager
            val composer = p1 as androidx.compose.runtime.Composer
            (p2 as Int)
            ClusterScreens.ClusterContent(cluster, composer, androidx.compose.runtime.updateChangedFlags(index or 1))
        }
        11 -> Unit.also {
            val sticker = content as Sticker
            val composer = p1 as androidx.compose.runtime.Composer
            (p2 as Int)
            StickerLabel(sticker, composer, androidx.compose.runtime.updateChangedFlags(index or 1))
        }
        12 -> Unit.also {
            val cashback = content as SerializableIntermediate
            val composer = p1 as androidx.compose.runtime.Composer
            (p2 as Int)
            CashbackIcon(cashback, composer, androidx.compose.runtime.updateChangedFlags(index or 1))
        }
        // This kind is not composable. p1 and p2 are data, and the result is the mapped item list
        // rather than Unit.
        13 -> selectService(content as CartItemsRepositoryImpl, p1 as CartContent, p2 as Boolean, index)
        14 -> Unit.also {
            val list = content as t1.k_2
            val composer = (p1 as androidx.compose.runtime.Composer) as androidx.compose.runtime.Composer
            val changed = p2 as Int
            val notSkipping = changed and 3 != 2
            if (composer.shouldExecute(notSkipping, changed and 1)) {
                val intervals = list.b.c
                val i = index
                val interval = intervals.e(i)
                // The global index is made relative by subtracting interval.a. With index 7 and a
                // value of 5 there, the entry receives 2.
                val localIndex = i - interval.a
                (interval.c as t1.h_2).c.invoke(
                    list.c,
                    localIndex,
                    composer, 0
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
        15 -> Unit.also {
            val lazyDslImpl = content as w1.p_2
            val composer = (p1 as androidx.compose.runtime.Composer) as androidx.compose.runtime.Composer
            val changed = p2 as Int
            val notSkipping = changed and 3 != 2
            if (composer.shouldExecute(notSkipping, changed and 1)) {
                val intervals = lazyDslImpl.b.k()
                val i = index
                val interval = intervals.e(i)
                // The same rebasing as kind 14, but the interval list comes from calling k() and
                // the entry's b is invoked.
                val localIndex = i - interval.a
                (interval.c as w1.k_2).b.invoke(
                    w1.s_2.a, localIndex, composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
        16 -> Unit.also {
            val button = content as MenuItem.Button
            val composer = (p1 as androidx.compose.runtime.Composer) as androidx.compose.runtime.Composer
            val changed = p2 as Int
            val notSkipping = changed and 3 != 2
            if (composer.shouldExecute(notSkipping, changed and 1)) {
                // Every button field is forwarded along with index, and the flags are fixed at 0.
                DrawableContent.renderDrawable(
                    button.iconId, button.colorTint,
                    button.enabled, button.isIconGoneForNull,
                    button.title, button.description, index, button.isNew,
                    button.isTest, composer, 0
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
        17 -> Unit.also {
            val label = content as MenuItem.Label
            val composer = p1 as androidx.compose.runtime.Composer
            (p2 as Int)
            LabelMenuItem.renderLabel(label, composer, androidx.compose.runtime.updateChangedFlags(index or 1))
        }
        18 -> Unit.also {
            val space = content as MenuItem.Space
            val composer = p1 as androidx.compose.runtime.Composer
            (p2 as Int)
            Space(space, composer, androidx.compose.runtime.updateChangedFlags(index or 1))
        }
        19 -> Unit.also {
            val stepContent = content as androidx.compose.runtime.internal.ComposableLambda
            val composer = p1 as androidx.compose.runtime.Composer
            (p2 as Int)
            // The flags are the constant 0b110001 (49) rather than being derived from index, which
            // goes to renderStepItem as its own argument.
            renderStepItem(index, stepContent, composer, androidx.compose.runtime.updateChangedFlags(0b110001))
        }
        else -> Unit.also {
            val format = content as TextFormat
            val composer = p1 as androidx.compose.runtime.Composer
            (p2 as Int)
            // Reached for kind 20 and above and for negative kinds.
            ComposeWidgets.drawAppVersion(format, composer, androidx.compose.runtime.updateChangedFlags(index or 1))
        }
    }
}

/**
 * Maps each cart item. An item is updated when any service in any of its groups has an
 * amountInCart.orderItemId equal to orderItemId; all other items are returned as the same
 * instance. An empty item list yields an empty list.
 */
private fun selectService(repository: CartItemsRepositoryImpl, content: CartContent, useOriginalPrice: Boolean, orderItemId: Int) =
    content.items.map { item ->
        val hasOrderItemId = item.additionalServices.allServices.any { group ->
            group.services.any { it.amountInCart.orderItemId == orderItemId }
        }
        if (hasOrderItemId) {
            // Every matching item is rebuilt, not just the first. Its services come from
            // withSelectedSlot with a selector carrying the order item id and the useOriginalPrice
            // flag.
            val services = repository.withSelectedSlot(item.additionalServices, AmountServiceSelector(orderItemId, useOriginalPrice))
            item.copy(additionalServices = services)
        } else item
    }
