/*
 * Implements the bottom sheet's body as a composable lambda object holding the data holder, both
 * expansion flags and the view model. invoke fills the sheet with a Box and chooses by the
 * holder's type. A success holder gets the content with seven view-model callbacks, loading gets
 * the skeleton, an empty holder gets nothing, and an error gets a centered error screen with
 * retry. The callbacks are remembered per view model instance, so authenticationSelectContent sees
 * the same objects until the view model changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.obroren

import app.ui.compose2.ConfirmationScreens
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserAuthenticationSelectFormatted
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectViewModel
import app.ui2.ErrorMessageMapper
import navigation.reference.NavigationReference
import androidx.compose.foundation.layout.fillMaxSize
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.LoadingStateMarker
import app.mvi.SuccessResult
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize

class VerifiedUserAuthenticationSelectSheetContent(
	val dataHolder: DataHolder<*>,
	val bankIdExpanded: Boolean,
	val personalIdExpanded: Boolean,
	val viewModel: VerifiedUserAuthenticationSelectViewModel,
) : Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Int, Unit> {

	override fun invoke(sheetScope: androidx.compose.foundation.layout.ColumnScope, composer: androidx.compose.runtime.Composer, changed: Int) {
		// Skips only when (changed and 0x11) is 16, meaning bit 0 (force) is clear and bit 4 is
		// set. For example, changed 16 may skip, while 17 or 0 runs the body.
		val shouldRun = (changed and 0x11) != 16
		val skipFlag = changed and 1
		val composerImpl = composer as androidx.compose.runtime.Composer
		if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
			// Box node filling the whole sheet
			val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
			// The constructor and Updater setters fetched for this Box are reused by the error Box
			// further down.
			val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
			val keyHash = composerImpl.compositeKeyHashCode
			val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
			val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
			val materialized = composerImpl.materialize(fillMaxSize)
			val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
			composerImpl.startReusableNode()
			if (composerImpl.inserting) {
				composerImpl.createNode(constructor)
			} else {
				composerImpl.useNode()
			}
			val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
			androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxPolicy, setMeasurePolicy)
			val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
			androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, setLocalMap)
			val setCompoundHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
			androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compoundKey, setCompoundHash)
			val setModifierCallback = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
			androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(setModifierCallback)
			val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
			androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, setModifier)
			val holder = dataHolder
			val viewModel = this.viewModel
			val empty = androidx.compose.runtime.Composer.Empty
			// The checks run in this order, and each branch opens a group with its own key. So
			// switching between success, loading, empty and error replaces the sheet's content
			// rather than reusing another branch's slots.
			if (holder is SuccessResult) {
				composerImpl.startReplaceGroup(-1240604498)
				// holder.data is cast to the formatted model; any other payload throws
				// ClassCastException.
				val formatted = holder.data as VerifiedUserAuthenticationSelectFormatted
				// The seven callbacks share one pattern: rebuilt on first composition or when the
				// view model instance changes, reused otherwise. Action ids 2 to 7 and mapper id 0
				// pick what each does, and their remembered slots are read in this fixed order.
				val bankIdClickChanged = composerImpl.changedInstance(viewModel)
				var onBankIdClick = composerImpl.rememberedValue()
				if (bankIdClickChanged || onBankIdClick === empty) {
					onBankIdClick = VerifiedUserAuthenticationSelectActions(viewModel, 2)
					composerImpl.updateRememberedValue(onBankIdClick)
				}
				val onBankIdClickAction = onBankIdClick as () -> Unit
				val bankIdExpandChanged = composerImpl.changedInstance(viewModel)
				var onBankIdExpandClick = composerImpl.rememberedValue()
				if (bankIdExpandChanged || onBankIdExpandClick === empty) {
					onBankIdExpandClick = VerifiedUserAuthenticationSelectActions(viewModel, 3)
					composerImpl.updateRememberedValue(onBankIdExpandClick)
				}
				val onBankIdExpandClickAction = onBankIdExpandClick as () -> Unit
				val personalIdClickChanged = composerImpl.changedInstance(viewModel)
				var onPersonalIdClick = composerImpl.rememberedValue()
				if (personalIdClickChanged || onPersonalIdClick === empty) {
					onPersonalIdClick = VerifiedUserAuthenticationSelectActions(viewModel, 4)
					composerImpl.updateRememberedValue(onPersonalIdClick)
				}
				val onPersonalIdClickAction = onPersonalIdClick as () -> Unit
				val personalIdExpandChanged = composerImpl.changedInstance(viewModel)
				var onPersonalIdExpandClick = composerImpl.rememberedValue()
				if (personalIdExpandChanged || onPersonalIdExpandClick === empty) {
					onPersonalIdExpandClick = VerifiedUserAuthenticationSelectActions(viewModel, 5)
					composerImpl.updateRememberedValue(onPersonalIdExpandClick)
				}
				val onPersonalIdExpandClickAction = onPersonalIdExpandClick as () -> Unit
				val bankIdActionChanged = composerImpl.changedInstance(viewModel)
				var onBankIdAction = composerImpl.rememberedValue()
				if (bankIdActionChanged || onBankIdAction === empty) {
					onBankIdAction = VerifiedUserAuthenticationSelectActions(viewModel, 6)
					composerImpl.updateRememberedValue(onBankIdAction)
				}
				val onBankIdActionAction = onBankIdAction as () -> Unit
				val personalIdActionChanged = composerImpl.changedInstance(viewModel)
				var onPersonalIdAction = composerImpl.rememberedValue()
				if (personalIdActionChanged || onPersonalIdAction === empty) {
					onPersonalIdAction = VerifiedUserAuthenticationSelectActions(viewModel, 7)
					composerImpl.updateRememberedValue(onPersonalIdAction)
				}
				val onPersonalIdActionAction = onPersonalIdAction as () -> Unit
				val navigationChanged = composerImpl.changedInstance(viewModel)
				var onNavigationReference = composerImpl.rememberedValue()
				if (navigationChanged || onNavigationReference === empty) {
					// Id 0 casts its argument to NavigationReference and sends it to the view
					// model as an OnNavigationReference intent.
					onNavigationReference = VerifiedUserAuthenticationSelectActionMapper(viewModel, 0)
					composerImpl.updateRememberedValue(onNavigationReference)
				}
				val onNavigationReferenceAction = onNavigationReference as (NavigationReference) -> Unit
				// changed 0 leaves every slot uncertain, so authenticationSelectContent compares
				// each argument itself.
				authenticationSelectContent(formatted, this.bankIdExpanded, this.personalIdExpanded, onBankIdClickAction, onBankIdExpandClickAction, onPersonalIdClickAction, onPersonalIdExpandClickAction, onBankIdActionAction, onPersonalIdActionAction, onNavigationReferenceAction, composerImpl, 0)
				composerImpl.endReplaceGroup()
			} else if (holder is LoadingStateMarker) {
				composerImpl.startReplaceGroup(-39964165)
				loadingContent(composerImpl, 0)
				composerImpl.endReplaceGroup()
			} else if (holder is EmptyDataHolder<*>) {
				// An empty holder draws nothing inside the Box, leaving the sheet blank.
				composerImpl.startReplaceGroup(-39962282)
				composerImpl.endReplaceGroup()
			} else {
				// A holder of none of the four handled types still closes its group before
				// NoWhenBranchMatchedException is thrown.
				if (holder !is ErrorResult) {
					composerImpl.startReplaceGroup(-40021210)
					composerImpl.endReplaceGroup()
					throw NoWhenBranchMatchedException()
				}
				composerImpl.startReplaceGroup(-39960038)
				// Centered Box node for the error view
				val errorModifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f).padding(24f.dp)
				val centerPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
				val errorKeyHash = composerImpl.compositeKeyHashCode
				val errorCompoundKey = (errorKeyHash xor (errorKeyHash ushr 32)).toInt()
				val errorLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
				val errorMaterialized = composerImpl.materialize(errorModifier)
				composerImpl.startReusableNode()
				if (composerImpl.inserting) {
					composerImpl.createNode(constructor)
				} else {
					composerImpl.useNode()
				}
				androidx.compose.runtime.Updater<Nothing>(composerImpl).set(centerPolicy, setMeasurePolicy)
				androidx.compose.runtime.Updater<Nothing>(composerImpl).set(errorLocalMap, setLocalMap)
				androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(errorCompoundKey, setCompoundHash); reconcile(setModifierCallback) }
				androidx.compose.runtime.Updater<Nothing>(composerImpl).set(errorMaterialized, setModifier)
				val error = holder.error
				val retryChanged = composerImpl.changedInstance(viewModel)
				var onRetry = composerImpl.rememberedValue()
				if (retryChanged || onRetry === empty) {
					// Retry uses action id 1 and reaches ErrorScreen through
					// ErrorMessageMapper.map together with the holder's error.
					onRetry = VerifiedUserAuthenticationSelectActions(viewModel, 1)
					composerImpl.updateRememberedValue(onRetry)
				}
				ConfirmationScreens.ErrorScreen(null, ErrorMessageMapper.map(error, null, null, onRetry as () -> Unit), composerImpl, 0, 1)
				// Closes the error Box and its group. The endNode after the if closes the sheet's
				// outer Box for every branch that does not throw.
				composerImpl.endNode()
				composerImpl.endReplaceGroup()
			}
			composerImpl.endNode()
		} else {
			composerImpl.skipToGroupEnd()
		}
	}
}
