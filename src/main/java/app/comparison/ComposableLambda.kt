/*
 * Holds three untyped captured values, a flag and a kind tag, and when invoked as a three-argument
 * function it casts the captures and the arguments (a layout scope, the Composer and an Int of
 * change bits) to what the selected branch needs, then emits that branch's UI. Two secondary
 * constructors fix the slot order for kinds 4 and 6, and other kinds use the primary constructor
 * directly. Every branch except kind 0 asks the composer whether to run and otherwise calls
 * skipToGroupEnd. Several branches build event handlers once, cache them in the composer's
 * remembered slots and reuse them until the captured dispatcher or view model changes. Kinds 1 and
 * 2 emit layout nodes by hand, in a fixed start, update and end order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.comparison

import app.cart.collect.runInComposer
import app.ui.content.s0_2
import app.delivery.flow.p3_2
import app.ui.compose2.v1_2
import app.ui.compose2.ConfirmationScreens
import cz.pridador.base.lib.account.model.address.data.ZipInfo
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListViewModel
import cz.pridador.base.lib.buyback.model.list.data.BuybackProduct
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesItems
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentCalculatorState
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import app.ui2.mc
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import app.cart.collect.TextCalls
import androidx.compose.ui.text.TextStyle
import app.ui.components.t1_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.draw.alpha
import resources.StringResources
import app.ui3.BoxAlignment
import app.cart.collect.TextStyleCalls
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Composable content lambda shared by several screens; [kind] selects which body is run.
 */
