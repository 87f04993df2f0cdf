/*
 * Draws the verified-user authentication selection screen with Jetpack Compose.
 * verifiedUserAuthenticationSelectScreen obtains the view model, maps its state flow into a data
 * holder and two expansion flags, and opens a bottom sheet whose body,
 * VerifiedUserAuthenticationSelectSheetContent, calls authenticationSelectContent on success or
 * loadingContent while loading. authenticationSelectContent lays out a title and two descriptions,
 * then up to two authenticationMethodCard calls, one for bank ID and one for a personal ID. Each
 * card appears only when its flow action is present. Every function here computes change flags,
 * runs or skips its body, then registers a lambda that can recompose it alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("VerifiedUserAuthenticationSelectScreenKt")

package app.obroren

import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import cards.CardComponents
import common.TextResource
import app.ui.compose2.ConfirmationScreens
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserAuthenticationSelectFormatted
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserCondition
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectViewModel
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.resource.model.data.Drawable
import drawables.Icons
import app.cache.MappedFlow
import io.MethodCardRecompose
import lambdas.ContentLambdas
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import navigation.reference.NavigationReference
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import res.Strings
import app.mvi.DataHolder
import text.FormattedText
import text.ResourceText
import text.TextArgument
import app.resource.LocalizedText
import resources.StringResources
import app.theme.color.ColorTheme
import app.cart.collect.BottomSheetCalls
import app.cart.collect.TextCalls
import androidx.compose.material3.SheetState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.verticalScroll
import modifiers.placeholder
import app.ui3.BoxAlignment
import layout.PaddingKt

fun authenticationMethodCard(
	title: String,
	description: LocalizedText,
	icon: Drawable,
	expanded: Boolean,
	conditions: List<VerifiedUserCondition>,
	onClick: () -> Unit,
	onExpandClick: () -> Unit,
	cardTestTag: String,
	expandButtonTestTag: String,
	onNavigationReference: (NavigationReference) -> Unit,
	content: androidx.compose.runtime.internal.ComposableLambda,
	composer: androidx.compose.runtime.Composer,
	changed: Int,
) {
	val composerImpl = composer as androidx.compose.runtime.Composer
	composerImpl.startRestartGroup(-1613141231)
	// Change flags for each parameter, evaluated in declaration order
	val dirty1 = (if (composerImpl.changed(title)) 4 else 2) or changed or (if (composerImpl.changedInstance(description)) 32 else 16) or (if (composerImpl.changed(icon)) 256 else 128)
	// Each parameter owns a 3-bit slot at bits 3i+1 to 3i+3. The slot's lowest bit means unchanged
	// and the next bit means changed, so title uses 2/4, expanded (slot 3) 1024/2048 and
	// conditions (slot 4) 8192/16384. Expanded, onClick and onExpandClick are compared only when
	// the caller left their slot empty in changed. Title, description, icon, conditions and
	// onNavigationReference (slot 9) are always compared.
	var dirty2 = (if ((changed and 0xc00) == 0) dirty1 or (if (composerImpl.changed(expanded)) 2048 else 1024) else dirty1) or (if (composerImpl.changedInstance(conditions)) 16384 else 8192)
	if ((0x30000 and changed) == 0) {
		dirty2 = dirty2 or (if (composerImpl.changedInstance(onClick)) 131072 else 65536)
	}
	val dirty = (if ((0x180000 and changed) == 0) dirty2 or (if (composerImpl.changedInstance(onExpandClick)) 1048576 else 524288) else dirty2) or (if (composerImpl.changedInstance(onNavigationReference)) 536870912 else 268435456)
	// 0x12492493 keeps bit 0 (force) and the lowest bit of slots 0 to 9. The result equals
	// 0x12492492 only when all ten read unchanged and force is clear. So a single changed
	// argument, for example title giving 4 instead of 2, clears bit 1 and runs the body. The
	// test-tag slots 7 and 8 are taken from the caller's changed alone.
	if (composerImpl.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
		// MethodCardContent receives every argument except cardTestTag, which goes to TitledCard
		// directly.
		CardComponents.TitledCard(null, null, null, cardTestTag,
				androidx.compose.runtime.internal.composableLambda(composerImpl, 472288222, true, MethodCardContent(icon, title, description, expanded, onClick, expandButtonTestTag, onExpandClick, content, conditions, onNavigationReference)), composerImpl, 27648, 7)
	} else {
		composerImpl.skipToGroupEnd()
	}
	// When a scope is returned, MethodCardRecompose re-runs this function alone with the same
	// arguments and the original changed flags.
	val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
	if (scope != null) {
		scope.updateScope(MethodCardRecompose(title, description, icon, expanded, conditions, onClick, onExpandClick, cardTestTag, expandButtonTestTag, onNavigationReference, content, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
	}
}

/**
 * Draws a skeleton while data loads: a padded column holding an 80 by 80 placeholder and, 48 dp
 * below it, a full-width 400 dp placeholder. With no parameters, any nonzero changed forces the
 * body to run. With 0 it runs only when the composer cannot skip.
 */
