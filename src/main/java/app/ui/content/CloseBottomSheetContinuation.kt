/*
 * Bundles many unrelated one-argument callbacks into a single Function1 class. Each instance
 * captures three untyped values and a kind number, and invoke sends its argument to the helper
 * that kind selects. The helpers cast the captured values back to the types they expect, so the
 * constructor arguments must match the kind or a ClassCastException follows. The helpers draw a
 * text field, handle editing keys with undo and redo, fill lazy lists and a navigation graph,
 * configure a multipart upload, build two context menus, create flows and reduce screen states.
 * Instances share no state; some helpers write to Ref holders or state objects the caller passed
 * in.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.content

import adapters.KeyAdapter
import adapters.LaunchingAction
import android.content.Context
import android.os.Build
import app.resources2.AnimationResources
import cardmappers.CardListMapper
import cardselection.SelectionCollector
import cartitems.StateItemsContent
import cartsummary.DeliveryGroupContent
import cart.summary.ui.SummaryComponents
import cart.summary.ui.SummaryItemContent
import combinedflows.CombinedFlow
import commandlists.CommandLists
import composition.TrackedLambda
import contextmenu.MenuAction
import contextmenu.MenuEntry
import contextmenu.MenuKeys
import contextmenu.MenuModel
import contextmenu.MenuSeparator
import contextmenu.MenuState
import contextmenu.PlatformMenuItem
import coroutines.TaskScope
import coroutines.Tasks
import crosssell.CrossSellHelper
import cz.pridador.base.android.order.ui.compose.commodityManualsItems
import cz.pridador.base.android.order.ui.compose.orderProductDetailItems
import cz.pridador.base.android.order.ui.compose.paginatedProductsRow
import cz.pridador.base.android.order.ui.destination.OrderUiLambda
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.lib.cart.summary.model.data.CartDeliveryGroup
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.model.data.CheckBoxState
import cz.pridador.base.lib.cart.summary.model.data.HeaderState
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel
import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems
import cz.pridador.base.lib.crosssell.navigation.command.CrossSellCommand
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel
import cz.pridador.base.lib.detail.misc.model.data.DelayedPaymentInfo
import cz.pridador.base.lib.identity.model.register.data.RegisterContentState
import cz.pridador.base.lib.identity.viewmodel.register.RegisterViewModel
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManualsState
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlaceWarning
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerViewModel
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.form.model.request.FileUpload
import cz.pridador.base.utils.form.model.request.RequestBodyFileValue
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.resource.model.data.Raw
import app.mvi.DataHolder
import datastate.DataHolderFlows
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import datastate.LoadingDataHolder
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import deliveryflows.MappedFlow
import deliveryusecases.DeliveryUseCase
import kotlinx.coroutines.Dispatchers
import drawcache.CachedDrawScope
import drawing.DrawingScope
import drawing.FillStyle
import effects.SessionController
import flows.DataFlow
import flows.FlowOperator
import geometry.PointValue
import geometryutil.RectFactory
import androidx.compose.ui.graphics.Color
import graphics.ShadowSpec
import guide.GuideKeys
import headers.ScreenHeader
import httpattributes.UploadAttributes
import httpcontent.MultipartContent
import httpcore.RequestMethod
import httpcore.Urls
import io.ktor.client.request.HttpRequestBuilder
import indicators.SegmentIndicator
import kotlin.jvm.internal.Ref
import lazygrid.GridScope
import lazyhelpers.IndexedKey
import lazyhelpers.NotificationRow
import lazyhelpers.PagedRow
import lazyhelpers.PagingComponents
import lazyhelpers.RouteContent
import lazyhelpers.SectionKeys
import lazylist.LazyItems
import lazylist.LazyScope
import lazylist.LazyScopeImpl
import listcontent.CartItemRow
import listcontent.GuideItemRow
import listcontent.ListCallbacks
import listcontent.ListComponents
import listcontent.ListContentType
import listcontent.ListRowContent
import listcontent.OrderInfoContent
import listcontent.ScreenComponents
import listcontent.SectionContent
import listcontent.SelectableRow
import listcontent.TitleContent
import menubuilder.MenuBuilder
import menubuilder.MenuEntries
import menuicons.MenuIcon
import menuicons.PlatformMenuItems
import menulabels.MenuLabel
import app.ui.message.SuccessEventMessage
import navbuilder.NavBuilder
import navhandlers.NavigationHandler
import notificationkeys.NotificationKeys
import notifications.NotificationListState
import orderinfo.OrderOverview
import app.theme.color.ColorTheme
import paymentcards.CardListSource
import paymentcards.CardSelection
import paymentstate.PaymentScreenState
import paymentusecases.PaymentUseCase
import androidx.compose.ui.input.pointer.PointerInputChange
import reasonlist.ReasonKeys
import app.flow.operators2.RegisterViewState
import routes.ScreenRoute
import runtimestate.MutableValue
import runtimestate.ValueState
import screens.ErrorContents
import screens.NavGraphRoutes
import sections.SectionComponents
import sharedcontent.TripleArgContent
import subscription.CancellationPlaceholders
import summaryactions.AnonymousDispatcher
import textediting.HitTester
import textediting.ManagerAction
import textediting.ManagerTask
import textediting.MenuClick
import textediting.SelectionEditor
import textediting.TextRegion
import textediting.TextSelectionManager
import textinput.CommitText
import textinput.FieldValue
import textinput.InputSession
import textinput.OffsetMapper
import textinput.PasswordMask
import textlayout.AnnotatedRange
import textlayout.ParagraphLayout
import textlayout.StyledText
import textlayout.TextLayout
import app.graphics.TextRangeValue
import textlayout.TextSpanStyle
import textmenu.TextMenuBuilder
import textpaint.ParagraphPainter
import textres.TextResource
import textstyle.DecorationLine
import textstyle.UnspecifiedForeground
import app.feedback.upload.AttachmentUploader
import uploads.UploadProgressListener
import chains.EditRecord

/**
 * argOne, argTwo and argThree are fixed when the instance is created, and kind is read on every
 * invoke, so one instance always performs the same action with the same captured values.
 */
