@file:JvmName("VerifiedUserAuthenticationSelectScreenKt")

package app.obroren

import app.flow3.k2_2
import app.flow3.w1_2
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
import flows.MappedStateFlow
import io.MethodCardRecompose
import lambdas.ContentLambdas
import locals.ColorLocals
import locals.TypographyLocals
import navigation.NavReference
import app.ui3.a2_2
import app.ui3.l2_2
import res.Strings
import app.mvi.DataHolder
import text.FormattedText
import text.ResourceText
import text.TextArgument
import text.TextValue
import textres.TextResolver
import theme.AppColors
import app.cart.collect.g7_2
import app.cart.collect.kc_2
import app.cart.collect.o9
import app.common4.m1_2
import app.common4.r1_2
import app.common4.w2_2

fun authenticationMethodCard(
	title: String,
	description: TextValue,
	icon: Drawable,
	expanded: Boolean,
	conditions: List<VerifiedUserCondition>,
	onClick: () -> Unit,
	onExpandClick: () -> Unit,
	cardTestTag: String,
	expandButtonTestTag: String,
	onNavigationReference: (NavReference) -> Unit,
	content: h3.g_2,
	composer: z2.l,
	changed: Int,
) {
	val composerImpl = composer as z2.p_2
	composerImpl.e0(-1613141231)
	// Change flags for each parameter, evaluated in declaration order
	val dirty1 = (if (composerImpl.f(title)) 4 else 2) or changed or (if (composerImpl.h(description)) 32 else 16) or (if (composerImpl.f(icon)) 256 else 128)
	// When the caller already supplied bits for a parameter (a non-zero slot in changed), the
	// comparison is skipped and the caller's bits are kept.
	var dirty2 = (if ((changed and 0xc00) == 0) dirty1 or (if (composerImpl.g(expanded)) 2048 else 1024) else dirty1) or (if (composerImpl.h(conditions)) 16384 else 8192)
	if ((0x30000 and changed) == 0) {
		dirty2 = dirty2 or (if (composerImpl.h(onClick)) 131072 else 65536)
	}
	val dirty = (if ((0x180000 and changed) == 0) dirty2 or (if (composerImpl.h(onExpandClick)) 1048576 else 524288) else dirty2) or (if (composerImpl.h(onNavigationReference)) 536870912 else 268435456)
	// The mask 0x12492493 picks the "same" bits of every slot along with the force bit; if it
	// equals 306783378, nothing changed and the body can be skipped.
	if (composerImpl.S(dirty and 1, (0x12492493 and dirty) != 306783378)) {
		CardComponents.TitledCard(null, null, null, cardTestTag,
				h3.h_2.e(472288222, MethodCardContent(icon, title, description, expanded, onClick, expandButtonTestTag, onExpandClick, content, conditions, onNavigationReference), composerImpl), composerImpl, 27648, 7)
	} else {
		composerImpl.V()
	}
	// Registers a restart lambda that recomposes this card with the same arguments; the original
	// changed value is passed so the flags can be recomputed.
	val scope: r1_2? = composerImpl.s()
	if (scope != null) {
		scope.d = MethodCardRecompose(title, description, icon, expanded, conditions, onClick, onExpandClick, cardTestTag, expandButtonTestTag, onNavigationReference, content, changed)
	}
}