class ComposableLambda(
	@JvmField val third: Any?,
	@JvmField val first: Any?,
	@JvmField val second: Any?,
	@JvmField val flag: Boolean,
	@JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

	/**
	 * Fills the slots for kind 4: action goes to third, contentState to first and dispatch to
	 * second, matching the casts in branch 4. Swapping them would make those casts throw
	 * ClassCastException on invoke.
	 */
	constructor(contentState: i71.n_2, action: Function0<*>, dispatch: Function1<*, *>, flag: Boolean) :
		this(action, contentState, dispatch, flag, 4)

	/**
	 * Fills the slots for kind 6, which the final else branch handles: viewModel goes to third,
	 * indicatorState to first and contentState to second.
	 */
	constructor(indicatorState: MutableState<Boolean>, flag: Boolean, viewModel: ComplaintDetailViewModel, contentState: i71.n_2) :
		this(viewModel, indicatorState, contentState, flag, 6)

	/**
	 * Each branch casts its captures and arguments at its start, so a wrong type throws
	 * ClassCastException. Any kind outside 0 to 5 falls through to the final else branch. Change
	 * bits from o3 decide, through shouldExecute, whether a branch body runs at all.
	 */
	override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? = when (kind) {
		0 -> {
			// Kind 0 neither reads change bits nor calls shouldExecute, so it runs on every
			// invocation. o1 and o3 are cast only to check their types.
			@Suppress("UNCHECKED_CAST") val onClick = third as () -> Unit
			val offsetState = first as State<*>
			val content = second as a4.g_2
			o1 as i1.g0_2
			val composer = o2 as androidx.compose.runtime.Composer
			o3 as Int
			// Reading offsetState.value here makes this body depend on that state. The Dp is
			// unwrapped to a Float and rewrapped, so 24.dp stays 24.dp and is used as both width
			// and height by size.
			val offset = (offsetState.value as androidx.compose.ui.unit.Dp).value
			val modifier = androidx.compose.ui.Modifier.Companion.size(offset.dp)
			// The inner content is a composableLambda keyed 142979696 around s0_2(content, flag,
			// 1), so flag reaches both this call and its content.
			mg1.g_2.J(
				onClick,
				modifier,
				flag,
				null,
				null,
				androidx.compose.runtime.internal.composableLambda(composer, 142979696, true, s0_2(content, flag, 1)),
				composer,
				1572864,
				56,
			)
			Unit
		}
		1 -> {
			val contentState = third as i71.n_2
			val effectKey = first as c4.a_2
			val errorContent = second as androidx.compose.runtime.internal.ComposableLambda
			o1 as androidx.compose.foundation.layout.ColumnScope
			val composer = o2 as androidx.compose.runtime.Composer
			val changed = o3 as Int
			val composerImpl = composer as androidx.compose.runtime.Composer
			// Worked values: changed 16 gives 16 and 0x11 = 16, so the first argument is false.
			// Changed 17 gives 17, so it is true. The body runs only when shouldExecute returns
			// true. Otherwise skipToGroupEnd runs at the end of this branch.
			val shouldExecute = composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)
			val result = Unit
			if (shouldExecute) {
				val modifierCompanion = androidx.compose.ui.Modifier.Companion
				val fillModifier = modifierCompanion.fillMaxWidth(1.0f)
				// The same 16 serves as both horizontal and vertical padding. The spacing value 8
				// is also the first argument of the placeholder boxes below.
				val padding = 16f
				val paddedModifier = fillModifier.padding(horizontal = padding.dp, vertical = padding.dp)
				val spacing = 8f
				val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), androidx.compose.ui.Alignment.Companion.CenterHorizontally, composerImpl, 54)
				// compound key hash folded into an int
				val keyHash = composerImpl.compositeKeyHashCode
				// For a 64-bit hash 0x1_00000002, ushr 32 gives 1 and the xor gives 0x1_00000003.
				// toInt then keeps 3.
				val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
				val localMap = composerImpl.currentCompositionLocalMap
				val materializedModifier = composerImpl.materialize(paddedModifier)
				val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
				// Node emission follows a fixed order: startReusableNode, then createNode when
				// inserting or useNode when reusing, then the Updater calls, and finally endNode
				// after all arms. The column node stays open so that the header and the state
				// content become its children.
				composerImpl.startReusableNode()
				if (composerImpl.inserting) {
					composerImpl.createNode(nodeFactory)
				} else {
					composerImpl.useNode()
				}
				val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
				androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, setMeasurePolicy)
				val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
				androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, setLocalMap)
				val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
				androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compoundKey, setKeyHash)
				val applyNode = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
				androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(applyNode)
				val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
				androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, setModifier)
				// Only four types of contentState are handled. For any other type, the header when
				// throws NoWhenBranchMatchedException before the header is drawn.
				val isLoading = contentState is i71.l
				val header: i71.i_2 = when {
					isLoading -> i71.g_2(null)
					contentState is i71.m_2 -> i71.h_2(null, 15)
					contentState is i71.k_2 -> i71.e_2(null, null, null, 7)
					contentState is i71.j_2 -> i71.f_2.a
					else -> throw NoWhenBranchMatchedException()
				}
				v1_2.q(header, s51.b_2.f, null, null, v1_2.e, composerImpl, 196608, 28)
				if (isLoading) {
					composerImpl.startReplaceGroup(1478988390)
					// The first placeholder box is 200 by 22 dp. The second, 140 by 17 dp, is
					// added only when flag is true. The else arm opens an empty group with key
					// 1473146099, so the two endReplaceGroup calls stay balanced either way.
					BoxAlignment.Box(a4.h0_2.v(spacing, 31, modifierCompanion.size(200f.dp, 22f.dp), null, false), composerImpl, 0)
					if (flag) {
						composerImpl.startReplaceGroup(1479336427)
						BoxAlignment.Box(a4.h0_2.v(spacing, 31, modifierCompanion.size(140f.dp, 17f.dp), null, false), composerImpl, 0)
					} else {
						composerImpl.startReplaceGroup(1473146099)
					}
					composerImpl.endReplaceGroup()
					composerImpl.endReplaceGroup()
				} else if (contentState is i71.m_2) {
					composerImpl.startReplaceGroup(1479805984)
					val keyChanged = composerImpl.changedInstance(effectKey)
					var effect = composerImpl.rememberedValue()
					// A new p3_2 is stored only when h(effectKey) is true or the slot still holds
					// androidx.compose.runtime.Composer.Empty. Otherwise the stored one is reused.
					if (keyChanged || effect === androidx.compose.runtime.Composer.Empty) {
						effect = p3_2(effectKey, null, 1)
						composerImpl.updateRememberedValue(effect)
					}
					@Suppress("UNCHECKED_CAST")
					app.cart.collect.EffectCalls.LaunchedEffect(result, effect as (Any?, Any?) -> Any?, composerImpl)
					// Casting a to i71.d_2 throws if the m_2 value carries another type. data
					// supplies the title resource and an optional description.
					val data = (contentState as i71.m_2).a as i71.d_2
					val title = StringResources.stringResource(data.title, composerImpl)
					val typographyLocal = app.theme.style.ThemeTypographyKey.typography
					// Typography and colors are read with consume from
					// ThemeTypographyKey.typography and LocalColorTheme, so the centered title
					// follows whatever theme is provided above this content.
					val headline2Medium = (composerImpl.consume(typographyLocal) as AlzaTextTypography).headline2Medium
					val colorsLocal = app.theme.style.LocalColorTheme
					TextCalls.Text(
						title, null, (composerImpl.consume(colorsLocal) as u51.i0_2).text.c(), null, 0L, null, null, 0L, null,
						androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, headline2Medium, composerImpl, 0, 0, 130042,
					)
					if (flag) {
						composerImpl.startReplaceGroup(1480418327)
						// A null description is still emitted, as a fallback built from an empty
						// list and a "." separator, but at alpha 0.0. The alpha modifier hides it
						// without removing its layout space. A present description gets alpha 1.0.
						val alphaModifier = modifierCompanion.alpha(if (data.description == null) 0.0f else 1.0f)
						var description: o91.d_2? = data.description
						if (description == null) {
							val parts = emptyArray<o91.d0_2>()
							val separator = k91.m_2.c(".")
							val list = parts.toList()
							description = o91.c_2(separator, list, 4)
						}
						mc.a(
							description,
							alphaModifier,
							TextStyleCalls.copy(
								(composerImpl.consume(typographyLocal) as AlzaTextTypography).body1Regular,
								(composerImpl.consume(colorsLocal) as u51.i0_2).text.c(), 0L, null, null, 0L, 3, 0L, null, null,
								16744446,
							),
							0L, 0, 0, false, null, null, null, composerImpl, 0, 888,
						)
					} else {
						composerImpl.startReplaceGroup(1473146099)
					}
					composerImpl.endReplaceGroup()
					composerImpl.endReplaceGroup()
				} else if (contentState is i71.k_2) {
					composerImpl.startReplaceGroup(1294708767)
					// This arm emits a nested full-width Box with centered content. It repeats the
					// node steps above with its own key hash and modifier, and closes the box with
					// endNode before its replace group ends.
					val boxModifier = modifierCompanion.fillMaxWidth(1.0f)
					val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
					val boxKeyHash = composerImpl.compositeKeyHashCode
					val boxCompoundKey = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
					val boxLocalMap = composerImpl.currentCompositionLocalMap
					val boxMaterializedModifier = composerImpl.materialize(boxModifier)
					composerImpl.startReusableNode()
					if (composerImpl.inserting) {
						composerImpl.createNode(nodeFactory)
					} else {
						composerImpl.useNode()
					}
					androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxPolicy, setMeasurePolicy)
					androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxLocalMap, setLocalMap)
					androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(boxCompoundKey, setKeyHash); reconcile(applyNode) }
					androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxMaterializedModifier, setModifier)
					// errorContent receives BoxScopeInstance as its scope and contentState itself
					// as its value, with 6 as its change bits.
					errorContent.invoke(androidx.compose.foundation.layout.BoxScopeInstance, contentState, composerImpl, 6)
					composerImpl.endNode()
					composerImpl.endReplaceGroup()
				} else {
					if (contentState !is i71.j_2) {
						composerImpl.startReplaceGroup(1294634538)
						composerImpl.endReplaceGroup()
						throw NoWhenBranchMatchedException()
					}
					// The j_2 arm emits only an empty group, leaving the column with just the
					// header.
					composerImpl.startReplaceGroup(1294717843)
					composerImpl.endReplaceGroup()
				}
				// Closes the column node. It must come after every arm so that the state content
				// stays inside the column.
				composerImpl.endNode()
			} else {
				composerImpl.skipToGroupEnd()
			}
			result
		}
		2 -> {
			val title = third as String
			@Suppress("UNCHECKED_CAST") val extraContent = first as ((Any?, Any?) -> Unit)?
			val product = second as BuybackProduct
			o1 as androidx.compose.foundation.layout.BoxScope
			val composer = o2 as androidx.compose.runtime.Composer
			val changed = o3 as Int
			val composerImpl = composer as androidx.compose.runtime.Composer
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				val modifierCompanion = androidx.compose.ui.Modifier.Companion
				val padding = 16f
				// The column sits 16 dp below the top of the box. The title gets 16 dp horizontal
				// padding and is followed by a 16 dp spacer.
				val topPaddingModifier = modifierCompanion.padding(top = padding.dp)
				val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
				val keyHash = composerImpl.compositeKeyHashCode
				val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
				val localMap = composerImpl.currentCompositionLocalMap
				val materializedModifier = composerImpl.materialize(topPaddingModifier)
				val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
				composerImpl.startReusableNode()
				if (composerImpl.inserting) {
					composerImpl.createNode(nodeFactory)
				} else {
					composerImpl.useNode()
				}
				androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
				androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
				androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compoundKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
				androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
				androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
				// flag is passed to the title call as its last argument.
				lt.m_2.i(6, 0, title, modifierCompanion.padding(horizontal = padding.dp), composerImpl, flag)
				runInComposer(composerImpl) { androidx.compose.foundation.layout.Spacer(modifierCompanion.height(padding.dp)) }
				// When extraContent is present, it is invoked with the composer and 0, and then
				// th1.b_2.w is called with the same 16 padding. When it is absent, only an empty
				// group with key -1857500716 is emitted.
				if (extraContent != null) {
					composerImpl.startReplaceGroup(-1836525713)
					extraContent.invoke(composerImpl, 0)
					th1.b_2.w(modifierCompanion, padding, composerImpl, false)
				} else {
					composerImpl.startReplaceGroup(-1857500716)
					composerImpl.endReplaceGroup()
				}
				t1_2.D(null, true, null, composerImpl, 48, 13)
				// The image is passed as a one-entry list pairing imgUrl with 1.0f. The lambda
				// keyed 914351038 captures the whole product.
				val imgUrl = product.imgUrl
				lt.m_2.h(
					kotlin.collections.listOf(lt.n_2(imgUrl, 1.0f)),
					androidx.compose.runtime.internal.composableLambda(composerImpl, 914351038, true, a2.z_2(27, product)),
					composerImpl,
					48,
					0,
				)
				// Ends the column node, so the title, spacer, optional content and image all sit
				// inside it.
				composerImpl.endNode()
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		3 -> {
			val contentState = third as i71.n_2
			val zipInfo = first as ZipInfo
			val viewModel = second as AddressListViewModel
			o1 as androidx.compose.foundation.layout.ColumnScope
			val composer = o2 as androidx.compose.runtime.Composer
			val changed = o3 as Int
			val composerImpl = composer as androidx.compose.runtime.Composer
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				// empty is read once and compared by identity against each remembered slot.
				val empty = androidx.compose.runtime.Composer.Empty
				// Each handler is rebuilt from viewModel only when h(viewModel) is true or its
				// slot holds androidx.compose.runtime.Composer.Empty. The index argument, 0 to 2 for g_2 and 0 to 4 for h_2, is
				// what tells same-kind handlers apart.
				val firstActionChanged = composerImpl.changedInstance(viewModel)
				var firstActionSlot = composerImpl.rememberedValue()
				if (firstActionChanged || firstActionSlot === empty) {
					firstActionSlot = hm.g_2(viewModel, 0)
					composerImpl.updateRememberedValue(firstActionSlot)
				}
				@Suppress("UNCHECKED_CAST") val firstAction = firstActionSlot as () -> Unit
				// The remember blocks must keep this order, because each rememberedValue reads the
				// composer's next slot in sequence. Moving one block would hand a cached handler
				// to the wrong parameter on the next recomposition. Each block makes its own
				// changedInstance(viewModel) call.
				val secondActionChanged = composerImpl.changedInstance(viewModel)
				var secondActionSlot = composerImpl.rememberedValue()
				if (secondActionChanged || secondActionSlot === empty) {
					secondActionSlot = hm.g_2(viewModel, 1)
					composerImpl.updateRememberedValue(secondActionSlot)
				}
				@Suppress("UNCHECKED_CAST") val secondAction = secondActionSlot as () -> Unit
				val firstHandlerChanged = composerImpl.changedInstance(viewModel)
				var firstHandlerSlot = composerImpl.rememberedValue()
				if (firstHandlerChanged || firstHandlerSlot === empty) {
					firstHandlerSlot = hm.h_2(viewModel, 0)
					composerImpl.updateRememberedValue(firstHandlerSlot)
				}
				@Suppress("UNCHECKED_CAST") val firstHandler = firstHandlerSlot as (Any?) -> Unit
				val secondHandlerChanged = composerImpl.changedInstance(viewModel)
				var secondHandlerSlot = composerImpl.rememberedValue()
				if (secondHandlerChanged || secondHandlerSlot === empty) {
					secondHandlerSlot = hm.h_2(viewModel, 1)
					composerImpl.updateRememberedValue(secondHandlerSlot)
				}
				@Suppress("UNCHECKED_CAST") val secondHandler = secondHandlerSlot as (Any?) -> Unit
				val thirdHandlerChanged = composerImpl.changedInstance(viewModel)
				var thirdHandlerSlot = composerImpl.rememberedValue()
				if (thirdHandlerChanged || thirdHandlerSlot === empty) {
					thirdHandlerSlot = hm.h_2(viewModel, 2)
					composerImpl.updateRememberedValue(thirdHandlerSlot)
				}
				@Suppress("UNCHECKED_CAST") val thirdHandler = thirdHandlerSlot as (Any?) -> Unit
				val fourthHandlerChanged = composerImpl.changedInstance(viewModel)
				var fourthHandlerSlot = composerImpl.rememberedValue()
				if (fourthHandlerChanged || fourthHandlerSlot === empty) {
					fourthHandlerSlot = hm.h_2(viewModel, 3)
					composerImpl.updateRememberedValue(fourthHandlerSlot)
				}
				@Suppress("UNCHECKED_CAST") val fourthHandler = fourthHandlerSlot as (Any?) -> Unit
				val fifthHandlerChanged = composerImpl.changedInstance(viewModel)
				var fifthHandlerSlot = composerImpl.rememberedValue()
				if (fifthHandlerChanged || fifthHandlerSlot === empty) {
					fifthHandlerSlot = hm.h_2(viewModel, 4)
					composerImpl.updateRememberedValue(fifthHandlerSlot)
				}
				@Suppress("UNCHECKED_CAST") val fifthHandler = fifthHandlerSlot as (Any?) -> Unit
				val thirdActionChanged = composerImpl.changedInstance(viewModel)
				var thirdActionSlot = composerImpl.rememberedValue()
				if (thirdActionChanged || thirdActionSlot === empty) {
					thirdActionSlot = hm.g_2(viewModel, 2)
					composerImpl.updateRememberedValue(thirdActionSlot)
				}
				@Suppress("UNCHECKED_CAST") val thirdAction = thirdActionSlot as () -> Unit
				// Handlers are passed in creation order: g_2 indices 0 and 1, then h_2 indices 0
				// to 4, and g_2 index 2 last.
				hm.p_2.d(
					contentState,
					flag,
					zipInfo,
					firstAction,
					secondAction,
					firstHandler,
					secondHandler,
					thirdHandler,
					fourthHandler,
					fifthHandler,
					thirdAction,
					composerImpl,
					0,
				)
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		4 -> {
			val contentState = first as i71.n_2
			@Suppress("UNCHECKED_CAST") val dispatch = second as (Any?) -> Unit
			@Suppress("UNCHECKED_CAST") val action = third as () -> Unit
			o1 as androidx.compose.foundation.layout.ColumnScope
			val composer = o2 as androidx.compose.runtime.Composer
			val changed = o3 as Int
			val composerImpl = composer as androidx.compose.runtime.Composer
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				// The j_2 arm emits only an empty group. k_2, the value i71.l.a and m_2 each get
				// their own group key. Any other state throws after an empty group.
				if (contentState is i71.j_2) {
					composerImpl.startReplaceGroup(-2063239084)
					composerImpl.endReplaceGroup()
				} else {
					val isError = contentState is i71.k_2
					val empty = androidx.compose.runtime.Composer.Empty
					if (isError) {
						composerImpl.startReplaceGroup(-2063237554)
						val fillModifier = androidx.compose.ui.Modifier.fillMaxSize()
						// The retry handler is rebuilt when changed(dispatch) reports a different
						// dispatch or the slot is empty. It is passed as the fifth argument of
						// v1_2.y over a full-size modifier.
						val dispatchChanged = composerImpl.changed(dispatch)
						var retrySlot = composerImpl.rememberedValue()
						if (dispatchChanged || retrySlot === empty) {
							retrySlot = hv.p_2(dispatch, 4)
							composerImpl.updateRememberedValue(retrySlot)
						}
						@Suppress("UNCHECKED_CAST")
						v1_2.y(fillModifier, null, 0L, null, retrySlot as () -> Unit, composerImpl, 6, 62)
						composerImpl.endReplaceGroup()
					} else if (contentState == i71.l.a) {
						composerImpl.startReplaceGroup(-2063231410)
						iu.w_2.c(composerImpl, 0)
						composerImpl.endReplaceGroup()
					} else {
						if (contentState !is i71.m_2) {
							composerImpl.startReplaceGroup(-2063239745)
							composerImpl.endReplaceGroup()
							throw NoWhenBranchMatchedException()
						}
						composerImpl.startReplaceGroup(-2063228564)
						// The m_2 payload must be an InstallmentCalculatorState, or the cast
						// throws.
						val calculatorState = (contentState as i71.m_2).a as InstallmentCalculatorState
						// Four handlers wrap dispatch with tags 24, 25, 22 and 23, in that order.
						// Each block reads the next remembered slot, so the order must stay fixed
						// for each cached handler to reach the same parameter.
						val firstChanged = composerImpl.changed(dispatch)
						var firstSlot = composerImpl.rememberedValue()
						if (firstChanged || firstSlot === empty) {
							firstSlot = gq.m_2(dispatch, 24)
							composerImpl.updateRememberedValue(firstSlot)
						}
						@Suppress("UNCHECKED_CAST") val firstHandler = firstSlot as (Any?) -> Unit
						val secondChanged = composerImpl.changed(dispatch)
						var secondSlot = composerImpl.rememberedValue()
						if (secondChanged || secondSlot === empty) {
							secondSlot = gq.m_2(dispatch, 25)
							composerImpl.updateRememberedValue(secondSlot)
						}
						@Suppress("UNCHECKED_CAST") val secondHandler = secondSlot as (Any?) -> Unit
						val thirdChanged = composerImpl.changed(dispatch)
						var thirdSlot = composerImpl.rememberedValue()
						if (thirdChanged || thirdSlot === empty) {
							thirdSlot = gq.m_2(dispatch, 22)
							composerImpl.updateRememberedValue(thirdSlot)
						}
						@Suppress("UNCHECKED_CAST") val thirdHandler = thirdSlot as (Any?) -> Unit
						val fourthChanged = composerImpl.changed(dispatch)
						var fourthSlot = composerImpl.rememberedValue()
						if (fourthChanged || fourthSlot === empty) {
							fourthSlot = gq.m_2(dispatch, 23)
							composerImpl.updateRememberedValue(fourthSlot)
						}
						@Suppress("UNCHECKED_CAST") val fourthHandler = fourthSlot as (Any?) -> Unit
						// action is passed through uncached, straight from the constructor, while
						// the four handlers are remembered for each dispatch.
						iu.w_2.e(
							calculatorState,
							flag,
							firstHandler,
							secondHandler,
							thirdHandler,
							fourthHandler,
							action,
							composerImpl,
							0,
						)
						composerImpl.endReplaceGroup()
					}
				}
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		5 -> {
			val items = third as AdditionalServicesItems
			@Suppress("UNCHECKED_CAST") val navigate = first as (Any?, Any?) -> Unit
			@Suppress("UNCHECKED_CAST") val dispatch = second as (Any?) -> Unit
			val columnScope = o1 as androidx.compose.foundation.layout.ColumnScope
			val composer = o2 as androidx.compose.runtime.Composer
			var changed = o3 as Int
			// When neither bit of 6 is set, 4 or 2 is added depending on composer.f(columnScope).
			// Example: changed 0 with f true becomes 4, and 4 and 0x13 is 0, so shouldRun is true.
			// Changed 18 already has bit 2 set, stays 18, and 18 and 0x13 is 18, so shouldRun is
			// false.
			if ((changed and 6) == 0) {
				changed = changed or (if ((composer as androidx.compose.runtime.Composer).f(columnScope)) 4 else 2)
			}
			val shouldRun = (changed and 0x13) != 18
			val composerImpl = composer as androidx.compose.runtime.Composer
			if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
				val itemsChanged = composerImpl.changed(items)
				// The non-short-circuit or makes every changed call run on each pass, keeping the
				// composer's reads in a fixed order. changed and 0xe equal to 4, as in changed 4
				// above, also makes anyChanged true.
				val anyChanged = itemsChanged or composerImpl.changed(flag) or composerImpl.changed(navigate) or
					composerImpl.changed(dispatch) or ((changed and 0xe) == 4)
				var content = composerImpl.rememberedValue()
				if (anyChanged || content === androidx.compose.runtime.Composer.Empty) {
					// The content lambda captures items, dispatch, flag, navigate and columnScope,
					// and is rebuilt whenever any of them is reported changed.
					val lazyContent = kp.a_2(items, dispatch, flag, navigate, columnScope)
					composerImpl.updateRememberedValue(lazyContent)
					content = lazyContent
				}
				@Suppress("UNCHECKED_CAST")
				app.cart.collect.runInComposer(composerImpl) { LazyColumn(content = content as LazyListScope.() -> Unit) }
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
		else -> {
			// This branch serves kind 6 from the second constructor and any other kind not listed
			// above. Its slots are third for viewModel, first for indicatorState and second for
			// contentState.
			val indicatorState = first as State<*>
			val viewModel = third as ComplaintDetailViewModel
			val contentState = second as i71.n_2
			o1 as PaddingValues
			val composer = o2 as androidx.compose.runtime.Composer
			val changed = o3 as Int
			val composerImpl = composer as androidx.compose.runtime.Composer
			if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
				// indicatorState must hold a Boolean. The spinner is emitted only while it is true, and
				// both paths close with the shared q(false) below.
				if (indicatorState.value as Boolean) {
					composerImpl.startReplaceGroup(761505210)
					// The else arm's empty group with key 759626362 keeps the single
					// endReplaceGroup below balanced.
					ConfirmationScreens.Spinner(null, 0, composerImpl, 3)
				} else {
					composerImpl.startReplaceGroup(759626362)
				}
				composerImpl.endReplaceGroup()
				val viewModelChanged = composerImpl.changedInstance(viewModel)
				var refreshSlot = composerImpl.rememberedValue()
				if (viewModelChanged || refreshSlot === androidx.compose.runtime.Composer.Empty) {
					// The refresh handler uses tag 7 and is rebuilt only when h(viewModel) is true
					// or its slot holds androidx.compose.runtime.Composer.Empty.
					refreshSlot = kv0.f_2(viewModel, 7)
					composerImpl.updateRememberedValue(refreshSlot)
				}
				@Suppress("UNCHECKED_CAST") val refresh = refreshSlot as () -> Unit
				// v1_2.l receives three things: the lambda keyed 1016600932 that captures
				// contentState and viewModel, the remembered refresh handler, and flag. Its
				// leading 3072 and 4 are passed unchanged.
				v1_2.l(
					3072,
					4,
					androidx.compose.runtime.internal.composableLambda(composerImpl, 1016600932, true, xt.h_2(contentState, viewModel, 0)),
					refresh,
					composerImpl,
					flag,
					false,
				)
			} else {
				composerImpl.skipToGroupEnd()
			}
			Unit
		}
	}
}
