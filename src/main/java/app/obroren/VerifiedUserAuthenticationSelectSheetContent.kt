package app.obroren

import app.ui.compose2.ConfirmationScreens
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserAuthenticationSelectFormatted
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectViewModel
import app.ui2.ErrorMessageMapper
import navigation.NavReference
import app.ui3.l2_2
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.LoadingStateMarker
import app.mvi.SuccessResult
import app.common4.m1_2

class VerifiedUserAuthenticationSelectSheetContent(
	val dataHolder: DataHolder,
	val bankIdExpanded: Boolean,
	val personalIdExpanded: Boolean,
	val viewModel: VerifiedUserAuthenticationSelectViewModel,
) : Function3<r1.d0_2, z2.l, Int, Unit> {

	override fun invoke(sheetScope: r1.d0_2, composer: z2.l, changed: Int) {
		// Bits 0 and 4 of changed say whether the caller forces a run; the value 16 means only the
		// scope argument came in unchanged, so the body may be skipped when the composer allows
		// it.
		val shouldRun = (changed and 0x11) != 16
		val skipFlag = changed and 1
		val composerImpl = composer as z2.p_2
		if (composerImpl.S(skipFlag, shouldRun)) {
			// Box node filling the whole sheet
			val fillMaxSize = l2_2.c
			val boxPolicy = r1.r_2.d(n3.c_2.a, false)
			val keyHash = composerImpl.T
			// Folds the 64-bit key hash into an Int by XORing its high half into its low half
			// before truncation, so both halves affect the compound key.
			val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
			val localMap: m1_2 = composerImpl.l()
			val materialized = wd.e_2.O(fillMaxSize, composerImpl)
			val constructor = n4.h_2.b
			composerImpl.g0()
			// A node is created only while the composer is inserting; on recomposition the
			// existing node is reused, and the setters below update it.
			if (composerImpl.S) {
				composerImpl.k(constructor)
			} else {
				composerImpl.q0()
			}
			val setMeasurePolicy = n4.h_2.f
			// These setters apply the measure policy, locals, compound hash and modifier to the
			// current node, and they must run after the node exists.
			z2.q_2.J(boxPolicy, setMeasurePolicy, composerImpl)
			val setLocalMap = n4.h_2.e
			z2.q_2.J(localMap, setLocalMap, composerImpl)
			val setCompoundHash = n4.h_2.g
			z2.q_2.x(composerImpl, compoundKey, setCompoundHash)
			val setModifierCallback = n4.h_2.h
			z2.q_2.F(setModifierCallback, composerImpl)
			val setModifier = n4.h_2.d
			z2.q_2.J(materialized, setModifier, composerImpl)
			val holder = dataHolder
			val viewModel = this.viewModel
			val empty = z2.k_2.a
			// Exactly one group opens per branch and each is closed with q(false), so every state
			// keeps the slot table balanced; group keys must stay distinct per branch.
			if (holder is SuccessResult) {
				composerImpl.c0(-1240604498)
				val formatted = holder.data as VerifiedUserAuthenticationSelectFormatted
				// Each callback is cached in a remembered slot and rebuilt only when the view
				// model changes or the slot is still empty, so the same lambda instance is reused
				// across recompositions.
				val bankIdClickChanged = composerImpl.h(viewModel)
				var onBankIdClick = composerImpl.N()
				if (bankIdClickChanged || onBankIdClick === empty) {
					// The numeric argument selects which view model action this instance runs;
					// each callback on this screen uses a distinct number, from 1 to 7.
					onBankIdClick = ViewModelActions(viewModel, 2)
					composerImpl.n0(onBankIdClick)
				}
				val onBankIdClickAction = onBankIdClick as () -> Unit
				val bankIdExpandChanged = composerImpl.h(viewModel)
				var onBankIdExpandClick = composerImpl.N()
				if (bankIdExpandChanged || onBankIdExpandClick === empty) {
					onBankIdExpandClick = ViewModelActions(viewModel, 3)
					composerImpl.n0(onBankIdExpandClick)
				}
				val onBankIdExpandClickAction = onBankIdExpandClick as () -> Unit
				val personalIdClickChanged = composerImpl.h(viewModel)
				var onPersonalIdClick = composerImpl.N()
				if (personalIdClickChanged || onPersonalIdClick === empty) {
					onPersonalIdClick = ViewModelActions(viewModel, 4)
					composerImpl.n0(onPersonalIdClick)
				}
				val onPersonalIdClickAction = onPersonalIdClick as () -> Unit
				val personalIdExpandChanged = composerImpl.h(viewModel)
				var onPersonalIdExpandClick = composerImpl.N()
				if (personalIdExpandChanged || onPersonalIdExpandClick === empty) {
					onPersonalIdExpandClick = ViewModelActions(viewModel, 5)
					composerImpl.n0(onPersonalIdExpandClick)
				}
				val onPersonalIdExpandClickAction = onPersonalIdExpandClick as () -> Unit
				val bankIdActionChanged = composerImpl.h(viewModel)
				var onBankIdAction = composerImpl.N()
				if (bankIdActionChanged || onBankIdAction === empty) {
					onBankIdAction = ViewModelActions(viewModel, 6)
					composerImpl.n0(onBankIdAction)
				}
				val onBankIdActionAction = onBankIdAction as () -> Unit
				val personalIdActionChanged = composerImpl.h(viewModel)
				var onPersonalIdAction = composerImpl.N()
				if (personalIdActionChanged || onPersonalIdAction === empty) {
					onPersonalIdAction = ViewModelActions(viewModel, 7)
					composerImpl.n0(onPersonalIdAction)
				}
				val onPersonalIdActionAction = onPersonalIdAction as () -> Unit
				val navigationChanged = composerImpl.h(viewModel)
				var onNavigationReference = composerImpl.N()
				if (navigationChanged || onNavigationReference === empty) {
					// Navigation requests go through the action mapper with id 0, which wraps the
					// reference in an OnNavigationReference intent.
					onNavigationReference = VerifiedUserAuthenticationSelectActionMapper(viewModel, 0)
					composerImpl.n0(onNavigationReference)
				}
				val onNavigationReferenceAction = onNavigationReference as (NavReference) -> Unit
				authenticationSelectContent(formatted, this.bankIdExpanded, this.personalIdExpanded, onBankIdClickAction, onBankIdExpandClickAction, onPersonalIdClickAction, onPersonalIdExpandClickAction, onBankIdActionAction, onPersonalIdActionAction, onNavigationReferenceAction, composerImpl, 0)
				composerImpl.q(false)
			} else if (holder is LoadingStateMarker) {
				composerImpl.c0(-39964165)
				loadingContent(composerImpl, 0)
				composerImpl.q(false)
			} else if (holder is EmptyDataHolder) {
				composerImpl.c0(-39962282)
				composerImpl.q(false)
			} else {
				// Any holder outside the four known kinds is rejected here instead of being drawn.
				if (holder !is ErrorResult) {
					throw q.d_2.R(composerImpl, -40021210, false)
				}
				composerImpl.c0(-39960038)
				// Centered Box node for the error view
				val errorModifier = r1.m_2.v(l2_2.d(n3.o_2.a, 1.0f), 24f)
				val centerPolicy = r1.r_2.d(n3.c_2.e, false)
				val errorKeyHash = composerImpl.T
				val errorCompoundKey = (errorKeyHash xor (errorKeyHash ushr 32)).toInt()
				val errorLocalMap: m1_2 = composerImpl.l()
				val errorMaterialized = wd.e_2.O(errorModifier, composerImpl)
				composerImpl.g0()
				if (composerImpl.S) {
					composerImpl.k(constructor)
				} else {
					composerImpl.q0()
				}
				z2.q_2.J(centerPolicy, setMeasurePolicy, composerImpl)
				z2.q_2.J(errorLocalMap, setLocalMap, composerImpl)
				l1.q_2.B(errorCompoundKey, composerImpl, setCompoundHash, composerImpl, setModifierCallback)
				z2.q_2.J(errorMaterialized, setModifier, composerImpl)
				val error = holder.error
				val retryChanged = composerImpl.h(viewModel)
				var onRetry = composerImpl.N()
				if (retryChanged || onRetry === empty) {
					onRetry = ViewModelActions(viewModel, 1)
					composerImpl.n0(onRetry)
				}
				ConfirmationScreens.ErrorScreen(null, ErrorMessageMapper.map(error, null, null, onRetry as () -> Unit), composerImpl, 0, 1)
				// The first q(true) closes the centred error box node, and the q(false) that
				// follows closes the replaceable group for this branch.
				composerImpl.q(true)
				composerImpl.q(false)
			}
			// Closes the outer sheet Box node that was opened before the branches.
			composerImpl.q(true)
		} else {
			// Skipped: the composer keeps the previous output.
			composerImpl.V()
		}
	}
}