fun loadingContent(composer: z2.l, changed: Int) {
	val composerImpl = composer as z2.p_2
	composerImpl.e0(689163825)
	// With changed equal to 0 and the composer able to skip, nothing changes here because this
	// function has no parameters that can change.
	if (composerImpl.S(changed and 1, changed != 0)) {
		val vertical = 20f
		val horizontal = 12f
		// The padding is 12 on each side and 20 on the top and bottom, in start, top, end, bottom
		// order.
		val paddingValues = a2_2(horizontal, vertical, horizontal, vertical)
		val modifierCompanion = n3.o_2.a
		val padded = r1.m_2.u(modifierCompanion, paddingValues)
		val centerHorizontally = n3.c_2.n
		val columnPolicy = r1.a0_2.a(r1.k_2.c, centerHorizontally, composerImpl, 48)
		val keyHash = composerImpl.T
		val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
		val localMap: m1_2 = composerImpl.l()
		val materialized = wd.e_2.O(padded, composerImpl)
		val constructor = n4.h_2.b
		composerImpl.g0()
		if (composerImpl.S) {
			composerImpl.k(constructor)
		} else {
			composerImpl.q0()
		}
		z2.q_2.J(columnPolicy, n4.h_2.f, composerImpl)
		z2.q_2.J(localMap, n4.h_2.e, composerImpl)
		z2.q_2.x(composerImpl, compoundKey, n4.h_2.g)
		z2.q_2.F(n4.h_2.h, composerImpl)
		z2.q_2.J(materialized, n4.h_2.d, composerImpl)
		// Placeholder boxes standing in for the icon and the cards
		val iconSize = 80f
		// An 80 by 80 placeholder for the icon comes first, then a full-width block 400 high with
		// a 48 top margin for the cards.
		r1.r_2.a(rg.b_2.d0(l2_2.q(modifierCompanion, iconSize, iconSize), false, null, 31), composerImpl, 0)
		r1.r_2.a(rg.b_2.d0(l2_2.f(l2_2.d(r1.m_2.z(modifierCompanion, 0.0f, 48f, 0.0f, 0.0f, 13), 1.0f), 400f), false, null, 31), composerImpl,
				0)
		composerImpl.q(true)
	} else {
		composerImpl.V()
	}
	val scope: r1_2? = composerImpl.s()
	if (scope != null) {
		// The restart id 2 selects the loading content; id 3 is used for the whole screen.
		scope.d = ScreenRestarts(changed, 2)
	}
}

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
	onNavigationReference: (NavReference) -> Unit,
	composer: z2.l,
	changed: Int,
) {
	val composerImpl = composer as z2.p_2
	composerImpl.e0(1525149820)
	// Ten parameters pack into slots of 3 bits starting at bit 1, which puts onNavigationReference
	// in bits 28 and 29.
	val dirty = changed or (if (composerImpl.f(formatted)) 4 else 2) or (if (composerImpl.g(bankIdExpanded)) 32 else 16) or (if (composerImpl.g(personalIdExpanded)) 256 else 128) or (if (composerImpl.h(onBankIdClick)) 2048 else 1024) or
			(if (composerImpl.h(onBankIdExpandClick)) 16384 else 8192) or (if (composerImpl.h(onPersonalIdClick)) 131072 else 65536) or (if (composerImpl.h(onPersonalIdExpandClick)) 1048576 else 524288) or
			(if (composerImpl.h(onBankIdAction)) 8388608 else 4194304) or (if (composerImpl.h(onPersonalIdAction)) 67108864 else 33554432) or
			(if (composerImpl.h(onNavigationReference)) 536870912 else 268435456)
	if (composerImpl.S(dirty and 1, (0x12492493 and dirty) != 306783378)) {
		// Scrollable column holding the title, the descriptions and both cards
		val modifierCompanion = n3.o_2.a
		// Full width, padding 16, and vertical scroll using a remembered scroll state, so the
		// content can be taller than the sheet.
		val columnModifier = l1.r_2.s(r1.m_2.v(l2_2.d(modifierCompanion, 1.0f), 16f), l1.r_2.r(composerImpl), true)
		val centerHorizontally = n3.c_2.n
		val columnPolicy = r1.a0_2.a(r1.k_2.g(24f), centerHorizontally, composerImpl, 54)
		val keyHash = composerImpl.T
		val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
		val localMap: m1_2 = composerImpl.l()
		val materialized = wd.e_2.O(columnModifier, composerImpl)
		val constructor = n4.h_2.b
		composerImpl.g0()
		if (composerImpl.S) {
			composerImpl.k(constructor)
		} else {
			composerImpl.q0()
		}
		val setMeasurePolicy = n4.h_2.f
		z2.q_2.J(columnPolicy, setMeasurePolicy, composerImpl)
		val setLocalMap = n4.h_2.e
		z2.q_2.J(localMap, setLocalMap, composerImpl)
		val setCompoundHash = n4.h_2.g
		z2.q_2.x(composerImpl, compoundKey, setCompoundHash)
		val setModifierCallback = n4.h_2.h
		z2.q_2.F(setModifierCallback, composerImpl)
		val setModifier = n4.h_2.d
		z2.q_2.J(materialized, setModifier, composerImpl)
		val title = formatted.data.title
		// A null title still opens and closes a group with its own key so the slot positions stay
		// the same for the rest of the column.
		if (title == null) {
			composerImpl.c0(-2097690264)
			composerImpl.q(false)
		} else {
			composerImpl.c0(-2097690263)
			val titleColor = (composerImpl.j(ColorLocals.localColors) as AppColors).text.primary
			val headline2Medium = (composerImpl.j(TypographyLocals.localTypography) as AlzaTextTypography).headline2Medium
			kc_2.b(title, null, titleColor, null, 0L, null, null, 0L, null, j5.k_2(3), 0L, 0, false, 0, 0, null,
					headline2Medium, composerImpl, 0, 0, 130042)
			composerImpl.q(false)
		}
		val fullWidth = l2_2.d(modifierCompanion, 1.0f)
		val innerPolicy = r1.a0_2.a(r1.k_2.c, centerHorizontally, composerImpl, 48)
		val innerKeyHash = composerImpl.T
		val innerCompoundKey = (innerKeyHash xor (innerKeyHash ushr 32)).toInt()
		val innerLocalMap: m1_2 = composerImpl.l()
		val innerMaterialized = wd.e_2.O(fullWidth, composerImpl)
		composerImpl.g0()
		if (composerImpl.S) {
			composerImpl.k(constructor)
		} else {
			composerImpl.q0()
		}
		z2.q_2.J(innerPolicy, setMeasurePolicy, composerImpl)
		z2.q_2.J(innerLocalMap, setLocalMap, composerImpl)
		l1.q_2.B(innerCompoundKey, composerImpl, setCompoundHash, composerImpl, setModifierCallback)
		z2.q_2.J(innerMaterialized, setModifier, composerImpl)
		val processDescription = TextResolver.stringOf(formatted.labelAuthenticationProcessDescription, composerImpl)
		val colorsLocal: w2_2 = ColorLocals.localColors
		kc_2.b(processDescription, null, (composerImpl.j(colorsLocal) as AppColors).text.primary, null, 0L, null, b5.w_2.k, 0L, null, j5.k_2(3), 0L,
				0, false, 0, 0, null, null, composerImpl, 1572864, 0, 261050)
		kc_2.b(TextResolver.stringOf(formatted.labelConfirmVerificationMethode, composerImpl), null,
				(composerImpl.j(colorsLocal) as AppColors).text.primary, null, 0L, null, null, 0L, null, j5.k_2(3), 0L, 0, false, 0,
				0, null, null, composerImpl, 0, 0, 261114)
		composerImpl.q(true)
		// The bank ID card is shown only when the data holds a bank ID flow action, and the group
		// is closed after the branch by q(false).
		if (formatted.data.bankIdFlowAction == null) {
			composerImpl.c0(-2096764759)
		} else {
			composerImpl.c0(-2096764758)
			val bankIdTitle = TextResolver.stringOf(Strings.bankIdCardTitle, composerImpl)
			val bankIdDescription: ResourceText = Strings.bankIdCardDescription
			val bankIdIcon: Drawable.FromResources = Icons.bankIdIcon
			val bankIdConditions: List<VerifiedUserCondition> = formatted.bankIdConditions
			val bankIdContent = h3.h_2.e(-1232739723, ContentLambdas(22, onBankIdAction), composerImpl)
			// Shifting by 6 moves each caller flag into the slot that the same parameter occupies
			// in authenticationMethodCard: bankIdExpanded moves from slot 2 to slot 4, for
			// example, and the constant 0x6c00040 marks the literal arguments as static.
			val shifted = dirty shl 6
			authenticationMethodCard(bankIdTitle, bankIdDescription, bankIdIcon, bankIdExpanded, bankIdConditions, onBankIdClick, onBankIdExpandClick, "AuthenticationBankIdCard",
					"AuthenticationBankIdExpandButton", onNavigationReference, bankIdContent, composerImpl,
					(shifted and 0x380000) or ((shifted and 0x1c00) or 0x6c00040 or (shifted and 0x70000)) or (dirty and 0x70000000))
		}
		composerImpl.q(false)
		if (formatted.data.physicalIdFlowActions == null) {
			composerImpl.c0(-2095928658)
			composerImpl.q(false)
		} else {
			composerImpl.c0(-2095928657)
			val personalIdTitle = TextResolver.stringOf(formatted.titleVerifyAuthenticationPersonal, composerImpl)
			val personalIdText: TextResource = Strings.personalIdCardDescription
			val arguments = arrayOf<TextArgument>()
			// The personal card uses different shift amounts because its expanded and callback
			// parameters sit in other slots of this function.
			authenticationMethodCard(personalIdTitle, FormattedText(personalIdText, vd1.n_2.y1(arguments), 4), Icons.personalIdIcon, personalIdExpanded, formatted.personalIdConditions, onPersonalIdClick,
					onPersonalIdExpandClick, "AuthenticationPersonalIdCard", "AuthenticationPersonalIdExpandButton", onNavigationReference,
					h3.h_2.e(-687440960, PersonalIdCardContent(formatted, onPersonalIdAction), composerImpl), composerImpl,
					(dirty and 0x380000) or ((dirty and 0x70000) or (0x6c00040 or ((dirty shl 3) and 0x1c00))) or (dirty and 0x70000000))
			composerImpl.q(false)
		}
		composerImpl.q(true)
	} else {
		composerImpl.V()
	}
	val scope: r1_2? = composerImpl.s()
	if (scope != null) {
		scope.d = SelectContentRestart(formatted, bankIdExpanded, personalIdExpanded, onBankIdClick, onBankIdExpandClick, onPersonalIdClick, onPersonalIdExpandClick, onBankIdAction, onPersonalIdAction, onNavigationReference, changed)
	}
}