fun loadingContent(composer: androidx.compose.runtime.Composer, changed: Int) {
	val composerImpl = composer as androidx.compose.runtime.Composer
	composerImpl.startRestartGroup(689163825)
	if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
		val vertical = 20f
		val horizontal = 12f
		// The order is horizontal, vertical, horizontal, vertical; swapping the pairs would swap
		// the 12 and 20 insets.
		val paddingValues = PaddingKt.paddingValues(horizontal, vertical, horizontal, vertical)
		val modifierCompanion = androidx.compose.ui.Modifier.Companion
		val padded = modifierCompanion.padding(paddingValues)
		val centerHorizontally = androidx.compose.ui.Alignment.Companion.CenterHorizontally
		val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, centerHorizontally, composerImpl, 48)
		val keyHash = composerImpl.compositeKeyHashCode
		// Folds the 64-bit composite key hash into an Int by xoring the high half into the low
		// half. For example, 0x0000000100000002 gives 3.
		val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
		val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
		val materialized = composerImpl.materialize(padded)
		val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
		// Emits the layout node, created on first insertion and reused on recomposition. The
		// Updater calls must come before endNode and push the measure policy, locals, key hash and
		// modifier. Anything composed before endNode becomes this node's child.
		composerImpl.startReusableNode()
		if (composerImpl.inserting) {
			composerImpl.createNode(constructor)
		} else {
			composerImpl.useNode()
		}
		androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
		androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
		androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compoundKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
		androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
		androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
		// Placeholder boxes standing in for the icon and the cards
		val iconSize = 80f
		BoxAlignment.Box(modifierCompanion.size(iconSize.dp, iconSize.dp).placeholder(), composerImpl, 0)
		BoxAlignment.Box(modifierCompanion.padding(top = 48f.dp).fillMaxWidth(1.0f).height(400f.dp).placeholder(), composerImpl, 0)
		composerImpl.endNode()
	} else {
		composerImpl.skipToGroupEnd()
	}
	val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
	if (scope != null) {
		// Restarts this function with the caller's changed flags; ScreenRestarts gets 2 here and 3
		// for the screen.
		scope.updateScope(ScreenRestarts(changed, 2) as (androidx.compose.runtime.Composer, Int) -> Unit)
	}
}

/**
 * Lays out the success state as a vertically scrolling column, padded 16 dp with 24 dp between
 * children. It holds an optional title, then a full-width inner column with the process
 * description in bold and the confirm-method label, then the two method cards. Each card is shown
 * only when the matching flow action in formatted.data is non-null.
 */
