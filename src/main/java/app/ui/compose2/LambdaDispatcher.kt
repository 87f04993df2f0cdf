/*
 * Bundles many small behaviours behind one two-argument function object, and the integer id chosen
 * at construction picks which behaviour runs on each call. Most ids treat the arguments as a
 * Composer and an Int of changed flags: they either emit UI or skip the group, or they forward to
 * a preview with fresh flags. Ids 9 to 13 instead take a state and return a modified copy, and id
 * 22 formats a list as text. Id 7 builds a Scaffold whose content is a new instance with id 8, so
 * those two branches run together. Any id not matched by 0 to 28 falls through to the final else
 * branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.compose2

import app.buyback.detail.ProductListState
import app.crosssell.effects.CrossSellViewState
import app.ui2.ResultExtensions
import app.util.IconResources
import app.ui.layout.BoxLayout
import app.ui3.BoxLayoutBuilder
import app.ui3.ArrangementHolder
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import app.common4.ComposerUtils
import app.cart.collect.SurfaceComposables
import app.cart.collect.TextCalls
import material.IconKt
import app.cart.collect.ButtonComposable
import app.cart.collect.ScaffoldComposable
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.AbstractThemeStyle
import app.theme.style.ThemeStyleLocal
import app.theme.unit.Style
import app.ui.components.StatusBarController
import app.ui.message.ViewStateMarker
import app.ui.message.NodeUpdater
import app.ui.core.BaseModifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import modifiers.ModifierMaterializer
import app.ui.placeholder.PlaceholderModifier
import app.ui.text.FontWeights
import resources.StringResources
import app.text.TextKeys
import app.buyback.ui.BuybackCardsKt
import app.buyback.ui.BuybackDetailUiKt
import app.buyback.ui.BuybackIntroScreens
import app.buyback.ui.BuybackProductScreens
import app.buyback.ui.BuybackComposables
import app.buyback.ui.BuybackComposablesKt
import app.buyback.ui.BuybackComposables2
import app.delivery.ui2.DeliveryState
import afterorder.AfterOrderBririNo
import app.admin.login.StateUpdater
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOption
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptions
import cz.pridador.base.lib.crosssell.model.RecommendationGroupData
import cz.pridador.base.theme.common.ui.model.SystemBars
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.PopNavCommand
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * The id is fixed for the life of the instance, and it is read again on every invoke, so one
 * instance always runs the same branch. Each branch casts p1 and p2 to the types it expects, and a
 * mismatched argument fails with a ClassCastException before any work is done.
 */