fun verifiedUserAuthenticationSelectScreen(composer: z2.l, changed: Int) {
	val composerImpl = composer as z2.p_2
	composerImpl.e0(-515523464)
	if (composerImpl.S(changed and 1, changed != 0)) {
		// Needs a ViewModelStoreOwner from the composition and fails fast when it is missing.
		val owner: ViewModelStoreOwner = r7.a_2.a(composerImpl)
				?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
		val extras = if (owner is HasDefaultViewModelProviderFactory)
				owner.defaultViewModelCreationExtras else q7.a_2.b
		val viewModel = rg.b_2.m0(VerifiedUserAuthenticationSelectViewModel::class,
				owner, null, extras, composerImpl) as VerifiedUserAuthenticationSelectViewModel
		val state: w1_2 = viewModel.state
		var dataHolderFlow = composerImpl.N()
		val empty = z2.k_2.a
		// Each selector flow is created once and remembered, so recomposition does not create a
		// new subscription.
		if (dataHolderFlow === empty) {
			dataHolderFlow = MappedStateFlow(StateSelectors(17), state)
			composerImpl.n0(dataHolderFlow)
		}
		val dataHolder = yj.h_2.o(dataHolderFlow as k2_2, composerImpl).value as DataHolder
		var bankIdExpandedFlow = composerImpl.N()
		if (bankIdExpandedFlow === empty) {
			bankIdExpandedFlow = MappedStateFlow(StateSelectors(18), state)
			composerImpl.n0(bankIdExpandedFlow)
		}
		val bankIdExpanded = yj.h_2.o(bankIdExpandedFlow as k2_2, composerImpl).value as Boolean
		var personalIdExpandedFlow = composerImpl.N()
		if (personalIdExpandedFlow === empty) {
			personalIdExpandedFlow = MappedStateFlow(StateSelectors(19), state)
			composerImpl.n0(personalIdExpandedFlow)
		}
		val personalIdExpanded = yj.h_2.o(personalIdExpandedFlow as k2_2, composerImpl).value as Boolean
		val sheetState: o9 = g7_2.f(true, null, composerImpl, 6, 2)
		// This flow is built anew on every recomposition rather than remembered; when it is true a
		// loading overlay is drawn over the sheet.
		if (z2.q_2.n(MappedStateFlow(StateSelectors(20), state), composerImpl).value as Boolean) {
			composerImpl.c0(761505210)
			ConfirmationScreens.LoadingOverlay(null, 0, composerImpl, 3)
		} else {
			composerImpl.c0(759626362)
		}
		composerImpl.q(false)
		val dismissChanged = composerImpl.h(viewModel)
		var onDismiss = composerImpl.N()
		if (dismissChanged || onDismiss === empty) {
			// Dismissing the sheet runs view model action 0.
			onDismiss = ViewModelActions(viewModel, 0)
			composerImpl.n0(onDismiss)
		}
		ConfirmationScreens.BottomSheetLayout(null, sheetState, onDismiss as () -> Unit, 0L, 0L, null, false, false, false, false,
				h3.h_2.e(-796583540, VerifiedUserAuthenticationSelectSheetContent(dataHolder, bankIdExpanded, personalIdExpanded, viewModel), composerImpl), composerImpl, 0, 6, 1017)
	} else {
		composerImpl.V()
	}
	val scope: r1_2? = composerImpl.s()
	if (scope != null) {
		scope.d = ScreenRestarts(changed, 3)
	}
}
