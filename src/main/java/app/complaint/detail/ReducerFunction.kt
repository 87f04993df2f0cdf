/*
 * Bundles many unrelated two-argument lambdas into one Function2, where the integer kind picks the
 * branch each invoke runs. Most branches are state reducers: they cast the first argument to a
 * view or flow state and return a copy changed by the second argument, and several only set a
 * finish, back or pop command. Other branches cast the first argument to a Compose Composer and
 * emit UI, either by calling a composable or by opening and filling layout nodes directly. A few
 * branches build plain values, such as UrlSuccess or AttachmentsWithForm. Each kind must get
 * arguments of exactly the types its branch casts to, or the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.complaint.detail

import app.cart.collect.runInComposer
import app.availability.ui.emptyState
import app.availability.ui.searchScreen
import app.b2b.attachments3.LoadingPlaceholder
import app.buyback3.BuybackStateViewState
import app.checkout.intent.AddressEditViewState
import app.checkout.state.CheckoutState
import androidx.compose.runtime.Composer
import app.errors2.AttachmentsWithForm
import app.flow.emit2.WebEmitState
import app.flow.ops.TextInputState
import app.flow.scope.FlowScope
import app.flow13.ValueProvider
import app.form.actions.CountryBottomBar
import app.forms2.ActiveFlowState
import app.forms2.FlowState
import app.forms2.ReservationError
import app.forms2.ReservationOnSuccess
import app.forms2.SideEffectFlowState
import app.marker3.CollectorScope
import app.marker3.EmptyResult
import app.marker3.SuccessCollect
import app.mvi.IdleState
import app.mvi.OneShotEvent
import app.mvi.mapData
import app.order.dropshipment.OrderDropshipmentCancelViewState
import app.order.notfinished.OrderNotFinishedViewState
import app.privacy.ui.PrivacyConsentsPlaceholder
import app.privacy.ui.PrivacyConsentsRoute
import app.privacy.ui.PrivacyConsentsScreen
import app.privacy.ui.PrivacyServicesRoute
import app.resource.resourcePainter
import app.resource.skeleton
import app.resources2.DrawableResources
import app.shop.emit.InstallmentsCalculatorViewState
import app.ui.blocks.skeletonBlock
import app.ui.components.AlignmentDefaults
import app.ui.components.Icon
import app.ui.components.PlaceholderModifier
import app.ui.compose6.confirmOrderRoute
import app.ui.compose6.confirmOrderSkeleton
import app.ui.message.ErrorEventMessage
import app.ui.skeleton.SkeletonDivider
import app.ui2.ErrorMessageMapper
import app.ui2.ResultExtensions
import app.ui3.BoxAlignment
import app.ui3.ModifierFactory
import androidx.compose.foundation.layout.Arrangement
import app.ui3.layout.EmptyBox
import app.ui3.layout.boxPolicy
import app.ui3.layout.columnPolicy
import app.ui3.layout.fillWidth
import app.ui3.layout.fixedHeight
import app.ui3.layout.paddingSymmetric
import app.ui3.materialize.materializeModifier
import app.ui3.node.NodeFactories
import app.ui3.support.applyNodeKeyHash
import app.web.effect.UrlSuccess
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.api.user.web.api.model.data.UserAddressType
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintAttachments
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailType
import cz.pridador.base.lib.web.common.model.data.UrlData
import cz.pridador.base.lib.web.model.data.WebInfo
import cz.pridador.base.lib.web.model.data.WebInfoResult
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.PopNavCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.RedirectParams

/**
 * The kind is fixed at construction, so an instance always runs the same branch. Kinds 0 to 28
 * have their own branches, and every other value, negative ones included, falls to the else
 * branch.
 */
