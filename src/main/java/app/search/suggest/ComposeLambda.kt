/*
 * Runs one of many Compose UI pieces, chosen by the integer kind fixed at construction, and feeds
 * it the three stored arguments, which each branch casts to the types it needs. Most branches
 * forward them to a composable defined elsewhere, with p1 as the Composer. The rest lay out rows
 * and columns inline: they open reusable nodes, set measure policy, composition locals, key hash
 * and modifier, then close the nodes with endNode in reverse order. Those inline branches read
 * change bits from p2 and skip when the composer allows. The file-level suppressions permit calls
 * to internal Compose runtime members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.search.suggest

import animation.ScrollLoop
import animation.StateWrapper
import app.box2box.ui.Box2BoxComposables
import app.box2box.ui.Box2BoxScreenKt
import app.box2box.ui.IntroScreenKt
import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import chat.ui.ChatScreenComponents
import colors.ColorConstants
import app.theme.color.ColorTheme
import app.checkout.compose.ComplaintComposeKt
import coroutines.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import cz.pridador.base.api.catalog.api.model.data.ProductSuggest
import cz.pridador.base.api.chat.api.model.data.ConversationItem
import cz.pridador.base.api.chat.api.model.data.Message
import cz.pridador.base.lib.box2box.model.intro.data.Box2BoxIntroItems
import cz.pridador.base.lib.box2box.model.startorder.data.Box2BoxStartOrderItems
import cz.pridador.base.lib.delivery.personal.model.data.filter.SortItem
import cz.pridador.base.lib.delivery.personal.model.data.place.OpeningHours
import cz.pridador.base.lib.delivery.personal.model.data.search.PlaceSearchResult
import cz.pridador.base.lib.detail.review.common.model.list.data.ReportReview
import cz.pridador.base.lib.dialog.model.data.InfoWithActionDialogParams
import cz.pridador.base.feedback.model.data.form.AttachmentItems
import cz.pridador.base.lib.feedback.model.data.section.FeedbackSectionItems
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct
import cz.pridador.base.lib.order.complaint.model.common.data.Instructions
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.eshop.R
import detail.DetailOptions
import dialogres.DialogStrings
import app.screen.FeedbackComposables
import app.screen.FeedbackSectionContentKt
import androidx.compose.ui.focus.FocusManager
import app.richtext.TextFormat
import foundation.BorderKt
import foundation.NodeHashUpdater
import material.IconKt
import androidx.compose.ui.graphics.Color
import graphics.ShapeDefaults
import app.resources2.DrawableResources
import images.DetailActionLambda
import app.ui2.ImageComposablesKt
import images.ImagePainters
import infocard.InfoCardList
import app.dialog3.InfoWithActionDialogKt
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.BoxScopeInstance
import layouts.ColumnLayout
import androidx.compose.foundation.layout.ColumnScopeInstance
import layouts.IntrinsicModifiers
import androidx.compose.foundation.layout.IntrinsicSize
import layouts.LayoutModifiers
import layouts.RowLayout
import androidx.compose.foundation.layout.height
import layouts.WeightModifier
import locale.LocaleLists
import resources.StringResources
import app.cart.collect.TextCalls
import modifiers.ModifierMaterializer
import androidx.compose.ui.node.ComposeUiNode
import painter.IconPainter
import app.compose3.ActionDispatcher
import app.compose3.DeliveryPlaceUiKt
import app.compose3.PointsComposables
import precondition.Preconditions
import app.cart.collect.FoundationCalls
import app.review.i18n.ReviewStrings
import androidx.compose.runtime.Composer
import scrolling.ScrollController
import app.search.suggest.SearchComposeKt
import sectionres.SectionStrings
import shape.RoundedCornerShapes
import shoppinglistres.ShoppingListStrings
import app.resource.LocalizedText
import androidx.compose.ui.text.AnnotatedString
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment.Vertical
import viewstate.LoadedViewState
import viewstate.ViewState
import app.ui.components.ComposeWidgets
import app.ui.components.DropdownMenuKt
import app.ui.components.PhoneInputFields
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Composable lambdas of several screens grouped into one class; [kind] selects which one runs.
 */
