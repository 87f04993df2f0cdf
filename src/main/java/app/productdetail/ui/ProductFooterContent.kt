/*
 * Holds two composable bodies in one class. Variant 0 lays out the product detail body inside a
 * full-size BoxWithConstraints, and variant 1 builds buyback user info content inside a column.
 * Each constructor fixes the variant and fills the same ten generic fields. invoke casts those
 * fields back according to the variant, so which field holds which value differs per constructor.
 * Variant 0 first works out whether buying is enabled before passing everything to
 * ProductDetailColumnContent. Variant 1 remembers a ListContentLambda and hands it to an embedded
 * content call.
 */
package app.productdetail.ui

import app.buyback.ui.ListContentLambda
import app.ui2.ComposeStubs
import app.ui2.FeatureGate
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailHeaderState
import cz.pridador.base.widget.misc.model.data.IndexCounter
import androidx.compose.foundation.layout.fillMaxSize

class ProductFooterContent : (Any?, Any?, Any?) -> Unit {

    /**
     * Chooses the invoke branch: the layout constructor sets 0 and the buyback constructor sets 1.
     * Any value other than 0 takes the buyback branch.
     */
    val variant: Int
    val subject: Any?
    val callback: (Any?) -> Unit
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?
    val eighth: Any?
    val ninth: Any?

    constructor(
        userInfoItems: BuybackUserInfoItems,
        onClick: (Any?) -> Unit,
        description: (Any?) -> Unit,
        configContent: (Any?) -> Unit,
        title: (Any?) -> Unit,
        onClearSelection: (Any?) -> Unit,
        onOptionClick: (Any?) -> Unit,
        onInfoClick: (Any?) -> Unit,
        onItemClick: (Any?) -> Unit,
        onProductClick: (Any?) -> Unit
    ) {
        // Here callback holds onClick, and second through ninth hold the remaining eight callbacks
        // in parameter order. The buyback branch of invoke reads them back in that same order.
        this.variant = 1
        this.subject = userInfoItems
        this.callback = onClick
        this.second = description
        this.third = configContent
        this.fourth = title
        this.fifth = onClearSelection
        this.sixth = onOptionClick
        this.seventh = onInfoClick
        this.eighth = onItemClick
        this.ninth = onProductClick
    }

    constructor(
        listState: androidx.compose.foundation.lazy.LazyListState,
        indexCounter: IndexCounter,
        headerData: ProductDetailHeaderState.Data,
        onDetailClick: (Any?) -> Unit,
        productState: androidx.compose.runtime.MutableState<*>,
        expandedState: androidx.compose.runtime.State<*>,
        priceState: androidx.compose.runtime.MutableState<*>,
        stockState: androidx.compose.runtime.MutableState<*>,
        ratingState: androidx.compose.runtime.MutableState<*>,
        favouriteState: androidx.compose.runtime.MutableState<*>
    ) {
        // This constructor stores onDetailClick in callback and expandedState in ninth, out of
        // parameter order. The first branch of invoke casts ninth back to State and fifth through
        // eighth to the four MutableState values, so any change here must be mirrored there.
        this.variant = 0
        this.subject = listState
        this.second = indexCounter
        this.third = headerData
        this.callback = onDetailClick
        this.fourth = productState
        this.ninth = expandedState
        this.fifth = priceState
        this.sixth = stockState
        this.seventh = ratingState
        this.eighth = favouriteState
    }