@Suppress("UNCHECKED_CAST")
class CloseBottomSheetContinuation(
    @JvmField val argOne: Any?,
    @JvmField val argTwo: Any?,
    @JvmField val argThree: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns the chosen helper's result. Most builders and handlers return Unit, kind 5 returns a
     * JobDisposable, kind 8 returns the onDraw result, kinds 18 and 19 return flows, and kinds 21,
     * 23 and 24 return a new screen state. Any kind outside 0 to 28 falls through to the text
     * context menu, so a wrong kind number does not fail here.
     */
    override fun invoke(arg1: Any?): Any? {
        return when (kind) {
            0 -> drawSelection(arg1)
            1 -> mergeSpanStyle(arg1)
            2 -> applyEditCommands(arg1)
            3 -> handleKeyCommand(arg1)
            4 -> buildCategoryList(arg1)
            5 -> launchEffect(arg1)
            6 -> buildSimpleListScope(arg1)
            7 -> onAnimationFinished(arg1)
            8 -> drawProgress(arg1)
            9 -> buildPaginatedListScope(arg1)
            10 -> buildSectionListScope(arg1)
            11 -> populateUserCommodities(arg1)
            12 -> buildProductDetail(arg1)
            13 -> buildProductsRow(arg1)
            14 -> configureMultipartBody(arg1)
            15 -> buildContextMenu(arg1)
            16 -> buildCartSummary(arg1)
            17 -> openClickedUrl(arg1)
            18 -> createDeliveryPaymentFlow(arg1)
            19 -> createCardPickerFlow(arg1)
            20 -> buildCancellationReasons(arg1)
            21 -> updateCrossSellState(arg1)
            22 -> buildCategoryGuideRow(arg1)
            23 -> updateRegisterNameState(arg1)
            24 -> updateRegisterEmailState(arg1)
            25 -> buildNavHost(arg1)
            26 -> buildPickupWarningAlert(arg1)
            27 -> buildNotificationList(arg1)
            28 -> consumeTapGesture(arg1)
            else -> buildTextContextMenu(arg1)
        }
    }

    /**
     * Draws one frame of a text field: at most one highlight band behind the text, then the
     * paragraph. The highlight state comes first, then the faded highlight, then the field's own
     * selection, and only the first one that is not collapsed is drawn. Selection offsets refer to
     * the original text and pass through offsetMapper into the transformed text before the path is
     * built. Nothing at all is drawn while the layout holder is null.
     */
    private fun drawSelection(recv: Any?): Any {
        val state = argOne as SelectionDrawState
        val value = argTwo as FieldValue
        val offsetMapper = argThree as OffsetMapper
        val drawScope = recv as DrawingScope
        val holder = state.layoutHolder()
        if (holder != null) {
            val canvas = drawScope.drawContext().canvas()
            // Both highlights are packed TextRangeValue longs. min and max order their ends, so a
            // backward range from 7 to 3 draws the same path as 3 to 7.
            val highlight = (state.highlight.value as TextRangeValue).packed
            val fadedHighlight = (state.fadedHighlight.value as TextRangeValue).packed
            val layout = holder.layout
            val paragraph = layout.paragraph
            val input = layout.input
            val paint = state.paint
            val selectionColor = state.selectionColor
            // A non-empty main highlight suppresses the faded highlight and the field selection
            // for this frame.
            if (!TextRangeValue.isCollapsed(highlight)) {
                paint.setColor(selectionColor)
                val start = offsetMapper.toTransformed(TextRangeValue.min(highlight))
                val end = offsetMapper.toTransformed(TextRangeValue.max(highlight))
                // Two distinct offsets can map to the same transformed offset, and a range that
                // becomes empty after mapping is skipped instead of drawing an empty path.
                if (start != end) {
                    canvas.drawPath(layout.pathForRange(start, end), paint)
                }
            } else if (!TextRangeValue.isCollapsed(fadedHighlight)) {
                val styleColor = input.style.color()
                // 16L is the packed "unspecified" colour
                val baseColor = if (styleColor != 16L) styleColor else Color.DEFAULT
                // The faded band uses the text colour at one fifth of its alpha, so an opaque
                // colour with alpha 1.0 gives a band with alpha 0.2.
                paint.setColor(Color.withAlpha(Color.alpha(baseColor) * 0.2f, baseColor))
                val start = offsetMapper.toTransformed(TextRangeValue.min(fadedHighlight))
                val end = offsetMapper.toTransformed(TextRangeValue.max(fadedHighlight))
                if (start != end) {
                    canvas.drawPath(layout.pathForRange(start, end), paint)
                }
            } else if (!TextRangeValue.isCollapsed(value.selection)) {
                paint.setColor(selectionColor)
                val selection = value.selection
                val start = offsetMapper.toTransformed(TextRangeValue.min(selection))
                val end = offsetMapper.toTransformed(TextRangeValue.max(selection))
                if (start != end) {
                    canvas.drawPath(layout.pathForRange(start, end), paint)
                }
            }
            // Clip to the layout bounds when the text overflows and is not meant to stay visible
            val clip = layout.hasVisualOverflow() && input.overflow != 3
            if (clip) {
                val size = layout.size
                // layout.size packs the integer width in the high 32 bits and the height in the
                // low 32 bits. Each half is converted to a float and repacked as raw float bits,
                // which is the form fromOffsetAndSize takes. 0L packs two 0.0f values, so the clip
                // rectangle starts at the layout origin.
                val width = (size shr 32).toInt().toFloat()
                val height = (size and 0xffffffffL).toInt().toFloat()
                val bounds = RectFactory.fromOffsetAndSize(
                    0L,
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                )
                // save is paired with restore in the finally block below, so the clip is removed
                // even if painting throws.
                canvas.save()
                canvas.clipRect(bounds)
            }
            val spanStyle = input.style.spanStyle
            // A missing decoration, shadow or draw style falls back to its NONE or fill default,
            // so both painter calls always receive non-null values.
            val decoration = spanStyle.decoration ?: DecorationLine.NONE
            val foreground = spanStyle.foreground
            val shadow = spanStyle.shadow ?: ShadowSpec.NONE
            val drawStyle = spanStyle.drawStyle ?: FillStyle.INSTANCE
            try {
                // When the foreground has a brush, the brush is painted with the foreground's
                // alpha. The unspecified foreground instance uses full alpha 1.0 instead.
                val brush = foreground.brush()
                val unspecified = UnspecifiedForeground.INSTANCE
                if (brush != null) {
                    ParagraphPainter.paint(
                        paragraph,
                        canvas,
                        brush,
                        if (foreground !== unspecified) foreground.alpha() else 1.0f,
                        shadow,
                        decoration,
                        drawStyle
                    )
                } else {
                    // Without a brush, the text is painted in the foreground colour, or in
                    // Color.DEFAULT when the foreground is the unspecified instance.
                    val color = if (foreground !== unspecified) foreground.color() else Color.DEFAULT
                    ParagraphLayout.paintWithColor(paragraph, canvas, color, shadow, decoration, drawStyle)
                }
            } finally {
                if (clip) {
                    canvas.restore()
                }
            }
        }
        return Unit
    }

    /**
     * Mapping step over a list of annotated ranges that replaces the range directly following
     * previous when it covers the same span. matchedPrevious carries state between calls, so the
     * ranges must be fed in list order. When the flag is set and the current item is a
     * TextSpanStyle with the same start and end as previous, the current range is rebuilt with
     * style, or with a default TextSpanStyle when style is null. Example: for ranges A(0,5) then
     * B(0,5), where A equals previous, A sets the flag and B is then replaced.
     */
    private fun mergeSpanStyle(recv: Any?): Any {
        val matchedPrevious = argOne as Ref.BooleanRef
        val previous = argTwo as AnnotatedRange
        val style = argThree as TextSpanStyle?
        val range = recv as AnnotatedRange
        val result: AnnotatedRange
        if (matchedPrevious.element) {
            val item = range.item
            val end = range.end
            val start = range.start
            // All three conditions must hold. A range with matching bounds that holds an item
            // other than a TextSpanStyle passes through unchanged.
            result = if (item is TextSpanStyle && start == previous.start && end == previous.end) {
                AnnotatedRange(start, end, style ?: TextSpanStyle())
            } else {
                range
            }
        } else {
            result = range
        }
        // The flag is set after the result is chosen, so it always describes the range just
        // processed. Only a range equal to previous sets it, and the next range that differs
        // clears it.
        matchedPrevious.element = previous == range
        return result
    }

    /**
     * Applies one batch of edit commands to the record and sends the resulting value to the open
     * input session, if there is one, and then to the change callback. The session is read from
     * the ObjectRef on every call, so a session opened or closed after this lambda was created is
     * still seen.
     */
    private fun applyEditCommands(recv: Any?): Any {
        val record = argOne as EditRecord
        val onValueChange = argTwo as Function1<Any?, Any?>
        val sessionRef = argThree as Ref.ObjectRef<*>
        val commands = recv as List<*>
        val session = sessionRef.element as InputSession?
        val newValue = record.applyCommands(commands)
        // The session is updated before onValueChange runs. With no session open, only the
        // callback runs.
        session?.updateState(null, newValue)
        onValueChange(newValue)
        return Unit
    }

    /**
     * Runs one keyboard command against a selection editor, chosen by the command's ordinal.
     * Ordinals 0 to 16 move or collapse the caret, 17 to 25 are clipboard and deletion actions, 26
     * selects all, 27 to 42 repeat a movement and then extend the selection, 43 collapses the
     * selection, and 44 to 47 handle newline, tab, undo and redo. consumed is written only by
     * branches 44 and 45, and only for single-line fields, so the caller must initialise it.
     */
    private fun handleKeyCommand(recv: Any?): Any {
        val command = argOne as KeyCommand
        val handler = argTwo as KeyEventHandler
        val consumed = argThree as Ref.BooleanRef
        val editor = recv as SelectionEditor
        var restored: FieldValue? = null
        when (command.ordinal) {
            0 -> {
                // The horizontal, word, home and end branches clear cachedPosition first. The line
                // and page branches 10, 11, 13 and 14 leave it alone, so it survives a run of
                // those moves.
                editor.cachedPosition.value = null
                if (editor.text.plainText.length > 0) {
                    // With a collapsed caret the key moves one step. With a selection it only
                    // collapses to the visually left side, which is the start in left-to-right
                    // text and the end in right-to-left text.
                    if (TextRangeValue.isCollapsed(editor.selection)) {
                        editor.moveLeft()
                    } else if (editor.isLtr()) {
                        val start = TextRangeValue.min(editor.selection)
                        editor.setSelection(start, start)
                    } else {
                        val end = TextRangeValue.max(editor.selection)
                        editor.setSelection(end, end)
                    }
                }
            }
            // Mirror of branch 0: a selection collapses to the visually right side, which is the
            // end in left-to-right text.
            1 -> {
                editor.cachedPosition.value = null
                if (editor.text.plainText.length > 0) {
                    if (TextRangeValue.isCollapsed(editor.selection)) {
                        editor.moveRight()
                    } else if (editor.isLtr()) {
                        val end = TextRangeValue.max(editor.selection)
                        editor.setSelection(end, end)
                    } else {
                        val start = TextRangeValue.min(editor.selection)
                        editor.setSelection(start, start)
                    }
                }
            }
            // Word move toward the visual left: the previous word boundary in left-to-right text
            // and the next one in right-to-left text. A null offset leaves the selection
            // unchanged.
            2 -> {
                val position = editor.cachedPosition
                position.value = null
                val chars = editor.text.plainText
                if (chars.length > 0) {
                    if (editor.isLtr()) {
                        position.value = null
                        if (chars.length > 0) {
                            val offset = editor.previousWordOffset()
                            if (offset != null) {
                                val target = offset.toInt()
                                editor.setSelection(target, target)
                            }
                        }
                    } else {
                        position.value = null
                        if (chars.length > 0) {
                            val offset = editor.nextWordOffset()
                            if (offset != null) {
                                val target = offset.toInt()
                                editor.setSelection(target, target)
                            }
                        }
                    }
                }
            }
            // Word move toward the visual right, the mirror of branch 2, with the same null-offset
            // rule.
            3 -> {
                val position = editor.cachedPosition
                position.value = null
                val chars = editor.text.plainText
                if (chars.length > 0) {
                    if (editor.isLtr()) {
                        position.value = null
                        if (chars.length > 0) {
                            val offset = editor.nextWordOffset()
                            if (offset != null) {
                                val target = offset.toInt()
                                editor.setSelection(target, target)
                            }
                        }
                    } else {
                        position.value = null
                        if (chars.length > 0) {
                            val offset = editor.previousWordOffset()
                            if (offset != null) {
                                val target = offset.toInt()
                                editor.setSelection(target, target)
                            }
                        }
                    }
                }
            }
            // Branches 4 to 7 delegate entirely to the editor, without the empty-text check or the
            // cache reset that other branches perform.
            4 -> editor.moveToPreviousParagraph()
            5 -> editor.moveToNextParagraph()
            6 -> editor.moveToLineStart()
            7 -> editor.moveToLineEnd()
            // Branches 8 and 9 go to a line end chosen by direction. Branch 8 goes to the line
            // start in left-to-right text and to the line end otherwise, and branch 9 does the
            // reverse.
            8 -> {
                editor.cachedPosition.value = null
                if (editor.text.plainText.length > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineStart()
                    } else {
                        editor.moveToLineEnd()
                    }
                }
            }
            9 -> {
                editor.cachedPosition.value = null
                if (editor.text.plainText.length > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineEnd()
                    } else {
                        editor.moveToLineStart()
                    }
                }
            }
            // Line moves need a laid-out text. lineOffset gets a delta of -1 here and +1 in branch
            // 11, and the key is ignored while the layout is null.
            10 -> {
                if (editor.text.plainText.length > 0) {
                    val layout = editor.layout
                    if (layout != null) {
                        val target = editor.lineOffset(layout, -1)
                        editor.setSelection(target, target)
                    }
                }
            }
            11 -> {
                if (editor.text.plainText.length > 0) {
                    val layout = editor.layout
                    if (layout != null) {
                        val target = editor.lineOffset(layout, 1)
                        editor.setSelection(target, target)
                    }
                }
            }
            // Ordinals 12 and 48 are accepted but do nothing. Any ordinal not listed in this when
            // throws NoWhenBranchMatchedException.
            12, 48 -> {}
            // Page moves read the layout holder rather than the layout, and pass -1 here and +1 in
            // branch 14 to pageOffset.
            13 -> {
                if (editor.text.plainText.length > 0) {
                    val holder = editor.layoutHolder
                    if (holder != null) {
                        val target = editor.pageOffset(holder, -1)
                        editor.setSelection(target, target)
                    }
                }
            }
            14 -> {
                if (editor.text.plainText.length > 0) {
                    val holder = editor.layoutHolder
                    if (holder != null) {
                        val target = editor.pageOffset(holder, 1)
                        editor.setSelection(target, target)
                    }
                }
            }
            // Branches 15 and 16 jump to the start and the end of the text. The end is offset
            // length, after the last character, for example 5 for "hello".
            15 -> {
                editor.cachedPosition.value = null
                if (editor.text.plainText.length > 0) {
                    editor.setSelection(0, 0)
                }
            }
            16 -> {
                editor.cachedPosition.value = null
                val text = editor.text
                if (text.plainText.length > 0) {
                    val length = text.plainText.length
                    editor.setSelection(length, length)
                }
            }
            // Copy, paste and cut go to the handler's selection manager rather than the editor.
            // Copy is called with false.
            17 -> handler.selectionManager.copy(false)
            18 -> handler.selectionManager.paste()
            19 -> handler.selectionManager.cut()
            20 -> {
                // Branches 20 to 25 each ask the editor for deletion edits with a different
                // DeleteTarget. A null result means no edit is applied.
                val edits = editor.deletion(DeleteTarget(3))
                if (edits != null) {
                    handler.applyEdits(edits)
                }
            }
            21 -> {
                val edits = editor.deletion(DeleteTarget(4))
                if (edits != null) {
                    handler.applyEdits(edits)
                }
            }
            22 -> {
                val edits = editor.deletion(DeleteTarget(5))
                if (edits != null) {
                    handler.applyEdits(edits)
                }
            }
            23 -> {
                val edits = editor.deletion(DeleteTarget(6))
                if (edits != null) {
                    handler.applyEdits(edits)
                }
            }
            24 -> {
                val edits = editor.deletion(DeleteTarget(7))
                if (edits != null) {
                    handler.applyEdits(edits)
                }
            }
            25 -> {
                val edits = editor.deletion(DeleteTarget(8))
                if (edits != null) {
                    handler.applyEdits(edits)
                }
            }
            // Select all sets the selection from 0 to the text length, for example 0..5 for
            // "hello". Empty text leaves the selection alone.
            26 -> {
                editor.cachedPosition.value = null
                val text = editor.text
                if (text.plainText.length > 0) {
                    editor.setSelection(0, text.plainText.length)
                }
            }
            // Each extending branch performs the same move as its plain counterpart and then calls
            // extendSelection. extendSelection runs even when the move was skipped for empty text
            // or a missing layout.
            27 -> {
                editor.moveLeft()
                editor.extendSelection()
            }
            28 -> {
                editor.moveRight()
                editor.extendSelection()
            }
            29 -> {
                if (editor.text.plainText.length > 0) {
                    val layout = editor.layout
                    if (layout != null) {
                        val target = editor.lineOffset(layout, -1)
                        editor.setSelection(target, target)
                    }
                }
                editor.extendSelection()
            }
            30 -> {
                if (editor.text.plainText.length > 0) {
                    val layout = editor.layout
                    if (layout != null) {
                        val target = editor.lineOffset(layout, 1)
                        editor.setSelection(target, target)
                    }
                }
                editor.extendSelection()
            }
            31 -> {
                if (editor.text.plainText.length > 0) {
                    val holder = editor.layoutHolder
                    if (holder != null) {
                        val target = editor.pageOffset(holder, -1)
                        editor.setSelection(target, target)
                    }
                }
                editor.extendSelection()
            }
            32 -> {
                if (editor.text.plainText.length > 0) {
                    val holder = editor.layoutHolder
                    if (holder != null) {
                        val target = editor.pageOffset(holder, 1)
                        editor.setSelection(target, target)
                    }
                }
                editor.extendSelection()
            }
            33 -> {
                editor.cachedPosition.value = null
                if (editor.text.plainText.length > 0) {
                    editor.setSelection(0, 0)
                }
                editor.extendSelection()
            }
            34 -> {
                editor.cachedPosition.value = null
                val text = editor.text
                if (text.plainText.length > 0) {
                    val length = text.plainText.length
                    editor.setSelection(length, length)
                }
                editor.extendSelection()
            }
            35 -> {
                val position = editor.cachedPosition
                position.value = null
                val chars = editor.text.plainText
                if (chars.length > 0) {
                    if (editor.isLtr()) {
                        position.value = null
                        if (chars.length > 0) {
                            val offset = editor.nextWordOffset()
                            if (offset != null) {
                                val target = offset.toInt()
                                editor.setSelection(target, target)
                            }
                        }
                    } else {
                        position.value = null
                        if (chars.length > 0) {
                            val offset = editor.previousWordOffset()
                            if (offset != null) {
                                val target = offset.toInt()
                                editor.setSelection(target, target)
                            }
                        }
                    }
                }
                editor.extendSelection()
            }
            36 -> {
                val position = editor.cachedPosition
                position.value = null
                val chars = editor.text.plainText
                if (chars.length > 0) {
                    if (editor.isLtr()) {
                        position.value = null
                        if (chars.length > 0) {
                            val offset = editor.previousWordOffset()
                            if (offset != null) {
                                val target = offset.toInt()
                                editor.setSelection(target, target)
                            }
                        }
                    } else {
                        position.value = null
                        if (chars.length > 0) {
                            val offset = editor.nextWordOffset()
                            if (offset != null) {
                                val target = offset.toInt()
                                editor.setSelection(target, target)
                            }
                        }
                    }
                }
                editor.extendSelection()
            }
            37 -> {
                editor.moveToPreviousParagraph()
                editor.extendSelection()
            }
            38 -> {
                editor.moveToNextParagraph()
                editor.extendSelection()
            }
            39 -> {
                editor.moveToLineStart()
                editor.extendSelection()
            }
            40 -> {
                editor.moveToLineEnd()
                editor.extendSelection()
            }
            41 -> {
                editor.cachedPosition.value = null
                if (editor.text.plainText.length > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineStart()
                    } else {
                        editor.moveToLineEnd()
                    }
                }
                editor.extendSelection()
            }
            42 -> {
                editor.cachedPosition.value = null
                if (editor.text.plainText.length > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineEnd()
                    } else {
                        editor.moveToLineStart()
                    }
                }
                editor.extendSelection()
            }
            // Collapses the selection onto the offset stored in the low 32 bits of the packed
            // range. A collapsed selection stays where it is.
            43 -> {
                editor.cachedPosition.value = null
                if (editor.text.plainText.length > 0) {
                    val end = (editor.selection and 0xffffffffL).toInt()
                    editor.setSelection(end, end)
                }
            }
            // Enter inserts a newline in multi-line fields. In single-line fields it runs the
            // configured IME action instead and stores that action's result in consumed.
            44 -> {
                if (!handler.singleLine) {
                    handler.applyEdits(CommandLists.of(CommitText("\n", 1)))
                } else {
                    val keyboardActions = handler.fieldState.keyboardActions
                    val imeAction = handler.imeAction
                    consumed.element = keyboardActions.runner.imeHandler.perform(imeAction)
                }
            }
            // Tab inserts a tab character only in multi-line fields. Single-line fields set
            // consumed to false.
            45 -> {
                if (!handler.singleLine) {
                    handler.applyEdits(CommandLists.of(CommitText("\t", 1)))
                } else {
                    consumed.element = false
                }
            }
            46 -> {
                // Undo: remember the current value, then step back one record
                val history = handler.undoHistory
                // The current text and selection are recorded first, so the value now on screen is
                // on top of the undo stack when the pop below runs.
                history?.record(editor.value.copy(editor.text, editor.selection))
                val currentHistory = handler.undoHistory
                if (currentHistory != null) {
                    val top = currentHistory.undoStack
                    if (top != null) {
                        // Undo needs at least two records: the top record moves to the redo stack
                        // and the one beneath it becomes current. When previous is null, nothing
                        // changes and onValueChange is not called.
                        val previous = top.previous as EditRecord?
                        if (previous != null) {
                            currentHistory.undoStack = previous
                            // storedLength is lowered by the popped value's text length and raised
                            // by the same amount on redo. Example: popping a 12-character value
                            // from a total of 30 leaves 18.
                            currentHistory.storedLength -= (top.value as FieldValue).text.plainText.length
                            val topValue = top.value as FieldValue
                            val redo = currentHistory.redoStack
                            // Pushes by building a new EditRecord whose tail is the old stack top.
                            // Branch 47 pushes onto the undo stack in the same way.
                            currentHistory.redoStack = EditRecord(redo, 1, topValue)
                            restored = previous.value as FieldValue
                        }
                    }
                    if (restored != null) {
                        handler.onValueChange(restored)
                    }
                }
            }
            // Redo pops one record from the redo stack, pushes its value onto the undo stack and
            // shows it. Unlike undo, it does not record the current value first. With an empty
            // redo stack nothing happens.
            47 -> {
                // Redo: move the latest redo record back onto the undo stack
                val history = handler.undoHistory
                if (history != null) {
                    val top = history.redoStack
                    if (top != null) {
                        history.redoStack = top.previous as EditRecord?
                        val topValue = top.value as FieldValue
                        val undo = history.undoStack
                        history.undoStack = EditRecord(undo, 1, topValue)
                        val length = history.storedLength
                        // The restored text's length is added back, reversing the subtraction made
                        // in branch 46.
                        history.storedLength = topValue.text.plainText.length + length
                        restored = top.value as FieldValue
                    }
                    if (restored != null) {
                        handler.onValueChange(restored)
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Fills a lazy list with a fixed header followed by one row per element of list. Each row is
     * built by ListRowContent with the shared selection state and callbacks. ListContentType
     * supplies the content type, and the key function is null. The cast to LazyScopeImpl is
     * required for the counted items call, so any other scope type throws.
     */
    private fun buildCategoryList(recv: Any?): Any {
        val list = argOne as List<*>
        val selectionState = argTwo as MutableValue
        val callbacks = argThree as ListCallbacks
        val scope = recv as LazyScope
        LazyItems.header(scope, ListComponents.header)
        val size = list.size
        val contentType = ListContentType(list, 1)
        val rowContent = ListRowContent(list, selectionState, callbacks, 0)
        (scope as LazyScopeImpl).items(size, null, contentType, TrackedLambda(rowContent, true, 802480018))
        return Unit
    }

    /**
     * Launches EffectJob over the controller and openState on the IO dispatcher within the given
     * scope. Returns the job wrapped in a JobDisposable for the caller to hold. Every call starts
     * a new job.
     */
    private fun launchEffect(recv: Any?): Any {
        val scope = argOne as TaskScope
        val controller = argTwo as SessionController
        val openState = argThree as MutableValue
        val job = Tasks.launch(scope, Dispatchers.IO, block = EffectJob(controller, openState, null, 5))
        return JobDisposable(1, job)
    }

    /**
     * Builds a three-part list in screen order: a header showing title, one item with the order
     * overview whose actions go to onAction, and a fixed footer.
     */
    private fun buildSimpleListScope(recv: Any?): Any {
        val title = argOne as String
        val overview = argTwo as OrderOverview
        val onAction = argThree as Function1<Any?, Any?>
        val scope = recv as LazyScope
        LazyItems.header(scope, TrackedLambda(ScreenHeader(1, title), true, -1004343852))
        LazyItems.item(scope, content = TrackedLambda(OrderInfoContent(overview, onAction, 0), true, -585616696))
        LazyItems.item(scope, content = ScreenComponents.footer)
        return Unit
    }

    /**
     * Handles the end of the animation identified by resId. onFinished runs only when resId
     * matches the primary or secondary animation or the optional raw resource, and only if
     * onFinished is not null. onDone(true) runs in every case, after onFinished.
     */
    private fun onAnimationFinished(recv: Any?): Any {
        val raw = argOne as Raw?
        val onFinished = argTwo as Function0<Any?>?
        val onDone = argThree as Function1<Any?, Any?>
        val resId = recv as Int
        val primaryResId = AnimationResources.primary.resId
        val secondaryResId = AnimationResources.secondary.resId
        var rawResId: Int? = null
        if (raw != null) {
            rawResId = raw.resId
        }
        // listOfNotNull drops a missing raw id, so with raw null only the primary and secondary
        // ids can trigger onFinished.
        if (listOfNotNull(primaryResId, secondaryResId, rawResId).contains(resId) && onFinished != null) {
            onFinished()
        }
        onDone(true)
        return Unit
    }

    /**
     * Prepares a cached draw of a segmented indicator. The width is split evenly among the
     * segments, the height is reduced by 4 dp, and the corners use a 12 dp radius. Example: a
     * 300-pixel-wide area with 4 segments and density 2 gives segments 75 wide, a height reduced
     * by 8, and a radius of 24. SegmentIndicator receives these values along with selectedState.
     */
    private fun drawProgress(recv: Any?): Any {
        val segments = argOne as List<*>
        val palette = argTwo as ColorTheme
        val selectedState = argThree as ValueState
        val cacheScope = recv as CachedDrawScope
        cacheScope.context.size()
        // size() packs width and height as raw float bits in the high and low 32 bits, and
        // fromBits recovers each float.
        val segmentWidth = Float.fromBits((cacheScope.context.size() shr 32).toInt()) / segments.size
        val segmentHeight = Float.fromBits((cacheScope.context.size() and 0xffffffffL).toInt()) - cacheScope.density * 4
        // segmentSize and cornerRadius are repacked in the same layout. The radius uses equal x
        // and y halves, so the corners are circular.
        val segmentSize = (segmentWidth.toRawBits().toLong() shl 32) or (segmentHeight.toRawBits().toLong() and 0xffffffffL)
        val color = palette.accent
        val radius = cacheScope.density * 12
        val cornerRadius = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
        return cacheScope.onDraw(SegmentIndicator(segmentSize, selectedState, color, cornerRadius))
    }

    /**
     * Adds one typed row per loaded value of the page, then a loading-more item, but only while
     * page.hasNext is true. Each PagedRow also receives the page itself and onLoadMore. The item
     * click callback is shared by all rows.
     */
    private fun buildPaginatedListScope(recv: Any?): Any {
        val page = argOne as PaginatedList<*>
        val onItemClick = argTwo as Function1<Any?, Any?>
        val onLoadMore = argThree as Function0<Any?>
        val scope = recv as LazyScope
        val values = page.values
        val size = values.size
        val contentType = ListContentType(values, 9)
        val row = PagedRow(values, onItemClick, page, onLoadMore, 1)
        (scope as LazyScopeImpl).items(size, null, contentType, TrackedLambda(row, true, 802480018))
        if (page.hasNext) {
            LazyItems.item(scope, content = PagingComponents.loadingMore)
        }
        return Unit
    }

    /**
     * Adds a title item, one selectable row per element, and a bottom spacer. The rows get keys
     * through SectionKeys and IndexedKey, and a content type through ListContentType.
     */
    private fun buildSectionListScope(recv: Any?): Any {
        val items = argOne as List<*>
        val title = argTwo as String
        val onItemClick = argThree as Function1<Any?, Any?>
        val scope = recv as LazyScope
        LazyItems.item(scope, content = TrackedLambda(TitleContent(title, 4), true, 412905589))
        val keys = SectionKeys(5)
        val size = items.size
        val key = IndexedKey(keys, 9, items)
        val contentType = ListContentType(items, 10)
        val row = SelectableRow(items, onItemClick, 5)
        (scope as LazyScopeImpl).items(size, key, contentType, TrackedLambda(row, true, 802480018))
        LazyItems.item(scope, content = SectionComponents.bottomSpacer)
        return Unit
    }

    /**
     * Passes the captured values and the grid scope to commodityManualsItems and returns its
     * result unchanged.
     */
    private fun populateUserCommodities(recv: Any?): Any {
        return commodityManualsItems(
            argOne as CommodityManualsState,
            argTwo as Function1<Any?, Any?>,
            argThree as Function0<Any?>,
            recv as GridScope
        )
    }

    /**
     * Passes both data holders, the callback and the list scope to orderProductDetailItems and
     * returns its result unchanged.
     */
    private fun buildProductDetail(recv: Any?): Any {
        return orderProductDetailItems(
            argOne as DataHolder<*>,
            argTwo as DataHolder<*>,
            argThree as Function1<Any?, Any?>,
            recv as LazyScope
        )
    }

    /**
     * Here the receiver is the page and the list scope is captured, the reverse of the other list
     * builders. The result of paginatedProductsRow is returned unchanged.
     */
    private fun buildProductsRow(recv: Any?): Any {
        return paginatedProductsRow(
            argOne as LazyScope,
            argTwo as Function1<Any?, Any?>,
            argThree as Function0<Any?>,
            recv as PaginatedList<*>
        )
    }

    /**
     * Configures a Ktor request that POSTs one file as multipart content to url. takeFrom fills
     * the builder's URL from the parsed string. The body holds the multipart data built from the
     * upload, using the uploader's part name and MIME type. An UploadProgressListener for the
     * uploader is stored in the request attributes under progressKey.
     */
    private fun configureMultipartBody(recv: Any?): Any {
        val url = argOne as String
        val upload = argTwo as FileUpload
        val uploader = argThree as AttachmentUploader
        val request = recv as HttpRequestBuilder
        Urls.takeFrom(request.url, url)
        request.method = RequestMethod.POST
        request.body = MultipartContent(
            RequestBodyFileValue("file", upload).getMultipartData(uploader.partName, uploader.mimeType)
        )
        // The body is already a content object, so bodyType is cleared and no type information
        // accompanies it.
        request.bodyType = null
        val progressListener = UploadProgressListener(uploader)
        val progressKey = UploadAttributes.progressKey
        request.attributes.put(progressKey, progressListener)
        return Unit
    }

    /**
     * Turns a menu model into builder entries in model order. Actions become labelled items, with
     * a click handler bound to menuState, and get a leading icon only when iconAttr is not 0.
     * Platform items are added only on API 28 and above and are dropped below that. Separators
     * become dividers, and entries of any other type are skipped.
     */
    private fun buildContextMenu(recv: Any?): Any {
        val menu = argOne as MenuModel
        val context = argTwo as Context
        val menuState = argThree as MenuState
        val builder = recv as MenuBuilder
        val items = menu.items
        val size = (items as Collection<*>).size
        for (i in 0 until size) {
            val entry = (items as List<*>)[i] as MenuEntry
            if (entry is MenuAction) {
                val label = MenuLabel(10, entry)
                val leadingIcon = if (entry.iconAttr == 0) {
                    null
                } else {
                    TrackedLambda(MenuIcon(0, entry), true, -1930700965)
                }
                MenuBuilder.item(builder, label, leadingIcon, OrderUiLambda(entry, 15, menuState))
            } else if (entry is PlatformMenuItem) {
                if (Build.VERSION.SDK_INT >= 28) {
                    PlatformMenuItems.add(builder, context, entry)
                }
            } else if (entry is MenuSeparator) {
                builder.entries.add(MenuEntries.divider)
            }
        }
        return Unit
    }

    /**
     * Lays out the cart summary as a flat sequence of lazy items, and the order of the calls is
     * the order on screen. A header item appears only when headerState is set. A NewUserEmail
     * header replaces the delivery, order button and billing sections with three items and a
     * divider. Cart items appear only when visible: a placeholder while loading, nothing for other
     * non-success states, and otherwise a title, every delivery group and a footer.
     */
    private fun buildCartSummary(recv: Any?): Any {
        val summaryState = argOne as CartSummaryLoadedState
        val viewModel = argTwo as CartSummaryViewModel
        val actions = argThree as AnonymousDispatcher
        val scope = recv as LazyScope

        LazyItems.item(scope, content = TrackedLambda(SummaryItemContent(summaryState, viewModel, 1), true, -661018090))

        val header = summaryState.headerState
        if (header != null) {
            val handler = TripleArgContent(actions, header, viewModel, 18)
            LazyItems.item(scope, content = TrackedLambda(handler, true, 1680289431))
        }

        if (summaryState.headerState is HeaderState.NewUserEmail) {
            LazyItems.item(scope, content = TrackedLambda(SummaryItemContent(summaryState, viewModel, 3), true, -1017079781))
            LazyItems.item(scope, content = TrackedLambda(SummaryItemContent(summaryState, viewModel, 4), true, -1891349372))
            LazyItems.item(scope, content = SummaryComponents.newUserDivider)
            LazyItems.item(scope, content = TrackedLambda(SummaryItemContent(summaryState, viewModel, 5), true, 1535690562))
        } else {
            val delivery = summaryState.deliveryForm
            val billing = summaryState.billingInfo
            // The three section lambdas capture the scope and are invoked with no arguments below,
            // so they are created here and run later in the order chosen by the delivery state.
            val deliveryContent = SectionContent(delivery, summaryState, scope, viewModel, 4)
            val billingContent = SectionContent(billing, scope, summaryState, viewModel, 5)
            val orderButtonContent = OrderUiLambda(summaryState, 18, scope)

            // Delivery goes first once it is known or required; billing leads otherwise
            if (summaryState.deliveryInfo == null) {
                val form = summaryState.deliveryForm
                // A null form counts as not required, so billing leads. The order button always
                // sits between the two sections.
                if (form?.displayState != CheckBoxState.ShownRequired) {
                    billingContent.invoke()
                    orderButtonContent.invoke()
                    deliveryContent.invoke()
                } else {
                    deliveryContent.invoke()
                    orderButtonContent.invoke()
                    billingContent.invoke()
                }
            } else {
                deliveryContent.invoke()
                orderButtonContent.invoke()
                billingContent.invoke()
            }
        }

        LazyItems.item(scope, content = TrackedLambda(SummaryItemContent(summaryState, viewModel, 6), true, 1299652031))
        LazyItems.item(scope, content = TrackedLambda(SummaryItemContent(summaryState, viewModel, 7), true, -884623906))

        if (summaryState.cartItems.visible) {
            val dataHolder = summaryState.cartItems.items
            val data = dataHolder.dataOrNull() as List<*>?
            var multipleDeliveryGroups = false
            // Group separators and headers are shown only with at least two groups. Null data
            // counts as zero groups.
            if ((data?.size ?: 0) > 1) {
                multipleDeliveryGroups = true
            }

            if (dataHolder is LoadingDataHolder) {
                LazyItems.item(scope, content = SummaryComponents.cartItemsLoading)
            } else if (dataHolder is SuccessResult<*>) {
                LazyItems.item(scope, content = SummaryComponents.cartItemsTitle)
                LazyItems.item(scope, content = SummaryComponents.cartItemsSpacer)

                // Each group contributes a spacer, its items as typed rows via CartItemRow, and a
                // trailing group item. With multiple groups, a separator and a group header come
                // first.
                for (group in dataHolder.data as Iterable<CartDeliveryGroup>) {
                    if (multipleDeliveryGroups) {
                        LazyItems.item(scope, content = SummaryComponents.groupSeparator)
                        LazyItems.item(scope, content = TrackedLambda(DeliveryGroupContent(group, 0), true, 61289181))
                    }

                    LazyItems.item(scope, content = SummaryComponents.groupItemsSpacer)
                    val groupItems = group.items
                    val size = groupItems.size
                    val contentType = ListContentType(groupItems, 16)
                    val row = CartItemRow(groupItems, 7, viewModel)
                    (scope as LazyScopeImpl).items(size, null, contentType, TrackedLambda(row, true, 2039820996))

                    LazyItems.item(scope, content = TrackedLambda(DeliveryGroupContent(group, 1), true, -1917009768))
                }

                val footer = StateItemsContent(summaryState, 3, dataHolder)
                LazyItems.item(scope, content = TrackedLambda(footer, true, -1499083125))
            }
        }

        // The SummaryItemContent item with argument 2 always closes the list, whatever the header
        // or cart state.
        LazyItems.item(scope, content = TrackedLambda(SummaryItemContent(summaryState, viewModel, 2), true, 1226067453))
        return Unit
    }

    /**
     * Tap handler for linked text. It maps the tap position to a character offset in the current
     * layout. When the first annotation at that offset is tagged "url", its item goes to
     * onUrlClick. Taps made before a layout exists, or on text without such an annotation, do
     * nothing.
     */
    private fun openClickedUrl(recv: Any?): Any {
        val layoutState: ValueState = argOne as MutableValue
        val text = argTwo as StyledText
        val onUrlClick = argThree as Function1<Any?, Any?>
        val position = recv as PointValue
        // The layout is read from the state at tap time, not when the lambda was created.
        val layout = layoutState.value as TextLayout?
        if (layout != null) {
            val packedPosition = position.packed
            val offset = layout.paragraph.offsetForPosition(packedPosition)
            val range = text.annotationsAt(offset, offset).firstOrNull() as AnnotatedRange?
            if (range != null && range.tag == "url") {
                onUrlClick(range.item)
            }
        }
        return Unit
    }

    /**
     * Wraps the incoming flow in a MappedFlow that also holds the view model and both use cases,
     * and returns it.
     */
    private fun createDeliveryPaymentFlow(recv: Any?): Any {
        val viewModel = argOne as DeliveryPaymentViewModel
        val deliveryUseCase = argTwo as DeliveryUseCase
        val paymentUseCase = argThree as PaymentUseCase
        val flow = recv as DataFlow
        return MappedFlow(flow, viewModel, deliveryUseCase, paymentUseCase, 0)
    }

    /**
     * Builds the card picker pipeline in three stages. Data values are mapped through
     * CardListMapper with the card list source, then passed through a FlowOperator with a
     * SelectionCollector bound to cardSelection, and finally combined with the view model. Only
     * the outer CombinedFlow is returned.
     */
    private fun createCardPickerFlow(recv: Any?): Any {
        val cardListSource = argOne as CardListSource
        val cardSelection = argTwo as CardSelection
        val viewModel = argThree as PaymentCardPickerViewModel
        val flow = recv as DataFlow
        val mapped = DataHolderFlows.mapData(flow, CardListMapper(cardListSource), null)
        val collector = SelectionCollector(cardSelection, null)
        val operator = FlowOperator(mapped, collector, 5)
        return CombinedFlow(operator, viewModel, 23)
    }

    /**
     * Renders the cancellation reasons for each data state. Loading shows a title placeholder and
     * four row placeholders. Success shows the title, one keyed row per reason, and an input item
     * when the active reason has one. Error shows an error item wired to onRetry, and empty shows
     * nothing. Any other holder throws.
     */
    private fun buildCancellationReasons(recv: Any?): Any {
        val reasonsState = argOne as DataHolder<*>
        val onReasonChange = argTwo as Function2<Any?, Any?, Any?>
        val onRetry = argThree as Function0<Any?>
        val scope = recv as LazyScope
        if (reasonsState == LoadingDataHolder) {
            // The loading and success branches both use the key "title", so the placeholder title
            // and the real title occupy the same keyed slot.
            LazyItems.item(scope, key = "title", content = CancellationPlaceholders.title)
            repeat(4) {
                LazyItems.item(scope, content = CancellationPlaceholders.row)
            }
        } else if (reasonsState is SuccessResult<*>) {
            val cancellationReasons = reasonsState.data as OblaVelCancellationReasons
            val titleContent = IndexedContent(26, cancellationReasons)
            LazyItems.item(scope, key = "title", content = TrackedLambda(titleContent, true, -205795415))
            val activeReason = cancellationReasons.activeReason
            val reasons = cancellationReasons.reasons
            val keyOf = ReasonKeys(1)
            val typeOf = ReasonKeys(2)
            val size = reasons.size
            // Keys and content types both come from the reasons list through ReasonKeys, so rows
            // follow their reason rather than their position.
            val key = IndexedKey(keyOf, 17, reasons)
            val contentType = IndexedKey(typeOf, 18, reasons)
            val row = ListRowContent(reasons, activeReason, onReasonChange, 4)
            val lazyScope = scope as LazyScopeImpl
            lazyScope.items(size, key, contentType, TrackedLambda(row, true, 802480018))
            // The "reasonInput" item exists only while the active reason offers an input. Choosing
            // a reason without one removes it.
            if (activeReason != null) {
                val reasonInput = activeReason.reasonInput
                if (reasonInput != null) {
                    val inputContent = TripleArgContent(reasonInput, onReasonChange, activeReason, 19)
                    LazyItems.item(lazyScope, key = "reasonInput", content = TrackedLambda(inputContent, true, -1595074006))
                }
            }
        } else if (reasonsState is ErrorResult) {
            val errorContent = ErrorContents.create(reasonsState.error, null, null, onRetry)
            LazyItems.item(scope, content = TrackedLambda(IndexedContent(24, errorContent), true, 1400875074))
        } else if (reasonsState !is EmptyDataHolder<*>) {
            throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Reducer that returns a copy of the payment screen state with a new success message, loading
     * turned off and, when the loaded payment info asks for it, a cross-sell command for the cart
     * item as the side effect. When the content is not a success, or the payment parameters are
     * missing, the flag counts as false and the previous side effect is kept.
     */
    private fun updateCrossSellState(recv: Any?): Any {
        val messageText = argOne as TextResource
        val crossSellHelper = argTwo as CrossSellHelper
        val amountInCart = argThree as AmountInCart
        val prevState = recv as PaymentScreenState
        var effect: SideEffect? = null
        val message = OneShotEvent(SuccessEventMessage(messageText, null))
        val orderItemId = amountInCart.orderItemId
        val content = prevState.content
        // Any content that is not a SuccessResult gives null payment info, so the cross-sell flag
        // falls back to false.
        val success = if (content is SuccessResult<*>) content else null
        val paymentInfo = success?.data as DelayedPaymentInfo?
        val shouldShowCrossSell = paymentInfo?.delayedPaymentParams?.shouldShowCrossSell ?: false
        if (shouldShowCrossSell) {
            effect = CrossSellCommand(orderItemId)
        }
        return prevState.copy(
            message = message,
            isLoading = false,
            sideEffect = effect ?: prevState.sideEffect
        )
    }

    /**
     * Adds one keyed row per guide item of the section, with content types from ListContentType.
     * Each row gets the whole item list, selectedIndex, the click callback and the section.
     */
    private fun buildCategoryGuideRow(recv: Any?): Any {
        val section = argOne as LocalTitleDataItems.CategoryGuideSection
        val selectedIndex = argTwo as kotlin.jvm.internal.w_2
        val onItemClick = argThree as Function2<Any?, Any?, Any?>
        val scope = recv as LazyScope
        val guideItems = section.categoryGuide.items
        val keyOf = GuideKeys(22)
        val size = guideItems.size
        val key = IndexedKey(keyOf, 26, guideItems)
        val contentType = ListContentType(guideItems, 21)
        val row = GuideItemRow(guideItems, selectedIndex, onItemClick, section, 3)
        (scope as LazyScopeImpl).items(size, key, contentType, TrackedLambda(row, true, 2039820996))
        return Unit
    }

    /**
     * Reducer for name edits. It replaces the first and last name while keeping the email, re-runs
     * validation on the new content and stores the result as a SuccessResult. When dataOrNull
     * gives null, the state is returned with its content unchanged.
     */
    private fun updateRegisterNameState(recv: Any?): Any {
        val firstName = argOne as FormFieldState
        val lastName = argTwo as FormFieldState
        val viewModel = argThree as RegisterViewModel
        val prevState = recv as RegisterViewState

        var content = prevState.contentState
        val state = content.dataOrNull() as RegisterContentState?
        if (state != null) {
            val newContent = state.copy(state.email, firstName, lastName)
            // isValid is computed from the updated content, so a change in either name field
            // affects validity in the same step.
            content = SuccessResult(newContent.copy(isValid = viewModel.validateForm(newContent) as Boolean))
        }

        return prevState.copy(contentState = content)
    }

    /**
     * Reducer for email edits. Only the email field's value and validation change, the whole form
     * is then re-validated, and the name fields stay as they are. The same null-content rule as
     * the name reducer applies.
     */
    private fun updateRegisterEmailState(recv: Any?): Any {
        val email = argOne as String
        val emailValidation = argTwo as ValidationState
        val viewModel = argThree as RegisterViewModel
        val prevState = recv as RegisterViewState

        var content = prevState.contentState
        val state = content.dataOrNull() as RegisterContentState?
        if (state != null) {
            val newEmail = state.copy(email = state.email.copy(value = email, validation = emailValidation))
            val newContent = newEmail.copy(isValid = viewModel.validateForm(newEmail) as Boolean)
            content = SuccessResult(newContent)
        }

        return prevState.copy(contentState = content)
    }

    /**
     * Registers one screen destination per route, with its path and arguments. Each screen's
     * content receives the whole routeContents map, the route and the navigation handler. Routes
     * come from a Set, so each one is registered once, in the set's iteration order.
     */
    private fun buildNavHost(recv: Any?): Any {
        val routes = argOne as Set<ScreenRoute>
        val routeContents = argTwo as Map<*, *>
        val navigation = argThree as NavigationHandler
        val navBuilder = recv as NavBuilder

        for (route in routes) {
            val path = route.path()
            val arguments = route.arguments()
            val content = RouteContent(routeContents, route, navigation, 1)
            NavGraphRoutes.screen(
                navBuilder,
                path,
                arguments,
                content = TrackedLambda(content, true, -429356466)
            )
        }

        return Unit
    }

    /**
     * Adds a single item whose content receives the warning, the dismiss callback and the mutable
     * opened flag.
     */
    private fun buildPickupWarningAlert(recv: Any?): Any {
        val pickupWarning = argOne as QuickOrderPickupPlaceWarning
        val onWarningDismiss = argTwo as Function1<Any?, Any?>
        val isPickupWarningOpened = argThree as MutableValue
        val scope = recv as LazyScope

        val content = TripleArgContent(pickupWarning, onWarningDismiss, isPickupWarningOpened, 23)
        LazyItems.item(scope, content = TrackedLambda(content, true, 1618929296))

        return Unit
    }

    /**
     * Adds one row per notification, with keys and content types both derived from the items
     * through NotificationKeys. Each row gets separate click and delete callbacks.
     */
    private fun buildNotificationList(recv: Any?): Any {
        val newNotifications = argOne as NotificationListState
        val onNotificationClick = argTwo as Function1<Any?, Any?>
        val onDeleteNotificationClick = argThree as Function1<Any?, Any?>
        val scope = recv as LazyScope

        val items = newNotifications.items
        val keyOf = NotificationKeys(23)
        val typeOf = NotificationKeys(24)
        val size = items.size
        val itemKey = KeyAdapter(keyOf, 3, items)
        val contentType = KeyAdapter(typeOf, 4, items)
        val row = NotificationRow(items, onNotificationClick, onDeleteNotificationClick, 2)
        (scope as LazyScopeImpl).items(size, itemKey, contentType, TrackedLambda(row, true, 802480018))

        return Unit
    }

    /**
     * Consumes a pointer change that lands inside the given text region and sets consumed to true,
     * so the caller can tell a hit after the pass. Changes outside the region are left untouched,
     * and consumed is never reset to false here.
     */
    private fun consumeTapGesture(recv: Any?): Any {
        val hitTester = argOne as HitTester
        val region = argTwo as TextRegion
        val consumed = argThree as Ref.BooleanRef
        val change = recv as PointerInputChange
        if (hitTester.contains(change.position, region)) {
            change.consume()
            consumed.element = true
        }
        return Unit
    }

    /**
     * Builds the text selection menu between two separators, adding each entry only when its
     * condition holds. Cut needs a non-empty selection, an editable field, no password mask and a
     * clipboard. Copy drops the editable condition. Paste needs an editable field, canPaste and a
     * clipboard. Autofill, on API 26 and above, needs an editable field with a collapsed caret.
     * Cut, copy and paste launch a task in scope, while select all and autofill use ManagerAction
     * directly.
     */
    private fun buildTextContextMenu(recv: Any?): Any {
        val manager = argOne as TextSelectionManager
        val scope = argTwo as TaskScope
        val context = argThree as Context
        val menu = recv as TextMenuBuilder
        menu.separator()
        val entries = menu.items

        // Click handlers are created even when their entry is skipped, and context.resources is
        // read once per entry.
        val canCut = !TextRangeValue.isCollapsed(manager.value().selection) && manager.isEditable() &&
            manager.visualTransformation !is PasswordMask && manager.clipboard != null
        val cutAction = LaunchingAction(scope, ManagerTask(manager, null, 1))
        val cutResources = context.resources
        val onCut = MenuClick(cutAction, null, 1)
        if (canCut) {
            val label = cutResources.getString(android.R.string.cut)
            entries.add(MenuAction(MenuKeys.cut, label, android.R.attr.actionModeCutDrawable, onCut))
        }

        val canCopy = !TextRangeValue.isCollapsed(manager.value().selection) &&
            manager.visualTransformation !is PasswordMask && manager.clipboard != null
        val copyAction = LaunchingAction(scope, ManagerTask(manager, null, 2))
        val copyResources = context.resources
        val onCopy = MenuClick(copyAction, null, 1)
        if (canCopy) {
            val label = copyResources.getString(android.R.string.copy)
            entries.add(MenuAction(MenuKeys.copy, label, android.R.attr.actionModeCopyDrawable, onCopy))
        }

        val canPaste = manager.isEditable() && (manager.canPaste.value as Boolean) && manager.clipboard != null
        val pasteAction = LaunchingAction(scope, ManagerTask(manager, null, 3))
        val pasteResources = context.resources
        val onPaste = MenuClick(pasteAction, null, 1)
        if (canPaste) {
            val label = pasteResources.getString(android.R.string.paste)
            entries.add(MenuAction(MenuKeys.paste, label, android.R.attr.actionModePasteDrawable, onPaste))
        }

        // Example: for "hello" with selection 0..5 both lengths are 5, so select all is hidden.
        // With a collapsed caret the selection length is 0, so it is shown. For empty text both
        // are 0, so it is hidden.
        val canSelectAll = TextRangeValue.length(manager.value().selection) != manager.value().text.plainText.length
        val selectAllEnabled = ManagerAction(manager, 0)
        val selectAllAction = ManagerAction(manager, 1)
        val selectAllResources = context.resources
        // Select all is the only entry that passes a second action, selectAllEnabled, to
        // MenuClick.
        val onSelectAll = MenuClick(selectAllAction, selectAllEnabled, 1)
        if (canSelectAll) {
            val label = selectAllResources.getString(android.R.string.selectAll)
            entries.add(MenuAction(MenuKeys.selectAll, label, android.R.attr.actionModeSelectAllDrawable, onSelectAll))
        }

        // Autofill's key, label and icon come from TextMenuItem.Autofill rather than from MenuKeys
        // and platform string attributes.
        if (Build.VERSION.SDK_INT >= 26) {
            val autofill = TextMenuItem.Autofill
            val canAutofill = manager.isEditable() && TextRangeValue.isCollapsed(manager.value().selection)
            val autofillAction = ManagerAction(manager, 2)
            val autofillResources = context.resources
            val onAutofill = MenuClick(autofillAction, null, 1)
            if (canAutofill) {
                val key = autofill.key
                val label = autofillResources.getString(autofill.labelRes)
                val iconAttr = autofill.iconAttr
                entries.add(MenuAction(key, label, iconAttr, onAutofill))
            }
        }
        menu.separator()
        return Unit
    }
}
