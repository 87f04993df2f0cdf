/*
 * Bundles many unrelated callbacks into one Function2 whose integer id picks the body at call
 * time. Reducer ids take a view state as the first argument and an optional payload as the second,
 * and return that state's copy with one field changed. Composable ids take a Composer and changed
 * flags, emit UI and return Unit. Callers such as WebInfoScreen create an instance with a fixed id
 * and pass it on as a lambda, so the id and the argument types must agree or the casts in invoke
 * throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.state4

import app.cart.collect.runInComposer
import account.AccountViewState
import accountscreen.AccountViewModel
import address.AddressEditScreen
import address.addressListContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.cache.KeyedItemList
import app.country3.CountryViewState
import country.withSelectedCountry
import courier.MapLayout
import courier.TrackingRoute
import cz.pridador.base.api.account.api.model.data.AccountInfoData
import cz.pridador.base.api.account.api.model.data.AppMenuInfo
import cz.pridador.base.api.settings.api.model.Country
import cz.pridador.base.lib.detail.review.common.model.list.data.ReportReview
import cz.pridador.base.lib.wizard.model.WizardSettings
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.PopNavCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import app.dynamicform.effects.DynamicFormViewState
import app.errors.ErrorMessages
import kotlin.Function2
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import app.ui.message.ErrorEventMessage
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.payment.flow.NewPaymentCardViewState
import app.payment.flow.PaymentInfo
import app.review.report.ReportReviewViewState
import app.resources2.DrawableResources
import reviews.ReviewListScreen
import reviews.ReviewSummaryRow
import reviews.ReviewsLoadingSkeleton
import reviews.WriteReviewRoute
import app.settings4.PreferencesWrapper
import modifiers.placeholder
import app.flow20.TransportServicesInfoViewState
import utils.encodeValue
import utils.messageFor
import utils.toErrorData
import app.verifyage.VerifyCustomerAgeViewState

// Shared two-argument callback; [id] selects which reducer or composable body runs.
class StateReducer(val id: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The changed flags are dropped and only id is kept, so a restart callback built as
     * StateReducer(changed, 0) behaves exactly like StateReducer(0).
     */
    constructor(changed: Int, id: Int) : this(id)

    /**
     * The view model is not stored; this always yields id 9, the reducer that marks userData as an
     * ErrorResult.
     */
    constructor(viewModel: AccountViewModel) : this(9)

    /**
     * No state is shared between calls, and ids that need no payload ignore p2. Ids outside 0 to
     * 28, such as 29 or -1, fall through to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (id) {
            // This is the restart entry for WebInfoScreen: p2 is ignored and the screen is
            // recomposed with updateChangedFlags(1) rather than the original flags.
            0 -> {
                val composer = p1 as Composer
                WebInfoScreen(composer, updateChangedFlags(1))
                return Unit
            }
            // Finishes with FinishCommand's default arguments, unlike id 11, which requests a
            // result.
            1 -> {
                val state = p1 as NewPaymentCardViewState
                return state.copy(sideEffect = FinishCommand())
            }
            // Only the expanded flag flips, and PaymentInfo is rebuilt with the same title, text
            // and image URL. For example, expanded false becomes true, and a null paymentInfo
            // stays null.
            2 -> {
                val state = p1 as NewPaymentCardViewState
                val info = state.paymentInfo
                val toggled = if (info != null) {
                    PaymentInfo(!info.expanded, info.title, info.text, info.imgUrl)
                } else {
                    null
                }
                return state.copy(paymentInfo = toggled)
            }
            3 -> {
                val state = p1 as CountryViewState
                // withSelectedCountry resolves the selection from the country's id alone, so two
                // Country objects with the same id select the same entry.
                val country = p2 as Country
                return withSelectedCountry(state, country.id)
            }
            4 -> {
                val state = p1 as CountryViewState
                return state.copy(sideEffect = PopNavCommand())
            }
            // Unlike the reducers, this branch persists data and returns Unit. The wizard's
            // screenShownFlags map is written as a String to Boolean map under the key
            // "screenShownFlags", and any reader must use the same key and serializer.
            5 -> {
                val preferences = p1 as PreferencesWrapper
                val settings = p2 as WizardSettings
                val screenShownFlags = settings.screenShownFlags
                preferences.settings.encodeValue(
                    MapSerializer(String.serializer(), Boolean.serializer()),
                    "screenShownFlags",
                    screenShownFlags
                )
                return Unit
            }
            6 -> {
                val state = p1 as AccountViewState
                val error = p2 as Throwable
                // Both fields come from the same Throwable: accountInfo gets its error data, and
                // message gets the text chosen by ErrorMessages.messageFor, with null as the event
                // message's second argument.
                return state.copy(
                    accountInfo = ErrorResult(error.toErrorData()),
                    message = OneShotEvent(ErrorEventMessage(ErrorMessages.messageFor(error), null))
                )
            }
            7 -> {
                val state = p1 as AccountViewState
                val info = p2 as AppMenuInfo
                return state.copy(appMenuInfo = SuccessResult(info))
            }
            8 -> {
                val state = p1 as AccountViewState
                // The list is wrapped as a SuccessResult as it is, so an empty list still counts
                // as success.
                val userData = p2 as KeyedItemList
                return state.copy(userData = SuccessResult(userData))
            }
            9 -> {
                val state = p1 as AccountViewState
                // Unlike id 6, this ErrorResult carries no error data and no message is raised.
                return state.copy(userData = ErrorResult())
            }
            10 -> {
                val state = p1 as AccountViewState
                return state.copy(sideEffect = GoBackCommand())
            }
            11 -> {
                val state = p1 as AccountViewState
                // withResult = true sets this finish apart from the plain FinishCommand of id 1.
                return state.copy(sideEffect = FinishCommand(withResult = true))
            }
            12 -> {
                val state = p1 as AccountViewState
                val data = p2 as AccountInfoData
                // Only the nested accountInfo is stored; the rest of AccountInfoData is dropped.
                return state.copy(accountInfo = SuccessResult(data.accountInfo))
            }
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed decide skipping. For changed = 2 the test is false,
                // so the group may be skipped if the composer allows it. For 0 or 3 the test is
                // true and the image is drawn.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    Image(
                        runInComposer(composer) { painterResource(DrawableResources.primaryIllustration.resId) },
                        null,
                        Modifier.size(72.dp),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        440,
                        120
                    )
                } else {
                    // Skipping reuses what this group emitted in the previous composition.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    Image(
                        runInComposer(composer) { painterResource(DrawableResources.secondaryIllustration.resId) },
                        null,
                        Modifier.size(72.dp),
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        440,
                        120
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Ids 15 and 16 are restart-style entries like id 0: the second argument is ignored
            // and the flags are forced with updateChangedFlags(1).
            15 -> {
                val composer = p1 as Composer
                TrackingRoute(composer, updateChangedFlags(1))
                return Unit
            }
            16 -> {
                val composer = p1 as Composer
                MapLayout(composer, updateChangedFlags(1))
                return Unit
            }
            17 -> {
                val state = p1 as VerifyCustomerAgeViewState
                return state.copy(sideEffect = GoBackCommand())
            }
            18 -> {
                val state = p1 as TransportServicesInfoViewState
                return state.copy(isExpanded = !state.isExpanded)
            }
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The inner screen receives 0 as its changed flags, not the value checked
                    // above.
                    AddressEditScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    addressListContent(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val state = p1 as ReportReviewViewState
                val reason = p2 as String
                val current = state.review
                // If dataOrNull gives null, current is kept unchanged and the reason is dropped
                // rather than creating a review.
                val review = current.dataOrNull() as ReportReview?
                return state.copy(
                    review = if (review != null) {
                        // Only the form field named "reason" changes, and the updated review is
                        // always wrapped as a SuccessResult.
                        SuccessResult(review.copy(form = review.form.copyWithValue("reason", reason)))
                    } else {
                        current
                    }
                )
            }
            22 -> {
                val state = p1 as ReportReviewViewState
                // The caller supplies the side effect, so any SideEffect can be set here, not only
                // navigation commands.
                val effect = p2 as SideEffect
                return state.copy(sideEffect = effect)
            }
            // Ids 23 and 24 differ only in the command: PopNavCommand here, GoBackCommand next.
            23 -> {
                val state = p1 as DynamicFormViewState
                return state.copy(sideEffect = PopNavCommand())
            }
            24 -> {
                val state = p1 as DynamicFormViewState
                return state.copy(sideEffect = GoBackCommand())
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Loading placeholder: an image box beside a column of three text lines.
                    val largePadding = 24.dp
                    // The 24 dp vertical padding is reused as the top gap above the last bar, so
                    // both change together.
                    val rowModifier = Modifier.padding(horizontal = 16.dp, vertical = largePadding)
                    // The row places children from the start and aligns them to the top, so the 60
                    // dp box and the column share a top edge.
                    val rowPolicy = runInComposer(composer) { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
                    // The hash, composition locals and materialized modifier are read before the
                    // node starts. They are then written into it through Updater.set, which writes
                    // only when inserting or when the value differs from the remembered one.
                    val rowHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    // A new layout node is created on first insertion. On recomposition the
                    // existing node is reused, and the setters that follow update it in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocals, setLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowHash, setHash)
                    val applyDeferred = ComposeUiNode.h
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(applyDeferred)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowMaterialized, setModifier)
                    // The 60 dp placeholder box is the row's first child, and everything up to the
                    // matching endNode nests inside the row.
                    runInComposer(composer) { Spacer(Modifier.size(60.dp).placeholder(true)) }
                    val columnModifier = Modifier.padding(start = 12.dp)
                    val columnPolicy = runInComposer(composer) { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    // The column node opens while the row is still open, which makes it the row's
                    // second child beside the box.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).run { set(columnHash, setHash); reconcile(applyDeferred) }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnMaterialized, setModifier)
                    // There are three placeholder bars. The first is full width and 14 dp tall,
                    // the second 160 dp wide and 20 dp tall after a 10 dp gap, and the third 180
                    // dp wide and 32 dp tall after the 24 dp gap.
                    runInComposer(composer) { Spacer(Modifier.fillMaxWidth(1f).placeholder(true).height(14.dp)) }
                    runInComposer(composer) { Spacer(Modifier.width(160.dp).padding(top = 10.dp).placeholder(true).height(20.dp)) }
                    runInComposer(composer) { Spacer(Modifier.width(180.dp).padding(top = largePadding).placeholder(true).height(32.dp)) }
                    // The first endNode closes the column and the second closes the row; dropping
                    // or reordering either would attach later nodes to the wrong parent.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Ids 26 to 28 and the else branch are further restart-style entries, each forcing
            // flags with updateChangedFlags(1).
            26 -> {
                val composer = p1 as Composer
                ReviewSummaryRow(composer, updateChangedFlags(1))
                return Unit
            }
            27 -> {
                val composer = p1 as Composer
                ReviewListScreen(composer, updateChangedFlags(1))
                return Unit
            }
            28 -> {
                val composer = p1 as Composer
                ReviewsLoadingSkeleton(composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                WriteReviewRoute(composer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}