    override fun invoke(arg: Any?, composerArg: Any?, changedArg: Any?) {
        when (this.variant) {
            0 -> {
                val listState = subject as androidx.compose.foundation.lazy.LazyListState
                val indexCounter = second as IndexCounter
                val headerData = third as ProductDetailHeaderState.Data
                val productState = fourth as androidx.compose.runtime.MutableState<*>
                val expandedState = ninth as androidx.compose.runtime.State<*>
                val priceState = fifth as androidx.compose.runtime.MutableState<*>
                val stockState = sixth as androidx.compose.runtime.MutableState<*>
                val ratingState = seventh as androidx.compose.runtime.MutableState<*>
                val favouriteState = eighth as androidx.compose.runtime.MutableState<*>
                // padding is the PaddingValues passed to the Scaffold content slot built in
                // ProductDetailScreenContent. It is passed on unchanged to the column content.
                val padding = arg as androidx.compose.foundation.layout.PaddingValues
                var changed = changedArg as Int
                // If the caller left the padding's flag bits (mask 6) at zero, they are set here
                // to 4 or 2 from the composer's check on padding. The skip test below then works
                // on known bits.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerArg as androidx.compose.runtime.Composer).f(padding)) 4 else 2
                }
                val composerImpl = composerArg as androidx.compose.runtime.Composer
                // The body is skipped only when the masked flags equal exactly 18. Any other
                // pattern runs it, including one with the force bit set.
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val buyEnabled: Boolean
                    // buyEnabled is false whenever the gate reports the feature unavailable.
                    // isBuyEnabled is called, and its group opened, only when the feature is
                    // available, and the two paths use separate group keys.
                    if (FeatureGate.isAvailable(composerImpl)) {
                        composerImpl.startReplaceGroup(1359657249)
                        buyEnabled = FeatureGate.isBuyEnabled(composerImpl)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-800297004)
                        composerImpl.endReplaceGroup()
                        buyEnabled = false
                    }
                    // ProductDetailColumnContent receives every stored value together with
                    // buyEnabled and padding, inside a box that fills its incoming constraints.
                    app.cart.collect.runInComposer(composerImpl) { androidx.compose.foundation.layout.BoxWithConstraints(modifier = androidx.compose.ui.Modifier.fillMaxSize(), content = (androidx.compose.runtime.internal.composableLambda(
                            composerImpl,
                            -1151722646, true,
                            ProductDetailColumnContent(
                                buyEnabled,
                                listState,
                                indexCounter,
                                padding,
                                headerData,
                                callback,
                                productState,
                                expandedState,
                                priceState,
                                stockState,
                                ratingState,
                                favouriteState
                            )
                        )) as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.BoxWithConstraintsScope.() -> Unit) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val userInfoItems = subject as BuybackUserInfoItems
                val description = second as (Any?) -> Unit
                val configContent = third as (Any?) -> Unit
                val title = fourth as (Any?) -> Unit
                val onClearSelection = fifth as (Any?) -> Unit
                val onOptionClick = sixth as (Any?) -> Unit
                val onInfoClick = seventh as (Any?) -> Unit
                val onItemClick = eighth as (Any?) -> Unit
                val onProductClick = ninth as (Any?) -> Unit
                val scope = arg as androidx.compose.foundation.layout.ColumnScope
                val changed = changedArg as Int
                val composerImpl = composerArg as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // All ten inputs are joined with or, not ||, so every changed call runs and
                    // keeps its slot. A change in any one of them rebuilds the list content
                    // lambda; otherwise the remembered one is reused.
                    val invalid = composerImpl.changed(userInfoItems) or composerImpl.changed(callback) or
                        composerImpl.changed(description) or composerImpl.changed(configContent) or composerImpl.changed(title) or
                        composerImpl.changed(onClearSelection) or composerImpl.changed(onOptionClick) or
                        composerImpl.changed(onInfoClick) or composerImpl.changed(onItemClick) or composerImpl.changed(onProductClick)
                    var content = composerImpl.rememberedValue()
                    if (invalid || content === androidx.compose.runtime.Composer.Empty) {
                        content = ListContentLambda(
                            userInfoItems,
                            callback,
                            description,
                            configContent,
                            title,
                            onClearSelection,
                            onOptionClick,
                            onInfoClick,
                            onItemClick,
                            onProductClick
                        )
                        composerImpl.updateRememberedValue(content)
                    }
                    // The remembered lambda is the only content given to the embedded call, and
                    // the other arguments are left null or false.
                    ComposeStubs.embedContent(
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        content as (Any?) -> Unit,
                        composerImpl,
                        0,
                        511
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