class ComposeLambda private constructor(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Takes the second and third arguments in swapped order. ComposeLambda(a, b, c, 7) stores
     * secondArg = c and thirdArg = b, which matters because every branch reads the fields by name,
     * not by constructor position.
     */
    constructor(firstArg: Any?, thirdArg: Any?, secondArg: Any?, kind: Int) :
        this(kind, firstArg, secondArg, thirdArg)

    // The flag and switch parameters below are accepted but not stored.
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, ignoredFlag: Int, kind: Int) :
        this(kind, firstArg, secondArg, thirdArg)

    /**
     * Keeps the arguments in their declared slots; the Boolean parameter only tells this overload
     * apart from the Int-flag one above and is dropped.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, ignoredSwitch: Boolean, kind: Int) :
        this(kind, firstArg, secondArg, thirdArg)

    /**
     * The Function0 in the second position is stored as thirdArg and the value in the third
     * position as secondArg, so here too the stored order differs from the call order.
     */
    constructor(firstArg: Any?, thirdArg: Function0<*>?, secondArg: Any?, ignoredFlag: Int, kind: Int) :
        this(kind, firstArg, secondArg, thirdArg)

    /**
     * Fixes kind to 5, the report-review buttons: the first parameter becomes the close action,
     * the ViewState the form state and the last function the submit action. Branch 5 casts that
     * state to LoadedViewState and its data to ReportReview, so any other state throws
     * ClassCastException when the lambda is invoked.
     */
    constructor(thirdArg: Function0<*>?, firstArg: ViewState?, secondArg: Function0<*>?) :
        this(5, firstArg, secondArg, thirdArg)

    /**
     * Fixes kind to 2; the AnnotatedString is stored as secondArg and the String as firstArg,
     * matching the parameter order in which ComposeLabel receives them.
     */
    constructor(secondArg: AnnotatedString?, firstArg: String?, thirdArg: Function0<*>?, ignoredFlag: Int) :
        this(2, firstArg, secondArg, thirdArg)

    /**
     * p1 carries the Composer and p2 the Int change bits for every kind except 8, where p1 is a
     * Float and p2 is not read. A field or argument of the wrong type for the selected kind fails
     * at its cast with ClassCastException, and a null stored where a branch casts to a non-null
     * type fails the same way.
     */
    override operator fun invoke(p1: Any?, p2: Any?) {
        // Kinds 0 to 25 are matched explicitly; every other value, negative or above 25, falls
        // through to the shopping-list button branch at the end.
        when (kind) {
            // Like the other one-call branches, this ignores p2 and builds the callee's change
            // bits from the constant passed to updateChangedFlags.
            0 -> PlaceholderKt.renderSearchSuggest(
                firstArg as Modifier,
                secondArg as AnnotatedString,
                thirdArg as () -> Unit,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(1),
            )
            // Suggestion row built inline: a 48 dp image box with an optional favourite badge,
            // then a text column that takes the rest of the width. The suggestion comes from
            // thirdArg and the title from secondArg.
            1 -> {
                val modifier = firstArg as Modifier
                val suggest = thirdArg as ProductSuggest
                val title = secondArg as AnnotatedString
                val composer = p1 as Composer
                val changed = p2 as Int
                // shouldExecute receives whether any parameter may have changed, plus the lowest
                // bit of changed. For changed = 2 the first argument is false (2 and 3 = 2), so
                // the composer may skip, and skipToGroupEnd keeps the earlier output. For changed
                // = 0 or 3 it is true and the body runs.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Row: product image on the left, title on the right
                    val spacing = 8f
                    // The same 8 serves as the gap between image and column and as the row's
                    // padding on both axes.
                    val rowArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
                    val verticalAlignment = Alignment.CenterVertically
                    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height,
                    // so the image box and the text column are laid out against one shared height.
                    val rowModifier = LayoutModifiers.paddingSymmetric(
                        IntrinsicModifiers.height(modifier, IntrinsicSize.Min),
                        spacing,
                        spacing,
                    )
                    // The row measures its children with an 8 dp spaced arrangement and vertical
                    // centring.
                    val rowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 54)
                    // Key hash, composition locals and the materialized modifier are gathered
                    // first, then written into the node once it exists.
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer)
                    // The same ComposeUiNode.Constructor factory is reused for the nested box and
                    // column nodes below.
                    val nodeFactory = ComposeUiNode.Constructor
                    // Pairs with the endNode that closes the row after the text column; every node
                    // emitted in between becomes a child of this row.
                    composer.startReusableNode()
                    // On first composition the composer is inserting, so a new layout node is
                    // created from the factory; on recomposition the existing node is reused and
                    // only its properties are set again.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Each Updater.set writes a property onto the current node. For every node in
                    // this file the measure policy, composition locals, key hash and modifier are
                    // set in that order.
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocals, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowKeyHash, setCompositeKeyHash)
                    val applyCompositeKeyHash = ComposeUiNode.applyCompositeKeyHash
                    // reconcile queues applyCompositeKeyHash to run against the node on each pass
                    // through here, not only when the hash changes.
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(applyCompositeKeyHash)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowMaterialized, setModifier)

                    // Bordered image box with the optional favourite badge
                    val border = 4f
                    val imageBackground = ColorConstants.imageBackground
                    val boxModifier = BorderKt.background(
                        BorderKt.border(
                                Modifier.Companion,
                                border,
                                imageBackground,
                                RoundedCornerShapes.roundedCorner(border),
                            ).padding(horizontal = border.dp, vertical = border.dp),
                        imageBackground,
                        ShapeDefaults.rectangleShape,
                    )
                    // Children of the box start at the top-left; the favourite icon moves itself
                    // to the bottom-right with align.
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer)
                    // The box is nested inside the still-open row node and is closed by the
                    // endNode after the badge group.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxLocals, setCompositionLocals)
                    // Handles the box's key hash through a helper that receives the same hash
                    // setter and apply block the row used inline.
                    NodeHashUpdater.updateCompositeKeyHash(
                        boxKeyHash,
                        composer,
                        setCompositeKeyHash,
                        composer,
                        applyCompositeKeyHash,
                    )
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxMaterialized, setModifier)
                    // The painter loads suggest.imageUrl, and the image is fixed at 48 dp square
                    // inside the box's 4 dp padding.
                    FoundationCalls.Image(
                        ImagePainters.rememberImagePainter(suggest.imageUrl, null, null, composer, 0, 62),
                        null,
                        Modifier.size(48f.dp),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        440,
                        120,
                    )
                    // Each branch opens a replaceable group with its own key, and a single
                    // endReplaceGroup closes whichever was opened. The distinct keys let the
                    // composer discard the badge slots when isFavourite flips instead of
                    // mismatching them.
                    if (suggest.isFavourite) {
                        composer.startReplaceableGroup(523423737)
                        val favouriteIcon = FoundationCalls.painterResource(R.drawable.ic_favourite, composer, 0)
                        // red500 is read from the theme colours provided through
                        // AccountTheme.localColors; consume returns the value in scope at this
                        // point of the composition.
                        val red500 = (composer.consume(AccountTheme.localColors) as ColorTheme).red500
                        val bottomEnd = Alignment.BottomEnd
                        // The 18 dp icon is aligned to the bottom-right corner of the box and
                        // emitted after the image, so it is drawn on top of it.
                        IconKt.Icon(
                            favouriteIcon,
                            null,
                            BoxScopeInstance.align(Modifier.Companion, bottomEnd).size(18f.dp),
                            red500,
                            composer,
                            56,
                            0,
                        )
                    } else {
                        composer.startReplaceableGroup(494476092)
                    }
                    composer.endReplaceGroup()
                    // Closes the image box; the row stays open for the text column.
                    composer.endNode()

                    // Title column taking the remaining width
                    val columnArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(6f.dp)
                    // Rejects a non-positive weight before the weight modifier is built; with the
                    // literal 1.0 the condition is false and no exception is raised.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 gives the column whatever width the row has left after the image
                    // box and the 8 dp gap.
                    val weight = WeightModifier(1.0f, true)
                    // Column children are start-aligned and spaced 6 dp apart; in this branch only
                    // the title is emitted into it.
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(columnArrangement, Alignment.Start, composer, 6)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    // The column's modifier is only the weight, so it adds no padding of its own.
                    val columnMaterialized = ModifierMaterializer.materialize(weight, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocals, setCompositionLocals)
                    NodeHashUpdater.updateCompositeKeyHash(
                        columnKeyHash,
                        composer,
                        setCompositeKeyHash,
                        composer,
                        applyCompositeKeyHash,
                    )
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnMaterialized, setModifier)
                    val body1Regular =
                        (composer.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).body1Regular
                    // The title uses the primary text colour and body1Regular typography from the
                    // theme; the remaining literals are passed straight through.
                    TextCalls.AnnotatedText(
                        title,
                        null,
                        (composer.consume(AccountTheme.localColors) as ColorTheme).text.primary,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        2,
                        0,
                        null,
                        null,
                        body1Regular,
                        composer,
                        0,
                        24960,
                        241658,
                    )
                    // Two endNode calls close the column and then the row, the reverse of the
                    // order they were started. Dropping either would leave a node open and misnest
                    // everything composed after it.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // Skipping leaves the nodes from the previous composition unchanged.
                    composer.skipToGroupEnd()
                }
            }
            // This is the kind that the AnnotatedString-and-String constructor builds; the label
            // text comes from secondArg and the String from firstArg.
            2 -> PlaceholderKt.ComposeLabel(
                secondArg as AnnotatedString,
                firstArg as String,
                thirdArg as () -> Unit,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(1),
            )
            // thirdArg goes in as the second argument and secondArg as the third, so the callback
            // stored last is the one passed first.
            3 -> FeedbackComposables.attachmentsSection(
                firstArg as AttachmentItems,
                thirdArg as () -> Unit,
                secondArg as (Any?) -> Unit,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(1),
            )
            // Section items and two callbacks, passed in stored order.
            4 -> FeedbackSectionContentKt.FeedbackSectionContent(
                firstArg as FeedbackSectionItems,
                secondArg as (Any?) -> Unit,
                thirdArg as (Any?) -> Unit,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(1),
            )
            // Report-review action buttons: a tertiary close button followed by a full-width
            // secondary submit button. Both are emitted into whatever layout scope calls this
            // lambda.
            5 -> {
                val onClose = thirdArg as () -> Unit
                val state = firstArg as LoadedViewState
                val onSubmit = secondArg as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The close label comes from the localized ReviewStrings.closeLabel, and the
                    // button has no modifier of its own.
                    ButtonKt.Button(
                        null,
                        onClose,
                        ButtonStyle.TERTIARY,
                        OnlyText(
                            0,
                            30,
                            StringResources.localized(ReviewStrings.closeLabel, composer),
                            null,
                        ),
                        null,
                        null,
                        false,
                        false,
                        false,
                        null,
                        null,
                        false,
                        "ReportCloseButton",
                        null,
                        composer,
                        384,
                        384,
                        12273,
                    )
                    // Only the submit button stretches to the full width.
                    val submitModifier = Modifier.fillMaxWidth(1.0f)
                    // Label of the first submit button among the "submit" form values
                    val submitLabel = (state.data as ReportReview)
                        .form
                        .values
                        .filter { e -> e.name.contentEquals("submit") }
                        .filterIsInstance<Value.SubmitButton>()
                        .firstOrNull()
                        ?.label
                        .orEmpty()
                    // submitLabel comes from the form: it keeps values named submit that are also
                    // SubmitButton and takes the first. Two such values labelled Send and Retry
                    // give Send, and no match gives an empty label.
                    ButtonKt.Button(
                        submitModifier,
                        onSubmit,
                        ButtonStyle.SECONDARY,
                        OnlyText(0, 30, submitLabel, null),
                        null,
                        null,
                        false,
                        false,
                        false,
                        null,
                        null,
                        false,
                        "ReportSubmitButton",
                        null,
                        composer,
                        390,
                        384,
                        12272,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // A modifier and two composable-lambda slots passed to ImageWithDrawables; the change
            // bits come from a different constant than most delegating kinds.
            6 -> ImageComposablesKt.ImageWithDrawables(
                firstArg as Modifier,
                secondArg as ComposableLambda,
                thirdArg as ComposableLambda,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(433),
            )
            // Forwards a scroll controller, detail options and a composable content lambda.
            7 -> DetailActionLambda.DetailScreen(
                firstArg as ScrollController,
                secondArg as DetailOptions,
                thirdArg as ComposableLambda,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(385),
            )
            // Not a composable call: p1 is the scroll Float and p2 is unused. Each invoke builds a
            // new ScrollLoop from that Float, the StateWrapper and the ScrollController and hands
            // it to CoroutineBuilders.launch in the stored scope.
            8 -> CoroutineBuilders.launch(
                firstArg as CoroutineScope,
                null,
                ScrollLoop(
                    p1 as Float,
                    secondArg as StateWrapper,
                    thirdArg as ScrollController,
                    null,
                ),
                3,
            )
            // Search launcher bound to the LifecycleOwner in firstArg, with a one-argument
            // callback and a no-argument callback.
            9 -> SearchComposeKt.launchSearch(
                firstArg as androidx.lifecycle.LifecycleOwner,
                secondArg as (Any?) -> Unit,
                thirdArg as () -> Unit,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(1),
            )
            // The chat event row and the choices list below share one argument layout: modifier,
            // message model and a one-argument callback.
            10 -> ChatScreenComponents.EventItem(
                firstArg as Modifier,
                secondArg as ConversationItem.Event,
                thirdArg as (Any?) -> Unit,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(1),
            )
            11 -> ChatScreenComponents.ChoicesList(
                firstArg as Modifier,
                secondArg as Message.Choices,
                thirdArg as (Any?) -> Unit,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(1),
            )
            // Complaint checkout button: the image comes from the resolved product, the title and
            // warnings from the instructions, and actions go through thirdArg. It emits no node of
            // its own, so the button lands in the caller's layout.
            12 -> {
                val instructions = firstArg as Instructions
                val resolved = secondArg as ComplaintProduct.Resolved
                val onAction = thirdArg as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    ComplaintComposeKt.renderCheckoutButton(
                        resolved.imageUrl,
                        instructions.title,
                        instructions.warningTexts,
                        onAction,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Info-card section built inline: a column spaced 16 dp that holds a title row capped
            // at 24 dp and the card list with 28 dp bottom padding.
            13 -> {
                val cards = firstArg as List<Nothing>
                val onFirstAction = secondArg as (Any?) -> Unit
                val onSecondAction = thirdArg as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Column: title row followed by the cards
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.spacedBy(16f.dp),
                        Alignment.Start,
                        composer,
                        6,
                    )
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    // One empty Modifier is the base for the column, the title row and the card
                    // list.
                    val empty = Modifier.Companion
                    val columnMaterialized = ModifierMaterializer.materialize(empty, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnKeyHash, setCompositeKeyHash)
                    val applyCompositeKeyHash = ComposeUiNode.applyCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(applyCompositeKeyHash)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnMaterialized, setModifier)

                    // heightIn caps the title row at 24 dp but lets it be shorter.
                    val rowModifier = empty.heightIn(max = 24f.dp)
                    val verticalAlignment = Alignment.CenterVertically
                    // Children start at the left and are centred vertically within the capped
                    // height.
                    val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocals, setCompositionLocals)
                    NodeHashUpdater.updateCompositeKeyHash(
                        rowKeyHash,
                        composer,
                        setCompositeKeyHash,
                        composer,
                        applyCompositeKeyHash,
                    )
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowMaterialized, setModifier)
                    // The localized section title is set at 21 sp with headline4Bold typography.
                    val title = StringResources.localized(SectionStrings.title, composer)
                    val headline4Bold =
                        (composer.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).headline4Bold
                    TextCalls.Text(
                        title,
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        21.sp,
                        0,
                        false,
                        0,
                        0,
                        null,
                        headline4Bold,
                        composer,
                        0,
                        48,
                        129022,
                    )
                    // Closes the title row before the cards, so InfoCard becomes the column's
                    // second child instead of a child of the row.
                    composer.endNode()
                    // The card list receives both action callbacks, and its 28 dp bottom padding
                    // belongs to the list, not the column.
                    InfoCardList.InfoCard(
                        empty.padding(bottom = 28f.dp),
                        cards,
                        false,
                        onFirstAction,
                        onSecondAction,
                        composer,
                        6,
                        4,
                    )
                    // Closes the column opened at the top of this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Dropdown item with text, an icon painter and an optional colour; a null colour is
            // passed through to DropdownItem as it is.
            14 -> DropdownMenuKt.DropdownItem(
                firstArg as String,
                secondArg as IconPainter,
                thirdArg as Color?,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(65),
            )
            // Dialog-style layout: a centred column with 16 dp padding holding a localized title,
            // the caller's content, then a 40 dp row with the optional action and endContent
            // pushed to the end. action may be null, but content and endContent may not.
            15 -> {
                val content = firstArg as ComposableLambda
                val action = secondArg as Function2<Any?, Any?, Any?>?
                val endContent = thirdArg as ComposableLambda
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Centered column: title, content, then a row of actions
                    val columnModifier = Modifier.padding(16f.dp)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // Top arrangement stacks the children without gaps, and horizontal centring
                    // applies to children narrower than the column.
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnKeyHash, setCompositeKeyHash)
                    val applyCompositeKeyHash = ComposeUiNode.applyCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(applyCompositeKeyHash)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnMaterialized, setModifier)
                    // The title fills the column width, so the column's horizontal centring has no
                    // effect on it.
                    val titleModifier = LayoutModifiers.paddingWithDefaults(
                        Modifier.fillMaxWidth(1.0f),
                        0f,
                        0f,
                        0f,
                        20f,
                        7,
                    )
                    TextCalls.Text(
                        StringResources.localized(DialogStrings.title, composer),
                        titleModifier,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        48,
                        0,
                        262140,
                    )
                    // content runs with ColumnScopeInstance as receiver, so it can use
                    // column-scope modifiers, and its nodes become children of this column between
                    // the title and the action row.
                    content.invoke(ColumnScopeInstance, composer, 6)

                    // The action row is fixed at 40 dp high and spans the full width.
                    val rowModifier = Modifier.height(40f.dp).fillMaxWidth(1.0f)
                    val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocals, setCompositionLocals)
                    NodeHashUpdater.updateCompositeKeyHash(
                        rowKeyHash,
                        composer,
                        setCompositeKeyHash,
                        composer,
                        applyCompositeKeyHash,
                    )
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weighted Spacer takes all free width, so whatever follows it is pushed
                    // to the right end of the row.
                    LayoutModifiers.Spacer(WeightModifier(1.0f, true), composer)
                    // A null action still opens and closes a group, under a key different from the
                    // non-null branch, so toggling action keeps the slots of endContent that
                    // follow aligned.
                    if (action == null) {
                        composer.startReplaceableGroup(1226793032)
                    } else {
                        composer.startReplaceableGroup(316668633)
                        action.invoke(composer, 0)
                    }
                    composer.endReplaceGroup()
                    // endContent is always composed last in the row, after any action.
                    endContent.invoke(composer, 0)
                    // Closes the row first, then the column.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Page indicators from a text format, a list and a string, passed in stored order.
            16 -> ComposeWidgets.drawPageIndicators(
                firstArg as TextFormat,
                secondArg as List<Nothing>,
                thirdArg as String,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(1),
            )
            // Card with localized text, a string and a composable content lambda.
            17 -> Box2BoxScreenKt.DetailsCard(
                firstArg as LocalizedText,
                secondArg as String,
                thirdArg as ComposableLambda,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(433),
            )
            18 -> IntroScreenKt.IntroContent(
                firstArg as Box2BoxIntroItems,
                secondArg as (Any?) -> Unit,
                thirdArg as (Any?) -> Unit,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(1),
            )
            // Insurance field for the box2box start order, drawn only when orderFormValue is
            // present.
            19 -> {
                val items = firstArg as Box2BoxStartOrderItems
                val onFirstChange = secondArg as (Any?) -> Unit
                val onSecondChange = thirdArg as (Any?) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Copying into a local lets the null check smart-cast it for the call below;
                    // with null, only an empty group is emitted.
                    val orderFormValue = items.orderFormValue
                    if (orderFormValue == null) {
                        composer.startReplaceableGroup(248596034)
                    } else {
                        composer.startReplaceableGroup(248596035)
                        // Both change callbacks go to the field in stored order, and the text,
                        // amounts and currency come straight from the items.
                        Box2BoxComposables.InsuranceFormField(
                            items.applyInsuranceText,
                            items.orderValue,
                            orderFormValue,
                            items.currency,
                            items.insuranceSimplePrice,
                            onFirstChange,
                            onSecondChange,
                            composer,
                            0,
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Trailing part of a form field: an optional clickable label and a validity icon.
            20 -> {
                val label = firstArg as String?
                val onLabelClick = thirdArg as (() -> Unit)?
                val fieldState = secondArg as FormFieldState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The label group uses one fixed key whether or not the label is drawn, so its
                    // slots stay in place across recompositions.
                    composer.startReplaceableGroup(-1935630816)
                    // The label shows only when both the text and the click handler exist; either
                    // being null hides it. It is tinted with the accent colour and padded 16 dp at
                    // the end.
                    if (label != null && onLabelClick != null) {
                        TextCalls.Text(
                            label,
                            BorderKt.clickable(
                                Modifier.padding(end = 16f.dp),
                                onLabelClick,
                                null,
                                false,
                                15,
                            ),
                            (composer.consume(AccountTheme.localColors) as ColorTheme).accent.main,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            262136,
                        )
                    }
                    composer.endReplaceGroup()
                    // The icon appears only for ValidationState.Valid; any other state opens and
                    // closes an empty group under a different key.
                    if (fieldState.state is ValidationState.Valid) {
                        composer.startReplaceableGroup(-1935616547)
                        // The drawable comes from DrawableResources.icFieldValid and the green
                        // tint from the theme colours.
                        val validIcon = FoundationCalls.painterResource(DrawableResources.icFieldValid.resId, composer, 0)
                        val green500 = (composer.consume(AccountTheme.localColors) as ColorTheme).green500
                        PhoneInputFields.ValidIcon(validIcon, green500, composer, 8)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceableGroup(-1935610162)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Sort option row with two one-argument callbacks.
            21 -> PointsComposables.SortItemRow(
                firstArg as SortItem,
                secondArg as (Any?) -> Unit,
                thirdArg as (Any?) -> Unit,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(1),
            )
            // thirdArg goes in second and secondArg, a nullable Boolean, third, so objects built
            // for this kind must store the Boolean in secondArg.
            22 -> DeliveryPlaceUiKt.OpeningHoursItem(
                firstArg as OpeningHours,
                thirdArg as () -> Unit,
                secondArg as Boolean?,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(1),
            )
            // Vertical alignment, the click action from thirdArg and the composable content from
            // secondArg, in that call order.
            23 -> PointsComposables.ClickableCard(
                firstArg as Vertical,
                thirdArg as () -> Unit,
                secondArg as ComposableLambda,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(391),
            )
            24 -> PointsComposables.PlaceSearchResultItem(
                firstArg as PlaceSearchResult,
                secondArg as (Any?) -> Unit,
                thirdArg as (Any?) -> Unit,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(1),
            )
            // The dialog params come first, then thirdArg before secondArg.
            25 -> InfoWithActionDialogKt.InfoWithActionDialogContent(
                firstArg as InfoWithActionDialogParams,
                thirdArg as () -> Unit,
                secondArg as () -> Unit,
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(1),
            )
            else -> {
                // Shopping-list create button; this branch also handles any kind not listed above.
                val listName = firstArg as String
                val onCreate = thirdArg as () -> Unit
                val focusController = secondArg as FocusManager?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Blank names disable the button: "", " " or only tabs give enabled = false,
                    // while " a" enables it.
                    val enabled = !listName.isBlank()
                    val style = ButtonStyle.FLAT_SECONDARY
                    // The localized label is upper-cased with the platform locale of the primary
                    // entry in the current locale list, so case rules follow that locale.
                    val upperLabel = StringResources.localized(ShoppingListStrings.newList, composer).uppercase(
                        LocaleLists.INSTANCE.current().primary().platformLocale,
                    )
                    val content = OnlyText(0, 30, upperLabel, null)
                    val buttonModifier = Modifier.padding(end = 16f.dp)
                    // Remembered click action, recreated when its inputs change
                    val inputsChanged = composer.changed(onCreate) or composer.changedInstance(focusController)
                    // Composer.Empty marks a slot with no remembered value yet, as on first
                    // composition.
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        // A new ActionDispatcher is stored only when onCreate or the focus manager
                        // instance changed, or when nothing is remembered yet. Otherwise Button
                        // receives the same click object as before.
                        onClick = ActionDispatcher(onCreate, 8, focusController)
                        composer.updateRememberedValue(onClick)
                    }
                    // Flat secondary style with 16 dp end padding, and enabled derived from the
                    // list name above.
                    ButtonKt.Button(
                        buttonModifier,
                        onClick as () -> Unit,
                        style,
                        content,
                        null,
                        null,
                        enabled,
                        false,
                        false,
                        null,
                        null,
                        false,
                        "ShoppingListCreateNewButton",
                        null,
                        composer,
                        390,
                        384,
                        12208,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
