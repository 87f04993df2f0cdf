/*
 * Turns one integer kind into one of several two-argument behaviours. Some branches are reducers
 * that copy a view state with one field changed. Some are composable bodies that take a Composer
 * and an Int of changed flags and return Unit. Others build a String key for a search history
 * item. kind is set once at construction and read on every invoke, where a when picks the branch.
 * Most composable branches run a skip check on the changed flags and then either emit content or
 * call skipToGroupEnd, and kinds 8 and 20 emit a row layout node by hand.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package archive.chat

import app.complaint.mapping.MelmeTecViewState
import app.compose.foundation.ImageComposable
import app.compose.graphics.BlendColorFilter
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.BoxLayout
import androidx.compose.foundation.layout.fillMaxWidth
import app.compose.layout.RowLayout
import app.compose.layout.SizeModifiers
import material.IconKt
import app.compose.material.ProgressIndicators
import app.cart.collect.TextCalls
import modifiers.ModifierMaterializer
import androidx.compose.ui.node.ComposeUiNode
import app.compose.resources.ResourceExtensions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dynamicform.pickdate.DynamicFormPickDateViewState
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.resources2.DrawableResources
import resources.StringResources
import app.review.stats.ReviewStatsKt
import app.screen.FeedbackComposables
import app.screen.FeedbackSectionContentKt
import app.screen.FeedbackSectionScreen
import app.search.history.SearchHistoryItemUi
import app.search.suggest.SearchComposeKt
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.upload.strings.UploadMessages
import complaint.guide.ui2.MelmeTecComposablesKt
import complaint.guide.ui2.ProductScreenKt
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickDateParams
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.GoBackCommand
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Two-argument callback whose behaviour (reducers, composable bodies, item keys) is selected by [kind].
 */