fun authenticationSelectContent(
	formatted: VerifiedUserAuthenticationSelectFormatted,
	bankIdExpanded: Boolean,
	personalIdExpanded: Boolean,
	onBankIdClick: () -> Unit,
	onBankIdExpandClick: () -> Unit,
	onPersonalIdClick: () -> Unit,
	onPersonalIdExpandClick: () -> Unit,
	onBankIdAction: () -> Unit,
	onPersonalIdAction: () -> Unit,
	onNavigationReference: (NavigationReference) -> Unit,
	composer: androidx.compose.runtime.Composer,
	changed: Int,
) {
	val composerImpl = composer as androidx.compose.runtime.Composer
	composerImpl.startRestartGroup(1525149820)
	// Unlike authenticationMethodCard, all ten parameters are compared whatever changed already
	// holds. The tenth, onNavigationReference, sits in slot 9 and uses 268435456 and 536870912.
	val dirty = changed or (if (composerImpl.changed(formatted)) 4 else 2) or (if (composerImpl.changed(bankIdExpanded)) 32 else 16) or (if (composerImpl.changed(personalIdExpanded)) 256 else 128) or (if (composerImpl.changedInstance(onBankIdClick)) 2048 else 1024) or
			(if (composerImpl.changedInstance(onBankIdExpandClick)) 16384 else 8192) or (if (composerImpl.changedInstance(onPersonalIdClick)) 131072 else 65536) or (if (composerImpl.changedInstance(onPersonalIdExpandClick)) 1048576 else 524288) or
			(if (composerImpl.changedInstance(onBankIdAction)) 8388608 else 4194304) or (if (composerImpl.changedInstance(onPersonalIdAction)) 67108864 else 33554432) or
			(if (composerImpl.changedInstance(onNavigationReference)) 536870912 else 268435456)
	if (composerImpl.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
		// Scrollable column holding the title, the descriptions and both cards
		val modifierCompanion = androidx.compose.ui.Modifier.Companion
		// Padding comes before verticalScroll, so the 16 dp inset stays fixed while the content
		// inside scrolls. The scroll state is remembered across recompositions.
		val columnModifier = modifierCompanion.fillMaxWidth(1.0f).padding(16f.dp).verticalScroll(app.cart.collect.FoundationCalls.rememberScrollState(composerImpl), true)
		val centerHorizontally = androidx.compose.ui.Alignment.Companion.CenterHorizontally
		val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(24f.dp), centerHorizontally, composerImpl, 54)
		val keyHash = composerImpl.compositeKeyHashCode
		val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
		val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
		val materialized = composerImpl.materialize(columnModifier)
		val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
		composerImpl.startReusableNode()
		if (composerImpl.inserting) {
			composerImpl.createNode(constructor)
		} else {
			composerImpl.useNode()
		}
		val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
		androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, setMeasurePolicy)
		val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
		androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, setLocalMap)
		val setCompoundHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
		androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compoundKey, setCompoundHash)
		val setModifierCallback = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
		androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(setModifierCallback)
		val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
		androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, setModifier)
		val title = formatted.data.title
		// A null title still opens and closes a group with its own key, so both branches keep
		// distinct slots when the title appears or disappears.
		if (title == null) {
			composerImpl.startReplaceGroup(-2097690264)
			composerImpl.endReplaceGroup()
		} else {
			composerImpl.startReplaceGroup(-2097690263)
			val titleColor = (composerImpl.consume(AccountTheme.localColors) as ColorTheme).text.primary
			val headline2Medium = (composerImpl.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).headline2Medium
			TextCalls.Text(title, null, titleColor, null, 0L, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null,
					headline2Medium, composerImpl, 0, 0, 130042)
			composerImpl.endReplaceGroup()
		}
		val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
		// The inner column has no spacing, so the two description texts sit together between the
		// outer 24 dp gaps.
		val innerPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, centerHorizontally, composerImpl, 48)
		val innerKeyHash = composerImpl.compositeKeyHashCode
		val innerCompoundKey = (innerKeyHash xor (innerKeyHash ushr 32)).toInt()
		val innerLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
		val innerMaterialized = composerImpl.materialize(fullWidth)
		composerImpl.startReusableNode()
		if (composerImpl.inserting) {
			composerImpl.createNode(constructor)
		} else {
			composerImpl.useNode()
		}
		androidx.compose.runtime.Updater<Nothing>(composerImpl).set(innerPolicy, setMeasurePolicy)
		androidx.compose.runtime.Updater<Nothing>(composerImpl).set(innerLocalMap, setLocalMap)
		androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(innerCompoundKey, setCompoundHash); reconcile(setModifierCallback) }
		androidx.compose.runtime.Updater<Nothing>(composerImpl).set(innerMaterialized, setModifier)
		val processDescription = StringResources.stringOf(formatted.labelAuthenticationProcessDescription, composerImpl)
		val colorsLocal: ProvidableCompositionLocal<*> = AccountTheme.localColors
		TextCalls.Text(processDescription, null, (composerImpl.consume(colorsLocal) as ColorTheme).text.primary, null, 0L, null, androidx.compose.ui.text.font.FontWeight.Bold, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L,
				0, false, 0, 0, null, null, composerImpl, 1572864, 0, 261050)
		TextCalls.Text(StringResources.stringOf(formatted.labelConfirmVerificationMethode, composerImpl), null,
				(composerImpl.consume(colorsLocal) as ColorTheme).text.primary, null, 0L, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0,
				0, null, null, composerImpl, 0, 0, 261114)
		// Closes the inner column; the cards that follow are children of the outer column.
		composerImpl.endNode()
		// The bank-ID branch opens its group here, and both branches share the endReplaceGroup
		// after the if.
		if (formatted.data.bankIdFlowAction == null) {
			composerImpl.startReplaceGroup(-2096764759)
		} else {
			composerImpl.startReplaceGroup(-2096764758)
			val bankIdTitle = StringResources.stringOf(Strings.bankIdCardTitle, composerImpl)
			val bankIdDescription: ResourceText = Strings.bankIdCardDescription
			val bankIdIcon: Drawable.FromResources = Icons.bankIdIcon
			val bankIdConditions: List<VerifiedUserCondition> = formatted.bankIdConditions
			val bankIdContent = androidx.compose.runtime.internal.composableLambda(composerImpl, -1232739723, true, ContentLambdas(22, onBankIdAction))
			// dirty shl 6 moves each slot two places up to match the card's layout. BankIdExpanded
			// (slot 1) lands in slot 3 as expanded (0x1c00), onBankIdClick (slot 3) in slot 5 as
			// onClick (0x70000), and onBankIdExpandClick (slot 4) in slot 6 as onExpandClick
			// (0x380000). OnNavigationReference is slot 9 on both sides, so it is copied
			// unshifted. 0x6c00040 adds fixed flags, setting both test-tag slots to 0b011.
			val shifted = dirty shl 6
			authenticationMethodCard(bankIdTitle, bankIdDescription, bankIdIcon, bankIdExpanded, bankIdConditions, onBankIdClick, onBankIdExpandClick, "AuthenticationBankIdCard",
					"AuthenticationBankIdExpandButton", onNavigationReference, bankIdContent, composerImpl,
					(shifted and 0x380000) or ((shifted and 0x1c00) or 0x6c00040 or (shifted and 0x70000)) or (dirty and 0x70000000))
		}
		composerImpl.endReplaceGroup()
		if (formatted.data.physicalIdFlowActions == null) {
			composerImpl.startReplaceGroup(-2095928658)
			composerImpl.endReplaceGroup()
		} else {
			composerImpl.startReplaceGroup(-2095928657)
			val personalIdTitle = StringResources.stringOf(formatted.titleVerifyAuthenticationPersonal, composerImpl)
			val personalIdText: TextResource = Strings.personalIdCardDescription
			val arguments = arrayOf<TextArgument>()
			// The description is wrapped in FormattedText with an empty argument array, while the
			// bank card passes its resource as it is. For the flags, personalIdExpanded (slot 2)
			// shifts by 3 into slot 3. OnPersonalIdClick and onPersonalIdExpandClick already sit
			// in slots 5 and 6 and pass through unshifted.
			authenticationMethodCard(personalIdTitle, FormattedText(personalIdText, vd1.n_2.y1(arguments), 4), Icons.personalIdIcon, personalIdExpanded, formatted.personalIdConditions, onPersonalIdClick,
					onPersonalIdExpandClick, "AuthenticationPersonalIdCard", "AuthenticationPersonalIdExpandButton", onNavigationReference,
					androidx.compose.runtime.internal.composableLambda(composerImpl, -687440960, true, PersonalIdCardContent(formatted, onPersonalIdAction)), composerImpl,
					(dirty and 0x380000) or ((dirty and 0x70000) or (0x6c00040 or ((dirty shl 3) and 0x1c00))) or (dirty and 0x70000000))
			composerImpl.endReplaceGroup()
		}
		// Closes the outer column opened before the title.
		composerImpl.endNode()
	} else {
		composerImpl.skipToGroupEnd()
	}
	val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
	if (scope != null) {
		scope.updateScope(VerifiedUserSelectItem(formatted, bankIdExpanded, personalIdExpanded, onBankIdClick, onBankIdExpandClick, onPersonalIdClick, onPersonalIdExpandClick, onBankIdAction, onPersonalIdAction, onNavigationReference, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
	}
}

/**
 * Obtains the view model from the current ViewModelStoreOwner and derives three remembered flows
 * from its state. It draws a loading overlay while a fourth derived flag is true, and hosts the
 * content in a modal bottom sheet whose dismissal calls back into the view model.
 */
fun verifiedUserAuthenticationSelectScreen(composer: androidx.compose.runtime.Composer, changed: Int) {
	val composerImpl = composer as androidx.compose.runtime.Composer
	composerImpl.startRestartGroup(-515523464)
	if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
		// With no owner in LocalViewModelStoreOwner the screen cannot obtain its view model and
		// throws IllegalStateException.
		val owner: ViewModelStoreOwner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composerImpl)
				?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
		val extras = if (owner is HasDefaultViewModelProviderFactory)
				owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
		val viewModel = app.cart.collect.runInComposer(composerImpl) { androidx.lifecycle.viewmodel.compose.viewModel(VerifiedUserAuthenticationSelectViewModel::class,
				owner, null, null, extras) } as VerifiedUserAuthenticationSelectViewModel
		val state: StateFlow<*> = viewModel.state
		// Composer.Empty marks a slot not yet written, so each MappedFlow is built on first
		// composition and that same instance is collected afterwards. These remembered reads are
		// matched by position, so their order must stay fixed.
		var dataHolderFlow = composerImpl.rememberedValue()
		val empty = androidx.compose.runtime.Composer.Empty
		if (dataHolderFlow === empty) {
			dataHolderFlow = MappedFlow(StateSelectors(17), state)
			composerImpl.updateRememberedValue(dataHolderFlow)
		}
		val dataHolder = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(dataHolderFlow as StateFlow<Any?>, composerImpl).value as DataHolder<*>
		var bankIdExpandedFlow = composerImpl.rememberedValue()
		if (bankIdExpandedFlow === empty) {
			bankIdExpandedFlow = MappedFlow(StateSelectors(18), state)
			composerImpl.updateRememberedValue(bankIdExpandedFlow)
		}
		val bankIdExpanded = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(bankIdExpandedFlow as StateFlow<Any?>, composerImpl).value as Boolean
		var personalIdExpandedFlow = composerImpl.rememberedValue()
		if (personalIdExpandedFlow === empty) {
			personalIdExpandedFlow = MappedFlow(StateSelectors(19), state)
			composerImpl.updateRememberedValue(personalIdExpandedFlow)
		}
		val personalIdExpanded = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(personalIdExpandedFlow as StateFlow<Any?>, composerImpl).value as Boolean
		val sheetState: SheetState = BottomSheetCalls.rememberModalBottomSheetState(true, null, composerImpl, 6, 2)
		// This MappedFlow is built inline and read with collectAsState. While its Boolean is true,
		// LoadingOverlay is drawn before the sheet.
		if (app.cart.collect.EffectCalls.collectAsState(MappedFlow(StateSelectors(20), state), composerImpl).value as Boolean) {
			composerImpl.startReplaceGroup(761505210)
			ConfirmationScreens.LoadingOverlay(null, 0, composerImpl, 3)
		} else {
			composerImpl.startReplaceGroup(759626362)
		}
		composerImpl.endReplaceGroup()
		// onDismiss is rebuilt only when the view model instance changes, giving the sheet the
		// same callback otherwise.
		val dismissChanged = composerImpl.changedInstance(viewModel)
		var onDismiss = composerImpl.rememberedValue()
		if (dismissChanged || onDismiss === empty) {
			onDismiss = ViewModelActions(viewModel, 0)
			composerImpl.updateRememberedValue(onDismiss)
		}
		// The sheet body captures the data holder, both flags and the view model read above.
		ConfirmationScreens.BottomSheetLayout(null, sheetState, onDismiss as () -> Unit, 0L, 0L, null, false, false, false, false,
				androidx.compose.runtime.internal.composableLambda(composerImpl, -796583540, true, VerifiedUserAuthenticationSelectSheetContent(dataHolder, bankIdExpanded, personalIdExpanded, viewModel)), composerImpl, 0, 6, 1017)
	} else {
		composerImpl.skipToGroupEnd()
	}
	val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
	if (scope != null) {
		scope.updateScope(ScreenRestarts(changed, 3) as (androidx.compose.runtime.Composer, Int) -> Unit)
	}
}
