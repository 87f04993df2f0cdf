/*
 * Builds one of four Compose UI bodies behind a single Function3 class. Variant 1 is an order card
 * with status, optional status content, optional documents and item images. Variant 2 is a
 * VerifiedUserPaymentInfoDetailsFormatted panel with an expandable description and an optional
 * link button. Variant 3 is animated Box2Box list content, and variant 0 hands its inputs to
 * orderAddProductContent. Each constructor stores its inputs in the same six fields and fixes
 * variant; invoke reads variant, casts the fields back and either runs the chosen body or skips it
 * based on the change flags. Node starts, replace groups and remembered slots are opened and
 * closed in a fixed order, so any change must keep them paired.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.order.ui.compose

import app.cart.collect.runInComposer
import appaction.AppActionLambda
import box2boxcontent.Box2BoxListContentLambda
import box2boxstate.Box2BoxListState
import app.alza.button.StartImage
import app.alza.button.ResIdImage
import app.alza.button.ButtonStyle
import app.alza.button.compiled.ButtonKt
import contentanimation.ContentAnimationLambda
import cz.pridador.base.api.order.api.model.data.Document
import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.api.order.api.model.data.OrderItem
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListCallbacks
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentInfoDetailsFormatted
import cz.pridador.base.utils.action.model.data.AppAction
import divider.Dividers
import icons.AppIcon
import app.resources2.DrawableResources
import kotlin.NoWhenBranchMatchedException
import ordercard.ItemImage
import ordercard.OrderCard
import ordercard.OrderDocuments
import orderitems.OrderItemsLambda
import paymentdescription.PaymentDescriptionLambda
import paymentinfo.PaymentInfoComponents
import app.ui3.ColumnCalls
import spacing.Spacers
import strings.PaymentStrings
import resources.StringResources
import theme.AppTheme
import app.theme.style.AccountTheme
import app.cart.collect.TextCalls
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize

/**
 * Implements Function3 so an instance can be passed wherever a three-argument composable lambda is
 * expected. All fields are set once in the constructor that was used, and invoke branches on
 * variant; instances hold no mutable state.
 */
class OrderComposeLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the body in invoke: 0 calls orderAddProductContent, 1 draws the order card, 2 draws
     * the payment info panel, and any other value takes the animated list branch. The constructor
     * for that branch sets 3.
     */
    @JvmField
    val variant: Int

    /**
     * Holds grouped items for variant 1, payment details for variant 2, the content state for
     * variant 3 and the list for variant 0. Its real type is recovered only by a cast in invoke,
     * so a wrong type fails there and not when the object is built.
     */
    @JvmField
    val data: Any?

    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val enabled: Boolean

    /**
     * Holds onDocumentClick for variant 1, onAction for variant 2, listState for variant 3 and the
     * callback argument for variant 0.
     */
    @JvmField
    val callback: Any?

    constructor(
        order: Order?,
        groupedItems: List<*>?,
        onDocumentClick: Function1<*, *>?,
        statusContent: Function3<*, *, *, *>?,
        showDocuments: Boolean
    ) {
        // Mapping for the order card: groupedItems goes to data, order to primary, statusContent
        // to secondary, showDocuments to enabled and onDocumentClick to callback. invoke reads
        // them back with the same mapping.
        variant = 1
        data = groupedItems
        primary = order
        secondary = statusContent
        enabled = showDocuments
        callback = onDocumentClick
    }

    /**
     * In every variant o2 must be a Composer and o3 an Int of change flags. Only variant 0 reads
     * o1, as a BoxWithConstraintsScope.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (variant) {
            0 -> {
                return orderAddProductContent(
                    data as List<*>?,
                    enabled,
                    callback as Function1<*, *>?,
                    primary as Function1<*, *>?,
                    secondary as Function1<*, *>?,
                    o1 as androidx.compose.foundation.layout.BoxWithConstraintsScope,
                    o2 as Composer,
                    o3 as Int
                )
            }
            // Builds an outer column holding a 16dp padded inner column with the status, optional
            // status content and optional documents. A divider and the item images follow in the
            // outer column.
            1 -> {
                val groupedItems = data as List<Pair<Any?, List<OrderItem>>>?
                val order = primary as Order
                val statusContent = secondary as Function3<Any?, Any?, Any?, Any?>?
                val onDocumentClick = callback as Function1<*, *>?
                val composer = (o2 as Composer) as androidx.compose.runtime.Composer
                val changed = o3 as Int
                // Masks the flags with 0x11 and compares with 16. For example, changed = 16 gives
                // 16, so shouldCompose is false, while changed = 17 gives 17, so it is true.
                // shouldExecute then decides, taking the low bit as its second argument.
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                // When this returns false, skipToGroupEnd keeps the previously emitted UI without
                // running the body.
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    val top = androidx.compose.foundation.layout.Arrangement.Top
                    val start = androidx.compose.ui.Alignment.Companion.Start
                    // Outer column node
                    val outerPolicy = ColumnCalls.columnMeasurePolicy(top, start, composer, 0)
                    // Folds the 64-bit key into an Int by xoring its high and low halves. For
                    // example, 0x1_00000002 xor 0x1 = 0x1_00000003, and toInt keeps 3.
                    val outerKey = composer.compositeKeyHashCode
                    val outerKeyHash = (outerKey xor (outerKey ushr 32)).toInt()
                    val outerLocals = composer.currentCompositionLocalMap
                    val modifier = androidx.compose.ui.Modifier.Companion
                    val outerModifier = composer.materialize(modifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // A new node is created only while the composer is inserting, that is, on the
                    // first composition at this position. On recomposition the existing node is
                    // reused, and the updaters below only refresh its properties.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    // Updater.set applies the value when the node is new or the value differs from
                    // the previous composition.
                    androidx.compose.runtime.Updater<Nothing>(composer).set(outerPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(outerLocals, setLocals)
                    val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(outerKeyHash, setCompositeKeyHash)
                    val applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(applyKeyHash)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(outerModifier, setModifier)
                    // The value 16 is used both as the inner column padding and as the spacer
                    // height after the documents.
                    val padding = 16f
                    // Inner padded column node
                    val paddedModifier = modifier.padding(padding.dp)
                    val innerPolicy = ColumnCalls.columnMeasurePolicy(top, start, composer, 0)
                    val innerKey = composer.compositeKeyHashCode
                    val innerKeyHash = (innerKey xor (innerKey ushr 32)).toInt()
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = composer.materialize(paddedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(innerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(innerLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).run { set(innerKeyHash, setCompositeKeyHash); reconcile(applyKeyHash) }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(innerModifier, setModifier)
                    // Status text per order subtype: Active uses status, Archive uses state or ""
                    // when state is null, and ValroTec and SearchResult use status. Any other
                    // subtype throws NoWhenBranchMatchedException.
                    val isActive = order is Order.Active
                    val status: String = if (isActive) {
                        (order as Order.Active).status
                    } else if (order is Order.Archive) {
                        order.state ?: ""
                    } else if (order is Order.ValroTec) {
                        order.status
                    } else {
                        if (order !is Order.SearchResult) {
                            throw NoWhenBranchMatchedException()
                        }
                        order.status
                    }
                    val active = if (isActive) order as Order.Active else null
                    // Only an Active order whose isLocked is true is shown locked; every other
                    // subtype is passed false.
                    val locked = active != null && active.isLocked
                    OrderCard.OrderStatus(0, 1, status, null, composer, locked)
                    val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance
                    // Each branch opens a group with its own key, so the composer can tell which
                    // branch ran last time and drop the other branch's state when it flips. A
                    // single endReplaceGroup closes whichever group was opened.
                    if (statusContent == null) {
                        composer.startReplaceGroup(1752434526)
                    } else {
                        composer.startReplaceGroup(1164908803)
                        // statusContent receives the column scope and the same composer, so
                        // whatever it emits lands inside the padded inner column.
                        statusContent.invoke(columnScope, composer, 6)
                    }
                    composer.endReplaceGroup()
                    val documents: List<Document> = order.documents
                    // Documents appear only when the list is non-empty and showDocuments was true.
                    // For example, three documents with showDocuments false show nothing, not even
                    // the spacers.
                    val shownDocuments = if (!documents.isEmpty() && enabled) documents else null
                    if (shownDocuments == null) {
                        composer.startReplaceGroup(1752534749)
                    } else {
                        composer.startReplaceGroup(1752534750)
                        // A 14dp gap goes above the document list and a spacer of the 16 padding
                        // value goes below it.
                        runInComposer(composer) { androidx.compose.foundation.layout.Spacer(modifier.height(14f.dp)) }
                        OrderDocuments.DocumentList(shownDocuments, onDocumentClick, composer, 0)
                        Spacers.VerticalSpacer(columnScope, padding, composer, 54)
                    }
                    composer.endReplaceGroup()
                    // Closes the padded inner column, so the divider and item images go into the
                    // outer column without padding.
                    composer.endNode()
                    Dividers.HorizontalDivider(null, true, null, composer, 48, 13)
                    if (groupedItems != null) {
                        composer.startReplaceGroup(-1614849906)
                        // Keeps each group's first value and turns its items into ItemImage values
                        // built from imgUrl and count, preserving order.
                        val groups = groupedItems.map { group ->
                            Pair(group.first, group.second.map { item -> ItemImage(item.imgUrl, item.count) })
                        }
                        OrderCard.GroupedItemImages(groups, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1614375358)
                        // Without groups, all of order.items are shown as one flat list, together
                        // with an extra composable lambda built from the order.
                        val images = order.items.map { item -> ItemImage(item.imgUrl, item.count) }
                        OrderCard.ItemImages(
                            images,
                            androidx.compose.runtime.internal.composableLambda(composer, 2039047477, true, OrderItemsLambda(29, order)),
                            composer,
                            48,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the outer column, the first node started in this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Emits a header, then a 16dp spaced column. That column holds the user conditions, an
            // inner column with the optional description title, the expandable description and its
            // toggle button, and an optional link button.
            2 -> {
                val details = data as VerifiedUserPaymentInfoDetailsFormatted
                val onExpand = primary as Function0<*>?
                val onCollapse = secondary as Function0<*>?
                val onAction = callback as Function1<*, *>?
                val composer = (o2 as Composer) as androidx.compose.runtime.Composer
                val changed = o3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    val commodityImageUrl = details.commodityImageUrl
                    val logo = details.logo
                    // Emitted before the outer column starts, so the header sits in the caller's
                    // layout and not in the 16dp spaced column.
                    PaymentInfoComponents.PaymentHeader(
                        null,
                        StringResources.resolve(details.title, composer),
                        commodityImageUrl,
                        logo,
                        null,
                        composer,
                        24576
                    )
                    val spacedBy = androidx.compose.foundation.layout.Arrangement.spacedBy(16f.dp)
                    val start = androidx.compose.ui.Alignment.Companion.Start
                    // Outer column node
                    val outerPolicy = ColumnCalls.columnMeasurePolicy(spacedBy, start, composer, 6)
                    val outerKey = composer.compositeKeyHashCode
                    val outerKeyHash = (outerKey xor (outerKey ushr 32)).toInt()
                    val outerLocals = composer.currentCompositionLocalMap
                    val modifier = androidx.compose.ui.Modifier.Companion
                    val outerModifier = composer.materialize(modifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composer).set(outerPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(outerLocals, setLocals)
                    val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(outerKeyHash, setCompositeKeyHash)
                    val applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(applyKeyHash)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(outerModifier, setModifier)
                    // First child of the spaced outer column, placed before the inner column.
                    PaymentInfoComponents.UserConditions(null, details.userConditions, null, composer, 0, 5)
                    // Inner column node
                    val innerPolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, start, composer, 0)
                    val innerKey = composer.compositeKeyHashCode
                    val innerKeyHash = (innerKey xor (innerKey ushr 32)).toInt()
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(innerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(innerLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).run { set(innerKeyHash, setCompositeKeyHash); reconcile(applyKeyHash) }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(innerModifier, setModifier)
                    val infoDescriptionTitle = details.infoDescriptionTitle
                    // When present, the title is drawn in bold body style with 8dp top padding.
                    // The theme is read with composer.consume and cast to AppTheme.
                    if (infoDescriptionTitle == null) {
                        composer.startReplaceGroup(-1208714479)
                    } else {
                        composer.startReplaceGroup(-1208714478)
                        val titleModifier = modifier.padding(top = 8f.dp)
                        TextCalls.Text(
                            StringResources.resolve(infoDescriptionTitle, composer), titleModifier,
                            (composer.consume(AccountTheme.localTheme) as AppTheme).text.body(), null, 0L, null, androidx.compose.ui.text.font.FontWeight.Bold, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 1572912, 0, 262072
                        )
                    }
                    composer.endReplaceGroup()
                    val infoDescription = details.infoDescription
                    // Without a description there is neither expandable content nor a toggle
                    // button; the null branch opens and closes its own group at once.
                    if (infoDescription == null) {
                        composer.startReplaceGroup(-1208327568)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1208327567)
                        val enter = i1.v0_2.c(null, 13)
                        val exit = i1.v0_2.k(null, 13)
                        val descriptionContent = androidx.compose.runtime.internal.composableLambda(composer, 408498, true, PaymentDescriptionLambda(infoDescription, 3))
                        // enabled holds the expanded flag from the constructor and is a val.
                        // Showing the other state therefore needs a new instance built with the
                        // other value.
                        val expanded = enabled
                        // Receives expanded, the two values built just above, and the description
                        // content lambda created from infoDescription.
                        i1.f0_2.f(expanded, null, enter, exit, null, descriptionContent, composer, 1600518, 18)
                        // Collapsed shows an arrow-down button that calls onExpand; expanded shows
                        // an arrow-up button that calls onCollapse. Both use the same label and
                        // the same string argument, and their separate group keys keep their state
                        // apart.
                        if (!expanded) {
                            composer.startReplaceGroup(-725177369)
                            val style = ButtonStyle.FLAT_TERTIARY
                            val label = StringResources.resolve(PaymentStrings.delayedPaymentDetails, composer)
                            val icon = ResIdImage(DrawableResources.icArrowDown.resId, null, 0f, 0f, 30)
                            ButtonKt.Button(
                                null, onExpand, style, StartImage(icon, label, 12), null, null, false, false, false, null,
                                null, false, "DelayedPaymentInfoExpandButton", null, composer, 4480, 384, 12273
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-724551417)
                            val style = ButtonStyle.FLAT_TERTIARY
                            val label = StringResources.resolve(PaymentStrings.delayedPaymentDetails, composer)
                            val icon = ResIdImage(DrawableResources.icArrowUp.resId, null, 0f, 0f, 30)
                            ButtonKt.Button(
                                null, onCollapse, style, StartImage(icon, label, 12), null, null, false, false, false, null,
                                null, false, "DelayedPaymentInfoExpandButton", null, composer, 4480, 384, 12273
                            )
                            composer.endReplaceGroup()
                        }
                        // Closes the description group that wraps the expandable content and both
                        // toggle branches.
                        composer.endReplaceGroup()
                    }
                    // Closes the inner column, so the link button below goes into the spaced outer
                    // column.
                    composer.endNode()
                    val infoLinkAction: AppAction? = details.infoLinkAction
                    if (infoLinkAction == null) {
                        composer.startReplaceGroup(449549014)
                    } else {
                        composer.startReplaceGroup(449549015)
                        val style = ButtonStyle.FLAT_TERTIARY
                        val label = StringResources.resolve(PaymentStrings.delayedPaymentInfo, composer)
                        val icon = ResIdImage(AppIcon.LINK.resId, null, 0f, 0f, 30)
                        val content = StartImage(icon, label, 12)
                        // Uses `or` rather than `||`, so both changed calls always run and each
                        // consumes its own slot on every composition. Short-circuiting would skip
                        // one call and shift every later slot read.
                        val inputsChanged = composer.changed(onAction) or composer.changed(infoLinkAction)
                        // The click lambda is cached. It is rebuilt only on first composition,
                        // when the remembered value is Empty, or when onAction or infoLinkAction
                        // changed.
                        var onClick = composer.rememberedValue()
                        if (inputsChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                            onClick = AppActionLambda(27, infoLinkAction, onAction)
                            composer.updateRememberedValue(onClick)
                        }
                        ButtonKt.Button(
                            null, onClick as Function0<*>?, style, content, null, null, false, false, false, null, null, false,
                            "DelayedPaymentInfoButton", null, composer, 4480, 384, 12273
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the spaced outer column, the first node started in this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Handles every variant other than 0 to 2: data is the content state, callback the
                // list state, primary the title and secondary the callbacks.
                val contentState = data as Box2BoxListState?
                val listState = callback as Box2BoxListState?
                val title = primary as String?
                val callbacks = secondary as Box2BoxListCallbacks?
                val composer = (o2 as Composer) as androidx.compose.runtime.Composer
                val changed = o3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
                    val center = androidx.compose.ui.Alignment.Companion.Center
                    // Both lambdas are remembered without keys, so they are created on first
                    // composition and reused afterwards. They must be read in this same order each
                    // time, because rememberedValue returns the next slot.
                    var transitionSpec = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (transitionSpec == empty) {
                        transitionSpec = ContentAnimationLambda(16)
                        composer.updateRememberedValue(transitionSpec)
                    }
                    val transition = transitionSpec as Function1<*, *>
                    var contentKey = composer.rememberedValue()
                    if (contentKey == empty) {
                        contentKey = ContentAnimationLambda(17)
                        composer.updateRememberedValue(contentKey)
                    }
                    // Receives the content state, a full-size modifier, the two remembered
                    // lambdas, centered alignment, the "contentAnimation" string and a composable
                    // lambda built from listState, title, enabled and callbacks.
                    i1.l.b(
                        contentState, fillMaxSize, transition, center, "contentAnimation", contentKey as Function1<*, *>,
                        androidx.compose.runtime.internal.composableLambda(composer, -1938104014, true, Box2BoxListContentLambda(listState, title, enabled, callbacks)),
                        composer, 1797552, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Mapping for the payment panel: details goes to data, expanded to enabled, onExpand to
     * primary, onCollapse to secondary and onAction to callback. details is nullable here, but
     * invoke casts it to a non-null type, so null fails there.
     */
    constructor(
        details: VerifiedUserPaymentInfoDetailsFormatted?,
        expanded: Boolean,
        onExpand: Function0<*>?,
        onCollapse: Function0<*>?,
        onAction: Function1<*, *>?
    ) {
        variant = 2
        data = details
        enabled = expanded
        primary = onExpand
        secondary = onCollapse
        callback = onAction
    }

    /**
     * Stores contentState in data and listState in callback, the reverse of what the names
     * suggest. invoke's else branch reads them back that way.
     */
    constructor(
        contentState: Box2BoxListState?,
        listState: Box2BoxListState?,
        title: String?,
        enabled: Boolean,
        callbacks: Box2BoxListCallbacks?
    ) {
        variant = 3
        data = contentState
        callback = listState
        primary = title
        this.enabled = enabled
        secondary = callbacks
    }

    /**
     * Stores each argument in the field of the same name. invoke passes them, together with o1 as
     * a BoxWithConstraintsScope, to orderAddProductContent.
     */
    constructor(
        list: List<*>?,
        enabled: Boolean,
        callback: Function1<*, *>?,
        primary: Function1<*, *>?,
        secondary: Function1<*, *>?
    ) {
        variant = 0
        data = list
        this.enabled = enabled
        this.callback = callback
        this.primary = primary
        this.secondary = secondary
    }
}