class LambdaDispatcher(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; only the second selects the branch.
    constructor(ignored: Int, id: Int) : this(id)

    /**
     * Composable branches return Unit. Reducer branches return the new state, and id 22 returns a
     * String, which is why the declared return type is Any?.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Ids 0 and 1 are identical, and so are ids 3 and 5.
        when (id) {
            0 -> {
                // The flags are read in two parts: the low two bits decide whether parameters
                // changed, and the lowest bit is passed as the second argument. For flags 2, (2
                // and 3) is 2, so result is false and n is 0, which lets the composer skip. For
                // flags 3, result is true and n is 1.
                val c = p1 as Composer
                val bitsValue = p2 as Int
                var n = bitsValue and 3
                var result = n != 2
                n = bitsValue and 1
                val composerImpl = c as Composer
                if (composerImpl.shouldExecute(result, n)) {
                    SurfaceComposables.Surface(null, 0.000000f, 0L, composerImpl, 0, 0x7)
                } else {
                    // Skipping must still close the current group, so that the slot table stays
                    // aligned with the previous composition.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val getResolutionEmpty = p2 as Int
                var n = getResolutionEmpty and 3
                var result = n != 2
                n = getResolutionEmpty and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(result, n)) {
                    SurfaceComposables.Surface(null, 0.000000f, 0L, composerImpl, 0, 0x7)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val l = p1 as Composer
                val flags = p2 as Int
                val composer = l as Composer
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // An empty text is drawn at a width of 100 dp and wrapped in the placeholder
                    // modifier, so it shows a fixed-size skeleton line rather than real content.
                    TextCalls.Text(
                        "", PlaceholderModifier.placeholder(BaseModifier.instance.width(100f.dp), false, null, 31),
                        0L, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0x6, 0, 262140
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val l = p1 as Composer
                val flags = p2 as Int
                val composer = l as Composer
                // Only the skip path does anything here. When the composer asks to execute, the
                // body emits nothing.
                if (!composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val l = p1 as Composer
                val flags = p2 as Int
                val composer = l as Composer
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The icon tint comes from the Gray5 colour of the theme colours read through
                    // AccountTheme.localColors at this point in composition.
                    IconKt.Icon(
                        IconResources.icon(), null, null,
                        (composer.consume(AccountTheme.localColors) as ColorTheme).getGray5_0d7_KjU(),
                        composer, 0x30, 0x4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val l = p1 as Composer
                val flags = p2 as Int
                val composer = l as Composer
                if (!composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // The incoming flags are cast and then discarded. The callee always gets
                // updateChangedFlags(1), whatever the caller passed.
                p1 as Composer
                (p2 as Int)
                val once = androidx.compose.runtime.updateChangedFlags(0x1) as Int
                HomepageVisibilityContinuation.Content(p1, once)
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val n = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((n and 3) != 2, n and 1)) {
                    // The status-bar controller and the system-bar style are both taken from
                    // composition locals, so a change of dark mode or theme colours yields a new
                    // bars value.
                    val controller = StatusBarController.rememberController(composerImpl)
                    val bars: SystemBars = (composerImpl.consume(ThemeStyleLocal.local) as AbstractThemeStyle).systemBars(
                        ViewStateMarker.darkMode(composerImpl), composerImpl.consume(AccountTheme.localColors) as ColorTheme
                    )
                    // Both changed calls are combined with a non-short-circuit or, so each one
                    // runs and records its slot on every pass even when the first already reports
                    // a change.
                    val changed = composerImpl.changed(controller) or composerImpl.changed(bars)
                    var effect = composerImpl.rememberedValue()
                    // The effect object is rebuilt only when the controller or bars changed, or
                    // when the slot is still empty on the first composition. Otherwise the stored
                    // instance is reused.
                    if (changed || effect === androidx.compose.runtime.Composer.Empty) {
                        effect = ConstantEmitContinuation(controller, bars, null, 0x2)
                        composerImpl.updateRememberedValue(effect)
                    }
                    // The key passed here is Unit, and the effect instance comes from the
                    // remembered slot above.
                    ComposerUtils.launchEffect(Unit, effect as Function2<Any?, Any?, Any?>, composerImpl)
                    ScaffoldComposable.Scaffold(
                        null, null, 0L, 0L, 0.000000f, 0.000000f, null,
                        androidx.compose.runtime.internal.composableLambda(composerImpl, -545201973, true, LambdaDispatcher(8)),
                        composerImpl, 0xc00000, 0x7f
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The same 8 is used both as the column padding and as the spacing between its
                    // children.
                    val spacing = 8f
                    val motion = BaseModifier.instance
                    val padded = motion.padding(spacing.dp)
                    val columnPolicy = BoxLayout.measurePolicy(
                        ArrangementHolder.spacedBy(spacing), Alignment.Start, composerImpl, 0x6
                    )
                    val columnKey = composerImpl.keyHash
                    // The 64-bit key hash is folded into an Int by xoring it with its own upper 32
                    // bits and then truncating. For example, 0x1_0000_0002 ushr 32 gives 1, the
                    // xor gives 0x1_0000_0003, and toInt gives 3.
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composerImpl.localMap()
                    val columnModifier = ModifierMaterializer.materialize(padded, composerImpl)
                    val factory = ComposeUiNode.Constructor
                    // Starting a node must be matched by the endNode at the end of this branch.
                    // While inserting, a new UI node is created from the factory; on recomposition
                    // the existing node is reused.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    // The measure policy, the composition locals, the key hash and the modifier
                    // are written onto the node one after another. The reconcile step runs between
                    // the hash and the modifier writes.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, setPolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnLocals, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnHash, setKeyHash)
                    val hashUpdate = ComposeUiNode.hashUpdate
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(hashUpdate)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnModifier, setModifier)
                    val centerVertically = Alignment.CenterVertically
                    val fullWidth = motion.fillMaxWidth(1.0f)
                    val textStart = 22f
                    // The row fills the width and adds 22 dp of horizontal and 20 dp of vertical
                    // padding. The same 22 is reused later as the text's start padding.
                    val rowPadding = fullWidth.padding(horizontal = textStart.dp, vertical = 20f.dp)
                    val rowPolicy = BoxLayoutBuilder.measurePolicy(
                        ArrangementHolder.start, centerVertically, composerImpl, 0x30
                    )
                    val rowKey = composerImpl.keyHash
                    val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocals = composerImpl.localMap()
                    val rowModifier = ModifierMaterializer.materialize(rowPadding, composerImpl)
                    // This second node is nested inside the column, because the column node has
                    // not been ended yet. It reuses the same factory and setters as the column.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowLocals, setLocalMap)
                    // The key hash and the reconcile step for the row go through one helper call
                    // instead of the two separate Updater calls used for the column.
                    NodeUpdater.setHashAndUpdate(rowHash, composerImpl, setKeyHash, composerImpl, hashUpdate)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowModifier, setModifier)
                    val colors = AccountTheme.localColors
                    val blue = (composerImpl.consume(colors) as ColorTheme).getBlue500_0d7_KjU()
                    // The 44 dp element is tinted with the Blue500 theme colour and is the first
                    // child of the row.
                    ButtonComposable.Content(
                        motion.size(44f.dp), blue, 0.000000f, 0L, 0, 0.000000f, composerImpl, 0x6, 0x3c
                    )
                    val label = StringResources.text(TextKeys.progressLabel, composerImpl)
                    val fontSize = Style.sp(13)
                    val weight = FontWeights.emphasis
                    val gray = (composerImpl.consume(colors) as ColorTheme).getGray9_0d7_KjU()
                    // The label sits beside the 44 dp element in the row. It is 13 sp, uses the
                    // emphasis weight and the Gray9 theme colour, and is pushed 22 dp from its
                    // start.
                    TextCalls.Text(
                        label, motion.padding(start = textStart.dp), gray, null, fontSize,
                        null, weight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        0x186030, 0, 0x3ffa8
                    )
                    // The first endNode closes the row and the last one closes the column. The
                    // empty replace group between them occupies a slot group but emits nothing.
                    composerImpl.endNode()
                    composerImpl.startReplaceGroup(-1616374387)
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val state = p1 as ProductListState
                // Only the navigation command is set, to a PopNavCommand. The other fields are
                // taken from state.
                return ProductListState.copyWith(state, PopNavCommand(), null, false, null, false, 0x1e)
            }
            10 -> {
                val state = p1 as CrossSellViewState
                val group = p2 as RecommendationGroupData
                // The recommendation group is applied to the existing content through
                // ResultExtensions.update with a StateUpdater(4, group). The result becomes the
                // new content, and the remaining fields come from state.
                val content = state.content
                return CrossSellViewState.copyWith(
                    state, ResultExtensions.update(content, StateUpdater(4, group)), false, null, null, 0xe
                )
            }
            11 -> {
                val state = p1 as CrossSellViewState
                // The copy carries a GoBackCommand, and all other fields are taken from state.
                return CrossSellViewState.copyWith(state, null, false, null, GoBackCommand(), 0x7)
            }
            12 -> {
                val state = p1 as DeliveryState
                val options = p2 as DelPayOptions
                // Only the first option is marked as selected.
                val list = options.options.mapIndexed { index, option ->
                    option.copy(isSelected = index == 0)
                }
                // The option list and its title both come from the incoming DelPayOptions. An
                // empty options list produces an empty list with nothing selected.
                return DeliveryState.copyWith(state, list, options.title, null, 0x4)
            }
            13 -> {
                val state = p1 as DeliveryState
                val option = p2 as DelPayOption
                // Selection is matched by id. Every option whose id equals option.id becomes
                // selected, so duplicate ids select several entries, and no match leaves none
                // selected. When state.options is null, the list stays null.
                val list = state.options?.map {
                    it.copy(isSelected = it.id == option.id)
                }
                // Unlike id 12, no title is passed, so the title in state is kept.
                return DeliveryState.copyWith(state, list, null, null, 0x6)
            }
            14 -> {
                val composer = p1 as Composer
                // The incoming flags value is read but never used. The preview always receives
                // updateChangedFlags(1).
                val value = p2 as Int
                val once = androidx.compose.runtime.updateChangedFlags(1)
                BuybackComposables.ScreenPreview(composer, once)
                return Unit
            }
            15 -> {
                var l = p1 as Composer
                // Ids 15 to 28 and the else branch differ only in which preview they call. Each
                // one ignores p2 and passes updateChangedFlags(1).
                var text: Int = (p2 as Int)
                val once = androidx.compose.runtime.updateChangedFlags(0x1) as Int
                BuybackComposables.LoadingPreview(l, once)
                return Unit
            }
            16 -> {
                var l = p1 as Composer
                var text: Int = (p2 as Int)
                val once = androidx.compose.runtime.updateChangedFlags(0x1) as Int
                BuybackCardsKt.CardPreview(l, once)
                return Unit
            }
            17 -> {
                var l = p1 as Composer
                var text: Int = (p2 as Int)
                val once = androidx.compose.runtime.updateChangedFlags(0x1) as Int
                BuybackCardsKt.CardListPreview(l, once)
                return Unit
            }
            18 -> {
                p1 as Composer
                p2 as Int
                val v = androidx.compose.runtime.updateChangedFlags(1)
                BuybackIntroScreens.IntroPreview(p1, v)
                return Unit
            }
            19 -> {
                var l = p1 as Composer
                var text: Int = (p2 as Int)
                val once = androidx.compose.runtime.updateChangedFlags(0x1) as Int
                BuybackIntroScreens.IntroStepsPreview(l, once)
                return Unit
            }
            20 -> {
                var l = p1 as Composer
                var text: Int = (p2 as Int)
                val once = androidx.compose.runtime.updateChangedFlags(0x1) as Int
                BuybackDetailUiKt.DetailPreview(l, once)
                return Unit
            }
            21 -> {
                var l = p1 as Composer
                var text: Int = (p2 as Int)
                val once = androidx.compose.runtime.updateChangedFlags(0x1) as Int
                BuybackDetailUiKt.DetailLoadingPreview(l, once)
                return Unit
            }
            22 -> {
                // The first argument is cast for its type check only, and its value is never used.
                p1 as Int
                val anyList = p2 as List<Any>
                // The Int argument is ignored; each list element is turned into text by
                // AfterOrderBririNo(23) and the results are joined with the default ", "
                // separator.
                return anyList.joinToString(transform = AfterOrderBririNo(23))
            }
            23 -> {
                var composer = p1 as Composer
                var text: Int = (p2 as Int)
                val once = androidx.compose.runtime.updateChangedFlags(0x1) as Int
                BuybackProductScreens.ProductPreview(composer, once)
                return Unit
            }
            24 -> {
                var l = p1 as Composer
                var text: Int = (p2 as Int)
                val once = androidx.compose.runtime.updateChangedFlags(0x1) as Int
                BuybackProductScreens.ProductListPreview(l, once)
                return Unit
            }
            25 -> {
                var l = p1 as Composer
                var text: Int = (p2 as Int)
                val once = androidx.compose.runtime.updateChangedFlags(0x1) as Int
                BuybackProductScreens.ProductEmptyPreview(l, once)
                return Unit
            }
            26 -> {
                var l = p1 as Composer
                var text: Int = (p2 as Int)
                val once = androidx.compose.runtime.updateChangedFlags(0x1) as Int
                BuybackComposablesKt.SummaryPreview(l, once)
                return Unit
            }
            27 -> {
                p1 as Composer
                p2 as Int
                var v = androidx.compose.runtime.updateChangedFlags(1)
                BuybackComposablesKt.SummaryLoadingPreview(p1, v)
                return Unit
            }
            28 -> {
                var l = p1 as Composer
                var text: Int = (p2 as Int)
                val once = androidx.compose.runtime.updateChangedFlags(0x1) as Int
                BuybackComposablesKt.SummaryErrorPreview(l, once)
                return Unit
            }
            else -> {
                // Any id without its own branch, including negative ids, ends up here and renders
                // the overview preview.
                p1 as Composer
                p2 as Int
                val v = androidx.compose.runtime.updateChangedFlags(1)
                BuybackComposables2.OverviewPreview(p1, v)
                return Unit
            }
        }
    }
}