class ReducerFunction(val kind: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used; only the kind selects the behaviour.
    constructor(ignored: Int, kind: Int) : this(kind)

    override fun invoke(o1: Any?, o2: Any?): Any? = when (kind) {
        // Kind 0 merges newly loaded attachments into the complaint. Only a Full detail has its
        // complaint copied with the new attachments, an Anonymous detail passes through unchanged,
        // and the progress dialog is hidden in both cases.
        0 -> {
            val viewState = o1 as ComplaintDetailViewState
            val attachments = o2 as ComplaintAttachments
            viewState.copy(
                progressDialogVisible = false,
                state = viewState.state.mapData { detail ->
                    when (detail) {
                        is ComplaintDetailType.Full ->
                            detail.copy(
                                complaint = detail.complaint.copy(attachments = attachments),
                            )
                        is ComplaintDetailType.Anonymous -> detail
                    }
                },
            )
        }

        // Kind 1 maps a flow state to screen state. An active flow shows the progress dialog. A
        // side-effect state hides it and forwards its side effect, or doNothing when that is null.
        // A reservation success reruns updateEstimate over the held data through
        // ResultExtensions.transform and leaves the dialog flag as it was. A reservation error
        // hides the dialog and raises a one-shot error message built by ErrorMessageMapper.
        1 -> {
            val viewState = o1 as ComplaintDetailViewState
            when (val flowState = o2 as FlowState) {
                is ActiveFlowState -> viewState.copy(progressDialogVisible = true)
                is SideEffectFlowState -> viewState.copy(
                    progressDialogVisible = false,
                    sideEffect = flowState.sideEffect ?: SideEffect.doNothing(),
                )

                is ReservationOnSuccess -> viewState.copy(
                    state = ResultExtensions.transform(
                        viewState.state,
                        flowState::updateEstimate
                    ),
                )

                is ReservationError -> viewState.copy(
                    progressDialogVisible = false,
                    message = OneShotEvent(
                        ErrorEventMessage(
                            errorMessage = ErrorMessageMapper.map(flowState.error),
                            null,
                        )
                    ),
                )
            }
        }

        // Kinds 2, 3, 7, 20 and 28 ignore the second argument and only put a navigation command on
        // the given state: FinishCommand here and in kinds 3, 7 and 20, and PopNavCommand in kind
        // 28.
        2 -> {
            val viewState = o1 as OrderDropshipmentCancelViewState
            viewState.copy(
                sideEffect = FinishCommand(),
            )
        }

        3 -> {
            val it = o1 as InstallmentsCalculatorViewState
            it.copy(sideEffect = FinishCommand())
        }

        // Kind 4 returns the value obtained from the provider held by the ValueProvider argument.
        4 -> {
            val captured = o1 as FlowScope
            val flowViewModel = o2 as ValueProvider
            flowViewModel.provider.get()
        }

        // Kind 5 wraps the URL data and web params into a UrlSuccess result and touches no state.
        5 -> {
            val urlData = o1 as UrlData
            val webParams = o2 as WebParams
            UrlSuccess(urlData, webParams)
        }

        // Kind 6 writes the chosen address type into the content state through mapData and leaves
        // the rest of the address edit state as it was.
        6 -> {
            val stateViewState = o1 as AddressEditViewState
            val type = o2 as UserAddressType.Type
            stateViewState.copy(
                contentState = stateViewState.contentState.mapData { contentState ->
                    contentState.copy(addressType = type)
                }
            )
        }

        7 -> {
            val stateViewState = o1 as AddressEditViewState
            stateViewState.copy(sideEffect = FinishCommand())
        }

        // Kind 8 puts the confirmation state back to IdleState and keeps every other field.
        8 -> {
            val viewState = o1 as AddressEditViewState
            viewState.copy(confirmationState = IdleState)
        }

        // Kind 9 only casts the flags in o2 and does not forward them; LoadingPlaceholder gets
        // updateChangedFlags(1) instead.
        9 -> {
            val composer = o1 as Composer
            o2 as Int
            LoadingPlaceholder(composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        // Kind 10 derives hasText from the entered text: null and "" both give false, while "a"
        // gives true.
        10 -> {
            val c = o1 as TextInputState
            val s = o2 as String?
            c.copy(hasText = !s.isNullOrEmpty())
        }

        // Kind 11 asks to go back by placing a GoBackCommand on the text input state.
        11 -> {
            val c = o1 as TextInputState
            c.copy(command = GoBackCommand())
        }

        12 -> {
            val composer = o1 as Composer
            val changed = o2 as Int
            // The low two bits of the changed flags feed the skip decision. For changed = 2, (2
            // and 3) is 2, so runChanged is false; for changed = 0 or 3, runChanged is true.
            val runChanged = (changed and 3) != 2
            val impl = composer as Composer
            // When shouldExecute returns false, the body is not run, and skipToGroupEnd moves the
            // composer past this group so the earlier output stays.
            if (impl.shouldExecute(runChanged, changed and 1)) {
                // Draws the icClock drawable, whose painter resourcePainter resolves from the
                // resource id on the same composer.
                Icon(
                    resourcePainter(DrawableResources.icClock.resId, impl, 0),
                    null,
                    null,
                    0L,
                    impl,
                    56,
                    12,
                )
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        // Kind 13 builds a skeleton by hand. A column padded 16 on each side holds a box with one
        // 14-high placeholder line, then a SkeletonDivider, then a second box with a skeletonBlock
        // of the same size.
        13 -> {
            val composer = o1 as Composer
            val changed = o2 as Int
            val runChanged = (changed and 3) != 2
            val impl = composer as Composer
            if (impl.shouldExecute(runChanged, changed and 1)) {
                val base = ModifierFactory
                val columnModifier = base.paddingSymmetric(horizontal = 16f)
                val measurePolicy = columnPolicy(Arrangement.Top, BoxAlignment.start, impl, 0)
                // The long key hash is folded into an int for the node.
                val columnKey = impl.groupKeyHash
                // For a key of 0x0000000100000002, the high word 1 is xored into the low word,
                // which gives 3 after toInt.
                val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = materializeModifier(columnModifier, impl)
                val factory = NodeFactories.factory
                // startNode opens the column node. It is created through the factory while the
                // composer is inserting, and reused from the previous composition otherwise. The
                // updates below then apply to that node.
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val measurePolicySetter = NodeFactories.measurePolicySetter
                // The node gets its values in a fixed sequence: the measure policy, the
                // composition locals, the folded key hash and then the materialized modifier.
                androidx.compose.runtime.Updater<Nothing>(impl).set(measurePolicy, measurePolicySetter)
                val localsSetter = NodeFactories.localsSetter
                androidx.compose.runtime.Updater<Nothing>(impl).set(columnLocals, localsSetter)
                val keyHashSetter = NodeFactories.keyHashSetter
                androidx.compose.runtime.Updater<Nothing>(impl).set(columnHash, keyHashSetter)
                val keyHashApplier = NodeFactories.keyHashApplier
                // reconcile runs keyHashApplier on the node once the hash has been set.
                androidx.compose.runtime.Updater<Nothing>(impl).reconcile(keyHashApplier)
                val modifierSetter = NodeFactories.modifierSetter
                androidx.compose.runtime.Updater<Nothing>(impl).set(columnMaterialized, modifierSetter)
                val alignmentLine = AlignmentDefaults.line
                val placeholder = PlaceholderModifier
                val topStart = BoxAlignment.topStart

                val firstBoxPolicy = boxPolicy(topStart, false)
                val firstBoxKey = impl.groupKeyHash
                val firstBoxHash = (firstBoxKey xor (firstBoxKey ushr 32)).toInt()
                val firstBoxLocals = impl.currentCompositionLocalMap
                val firstBoxMaterialized = materializeModifier(placeholder, impl)
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(impl).set(firstBoxPolicy, measurePolicySetter)
                androidx.compose.runtime.Updater<Nothing>(impl).set(firstBoxLocals, localsSetter)
                // applyNodeKeyHash gets the same setter and applier that the column used, so each
                // box has its key hash stored and applied in the same way.
                applyNodeKeyHash(firstBoxHash, impl, keyHashSetter, impl, keyHashApplier)
                androidx.compose.runtime.Updater<Nothing>(impl).set(firstBoxMaterialized, modifierSetter)
                val fullWidth = base.fillWidth(1.0f)
                // 14 is the height of both placeholder lines, the one in the first box and the
                // skeletonBlock in the second.
                val lineHeight = 14f
                EmptyBox(fullWidth.fixedHeight(lineHeight).skeleton(), impl, 0)
                // endNode closes the first box before the divider is emitted, so the divider sits
                // beside that box inside the column rather than inside it.
                impl.endNode(true)

                SkeletonDivider(null, false, null, impl, 0, 15)

                val secondBoxPolicy = boxPolicy(topStart, false)
                val secondBoxKey = impl.groupKeyHash
                val secondBoxHash = (secondBoxKey xor (secondBoxKey ushr 32)).toInt()
                val secondBoxLocals = impl.currentCompositionLocalMap
                val secondBoxMaterialized = materializeModifier(placeholder, impl)
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(impl).set(secondBoxPolicy, measurePolicySetter)
                androidx.compose.runtime.Updater<Nothing>(impl).set(secondBoxLocals, localsSetter)
                applyNodeKeyHash(secondBoxHash, impl, keyHashSetter, impl, keyHashApplier)
                androidx.compose.runtime.Updater<Nothing>(impl).set(secondBoxMaterialized, modifierSetter)
                skeletonBlock(base.fillWidth(1.0f).fixedHeight(lineHeight).skeleton(), impl, 0, true, true)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        // Kinds 14 to 19, 26 and 27 only cast the flags in o2. Each hands the composer to
        // runInComposer with a lambda that calls one screen, route or placeholder composable.
        14 -> {
            val composer = o1 as Composer
            o2 as Int
            runInComposer(composer) { PrivacyConsentsScreen() }
            Unit
        }

        15 -> {
            val composer = o1 as Composer
            o2 as Int
            runInComposer(composer) { PrivacyServicesRoute() }
            Unit
        }

        16 -> {
            val composer = o1 as Composer
            o2 as Int
            runInComposer(composer) { PrivacyConsentsPlaceholder() }
            Unit
        }

        17 -> {
            val composer: Composer = o1 as Composer
            o2 as Int
            runInComposer(composer) { PrivacyConsentsRoute() }
            Unit
        }

        18 -> {
            val composer = o1 as Composer
            o2 as Int
            runInComposer(composer) { emptyState() }
            Unit
        }

        19 -> {
            val composer = o1 as Composer
            o2 as Int
            runInComposer(composer) { searchScreen() }
            Unit
        }

        20 -> {
            val checkoutState = o1 as CheckoutState
            checkoutState.copy(sideEffect = FinishCommand())
        }

        // Kind 21 expects a Pair of locker params and redirect params. The redirect params replace
        // the current ones. The form is taken from the locker params, except for FromUri, which
        // clears it to null.
        21 -> {
            val checkoutState = o1 as CheckoutState
            val intentEvent = o2 as Pair<*, *>
            val locker = intentEvent.first as ValroTecParams
            checkoutState.copy(
                redirectParams = intentEvent.second as RedirectParams,
                form = when (locker) {
                    is ValroTecParams.FromUri -> null
                    is ValroTecParams.FromNavigationAction -> locker.form
                    is ValroTecParams.FromRestoreAction -> locker.form
                    is ValroTecParams.FromStartAction -> locker.form
                },
            )
        }

        // Kind 22 uses the same changed-flag check as kind 12 before drawing CountryBottomBar.
        22 -> {
            val composer: Composer = o1 as Composer
            val changed = o2 as Int
            val runChanged = (changed and 3) != 2
            val impl = composer as Composer
            if (impl.shouldExecute(runChanged, changed and 1)) {
                CountryBottomBar(impl, 0)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }

        // Kind 23 pairs the attachments and the form into an AttachmentsWithForm value.
        23 -> {
            val attachments = o1 as Attachments
            val form = o2 as Form
            AttachmentsWithForm(attachments, form)
        }

        // Kind 24 stores the web info and the collector scope carried in the Pair event; a null
        // scope is accepted and stored as null.
        24 -> {
            val state = o1 as WebEmitState
            val event = o2 as Pair<*, *>
            state.copy(
                webInfo = event.first as WebInfo,
                scope = event.second as CollectorScope?,
            )
        }

        // Kind 25 reports the web result to the scope carried in the event, if there is one. An Ok
        // result emits SuccessCollect(Unit) and any other result emits EmptyResult. The state then
        // gets a FinishCommand whether or not a scope was present.
        25 -> {
            val state = o1 as WebEmitState
            val event = o2 as Pair<*, *>
            val webInfoResult = event.first as WebInfoResult
            (event.second as CollectorScope?)?.emit(
                if (webInfoResult is WebInfoResult.Ok) {
                    SuccessCollect(Unit)
                } else {
                    EmptyResult
                }
            )
            state.copy(navigation = FinishCommand())
        }

        26 -> {
            val composer = o1 as Composer
            o2 as Int
            runInComposer(composer) { confirmOrderRoute() }
            Unit
        }

        27 -> {
            val composer = o1 as Composer
            o2 as Int
            runInComposer(composer) { confirmOrderSkeleton() }
            Unit
        }

        28 -> {
            val state = o1 as BuybackStateViewState
            state.copy(sideEffect = PopNavCommand())
        }

        else -> {
            // Every other kind reads the title from form values named "Label" and the description
            // from those named "Description". For each name the first TextValue wins, entries of
            // other value types are skipped, and with no such entry the field becomes null.
            val viewState = o1 as OrderNotFinishedViewState
            val form = o2 as Form
            viewState.copy(
                title = form.values
                    .filter { it.name == "Label" }.firstNotNullOfOrNull { it as? Value.TextValue }?.value,
                description = form.values
                    .filter { it.name == "Description" }.firstNotNullOfOrNull { it as? Value.TextValue }?.value,
            )
        }
    }
}