class ComposeRegistryKey(val kind: Int) :
  (Any?, Any?) -> Any? {

  // The first argument is ignored.
  constructor(ignored: Int, kind: Int) : this(kind)

  /**
   * Each branch casts its own arguments, so the required types depend on kind: reducers take a
   * state first, composable bodies a Composer and an Int of changed flags, and key builders read
   * only the second argument.
   */
  override fun invoke(first: Any?, second: Any?): Any? {
    return when (kind) {
      0 -> {
        // Only the first argument is read; the second is ignored by this reducer.
        val state = first as ArchivedChatViewState
        // Clears the preview and resets the conversation to PrilaNorEmpty, the same value as
        // the constructor defaults.
        state.copy(conversationPreview = null, conversation = PrilaNorEmpty)
      }
      1 -> {
        val composer = first as Composer
        val changed = second as Int
        val composerImpl = composer as Composer
        // The body is run unless the flags report unchanged parameters and the composer allows
        // skipping. With changed = 2, (2 and 3) == 2, so the parameters count as unchanged and the
        // composer may skip. With changed = 1, (1 and 3) == 1, so they count as changed. The low
        // bit is passed on as the flags argument.
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Draws the article icon, tinted with blue500 from the theme read through the
          // AccountTheme.theme composition local.
          IconKt.Icon(
            ResourceExtensions.painterResource(DrawableResources.icArticle.getResId(), composerImpl, 0),
            null,
            null,
            (composerImpl.consume(AccountTheme.theme) as ColorTheme).getBlue500_0d7_KjU(),
            composerImpl,
            56,
            4
          )
        } else {
          // Skipping jumps past this group's stored content, so what was emitted before stays in
          // place.
          composerImpl.skipToGroupEnd()
        }
        Unit
      }
      // Kinds 2 through 5 share this shape: the body is empty, so running it emits nothing, and
      // only the skip path does any work.
      2 -> {
        val composer = first as Composer
        val changed = second as Int
        val composerImpl = composer as Composer
        if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }
      3 -> {
        val composer = first as Composer
        val changed = second as Int
        val composerImpl = composer as Composer
        if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }
      4 -> {
        val composer = first as Composer
        val changed = second as Int
        val composerImpl = composer as Composer
        if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }
      5 -> {
        val composer = first as Composer
        val changed = second as Int
        val composerImpl = composer as Composer
        if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }
      6 -> {
        val composer = first as Composer
        val changed = second as Int
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The indicator gets 4dp of padding outside a 20dp size, so it occupies 28dp square and
          // is tinted with the theme's blue500.
          val tint = (composerImpl.consume(AccountTheme.theme) as ColorTheme).getBlue500_0d7_KjU()
          ProgressIndicators.circularProgressIndicator(
            Modifier.padding(4f.dp).size(20f.dp),
            tint,
            2f,
            0L,
            0,
            0.0f,
            composerImpl,
            390,
            56
          )
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }
      7 -> {
        val composer = first as Composer
        val changed = second as Int
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
          // A placeholder box 76dp wide with 12dp of padding on each side, 100dp across in total.
          BoxLayout.box(
            ResourceExtensions.placeholder(
              Modifier.padding(12f.dp).width(76f.dp),
              true,
              null,
              30
            ),
            composerImpl,
            0
          )
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }
      8 -> {
        val composer = first as Composer
        val changed = second as Int
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Row holding a square placeholder and a line placeholder.
          val spacing = 8f
          // The same 8dp value serves as the outer padding and as the gap between the two
          // children.
          val modifierCompanion = Modifier.Companion
          val modifier = modifierCompanion.padding(spacing.dp)
          // The measure policy spaces the children 8dp apart and centres them vertically. The row
          // node itself is emitted by hand in the steps below.
          val measurePolicy = RowLayout.rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp),
            Alignment.CenterVertically,
            composerImpl,
            54
          )
          val keyHash = composerImpl.compositeKeyHashCode
          // Folds the 64-bit key hash into an Int by xoring its high half into its low half. For
          // example, 0x0000000100000002 gives 0x0000000100000003, and toInt keeps 3.
          val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
          val localMap = composerImpl.currentCompositionLocalMap
          val materialized = ModifierMaterializer.materialize(modifier, composerImpl)
          val factory = ComposeUiNode.Constructor
          // Opens the node group. The composer creates a new layout node on first insertion and
          // reuses the existing one on recomposition, and every child emitted before endNode
          // belongs to this node.
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          // These updates must follow node creation and come before the children. They set the
          // measure policy, composition locals, key hash and modifier on the current node, and
          // each set applies when inserting or when its value changed.
          androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
          androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.initCallback)
          androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
          // A 72dp square placeholder.
          BoxLayout.box(
            ResourceExtensions.placeholder(modifierCompanion.size(72f.dp), true, null, 30),
            composerImpl,
            0
          )
          // fillMaxWidth(1.0f) makes this 12dp-tall line take the full width the row offers it,
          // which is what is left after the square and the gap.
          BoxLayout.box(
            ResourceExtensions.placeholder(
              modifierCompanion.height(12f.dp).fillMaxWidth(1.0f),
              true,
              null,
              30
            ),
            composerImpl,
            0
          )
          // Closes the node opened by startReusableNode. The two calls must pair, or the
          // composer's group structure no longer matches.
          composerImpl.endNode()
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }
      9 -> {
        val composer = first as Composer
        val changed = second as Int
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Same shape as kind 1, but with the folder icon tinted yellow700.
          IconKt.Icon(
            ResourceExtensions.painterResource(DrawableResources.icFolder.getResId(), composerImpl, 0),
            null,
            null,
            (composerImpl.consume(AccountTheme.theme) as ColorTheme).getYellow700_0d7_KjU(),
            composerImpl,
            56,
            4
          )
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }
      10 -> {
        // Forwards to another composable. The second argument is ignored, and the flags come from
        // updateChangedFlags(1) rather than from the caller's changed value. Kinds 11, 12 and 21
        // to 27 work the same way.
        SearchComposeKt.SearchLoadingContent(first as Composer, androidx.compose.runtime.updateChangedFlags(1))
        Unit
      }
      11 -> {
        SearchComposeKt.SearchEmptyText(first as Composer, androidx.compose.runtime.updateChangedFlags(1))
        Unit
      }
      12 -> {
        SearchComposeKt.SearchLoadingRow(first as Composer, androidx.compose.runtime.updateChangedFlags(1))
        Unit
      }
      13 -> {
        // Builds the key for a search history item; the first argument is ignored. Different
        // prefixes keep a product and an article that share an id apart: id 42 gives "product-42"
        // or "article-42".
        val item = second as SearchHistoryItemUi
        "product-${item.id}"
      }
      14 -> {
        val item = second as SearchHistoryItemUi
        "article-${item.id}"
      }
      // Kinds 15 and 16 produce the same strings as kinds 13 and 14, so a key from either branch
      // matches for the same id.
      15 -> {
        val item = second as SearchHistoryItemUi
        "product-${item.id}"
      }
      16 -> {
        val item = second as SearchHistoryItemUi
        "article-${item.id}"
      }
      17 -> {
        val state = first as DynamicFormPickDateViewState
        val params = second as DynamicFormPickDateParams
        // Only params is replaced; copy carries over every other field.
        state.copy(params = params)
      }
      18 -> {
        val state = first as DynamicFormPickDateViewState
        // A new OneShotEvent wrapping Unit is created on each call.
        state.copy(dismiss = OneShotEvent(Unit))
      }
      19 -> {
        // The same forwarding as kind 10, but the flags are built from 7 instead of 1.
        ReviewStatsKt.StatsSkeleton(first as Composer, androidx.compose.runtime.updateChangedFlags(7))
        Unit
      }
      20 -> {
        val composer = first as Composer
        val changed = second as Int
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
          // A full-width row with 4dp of padding whose children are laid out from the start and
          // centred vertically. It is built by hand with the same node steps as kind 8.
          val modifier = SizeModifiers.fillMaxWidthModifier.padding(4f.dp)
          val verticalAlignment = Alignment.CenterVertically
          val measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composerImpl, 54)
          val keyHash = composerImpl.compositeKeyHashCode
          // The same 64-to-32-bit fold as in kind 8.
          val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
          val localMap = composerImpl.currentCompositionLocalMap
          val materialized = ModifierMaterializer.materialize(modifier, composerImpl)
          val factory = ComposeUiNode.Constructor
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
          androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.initCallback)
          androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
          // The row holds a camera image tinted gray5 through a BlendColorFilter, followed by the
          // add-photos label from UploadMessages.
          val painter = ResourceExtensions.painterResource(DrawableResources.icCamera.getResId(), composerImpl, 0)
          val gray5 = (composerImpl.consume(AccountTheme.theme) as ColorTheme).getGray5_0d7_KjU()
          ImageComposable.image(
            painter,
            null,
            null,
            null,
            null,
            0.0f,
            BlendColorFilter(gray5, 5),
            composerImpl,
            56,
            60
          )
          // Only the text string is passed explicitly to this call.
          TextCalls.Text(
            StringResources.stringResource(UploadMessages.addPhotosLabel, composerImpl),
            null,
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
            composerImpl,
            0,
            0,
            262142
          )
          // Closes the row node once both children have been emitted.
          composerImpl.endNode()
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }
      21 -> {
        FeedbackSectionScreen.FeedbackSectionContent(first as Composer, androidx.compose.runtime.updateChangedFlags(1))
        Unit
      }
      22 -> {
        FeedbackComposables.formContent(first as Composer, androidx.compose.runtime.updateChangedFlags(1))
        Unit
      }
      23 -> {
        FeedbackComposables.placeholder(first as Composer, androidx.compose.runtime.updateChangedFlags(1))
        Unit
      }
      24 -> {
        FeedbackSectionContentKt.FeedbackSectionLoading(first as Composer, androidx.compose.runtime.updateChangedFlags(1))
        Unit
      }
      25 -> {
        MelmeTecComposablesKt.LoadingIndicator(first as Composer, androidx.compose.runtime.updateChangedFlags(1))
        Unit
      }
      26 -> {
        ProductScreenKt.ProductScreen(first as Composer, androidx.compose.runtime.updateChangedFlags(1))
        Unit
      }
      27 -> {
        ProductScreenKt.ProductScreenPlaceholder(first as Composer, androidx.compose.runtime.updateChangedFlags(1))
        Unit
      }
      28 -> {
        val state = first as MelmeTecViewState
        val action = second as AppAction
        // Sets continueAction to the given AppAction and keeps every other field.
        state.copy(continueAction = action)
      }

      else -> {
        val state = first as MelmeTecViewState
        // Any kind outside 0 to 28 lands here, so an unknown kind is treated as a back navigation
        // on a MelmeTecViewState and fails its cast otherwise.
        state.copy(sideEffect = GoBackCommand())
      }
    }
  }
}
