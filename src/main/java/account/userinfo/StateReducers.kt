/*
 * Packs fifteen state reducers and a set of Compose bodies into one Function2, and the branch
 * fixed at construction picks the body each invoke call runs. Branches 0 to 14 treat receiver as a
 * screen state and argument as a payload, and return a copy of that state with a result, error,
 * message, side effect, command or counter replaced. Branches from 15 up treat receiver as a
 * Composer and argument as the changed-flags Int, and return Unit after emitting or skipping UI.
 * No state is kept between calls beyond branch, so one instance serves every call of its branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package account.userinfo

import address.AddressEditScreen
import address.AddressLookupScreen
import address.addressListContent
import app.box2box.effects.Box2BoxPlaceViewState
import comparison.CommandState
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.api.delivery.personal.navigation.model.data.LowerBoxInfoParams
import cz.pridador.base.api.location.api.model.data.PositionWithZoom
import cz.pridador.base.lib.account.model.user.data.UserSectionFormatted
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlaceItems
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlaceSearchItems
import cz.pridador.base.lib.comparison.navigation.command.ComparisonCommand
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import deliveryvariants.DeliveryVariantsState
import delivery.VariantSelection
import app.common.util.ErrorHandler
import app.lambda.MultiLambda
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.BoxLayout
import layout.ColumnLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import lowerbox.LowerBoxInfoState
import menu.showMenuSection
import app.ui.message.ErrorEventMessage
import app.ui.message.SuccessEventMessage
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import androidx.compose.ui.node.ComposeUiNode
import app.ui2.ResultExtensions
import androidx.compose.runtime.Composer
import skeleton.SkeletonModifiers
import app.address.text.AddressTexts
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * State reducers and composable bodies; [branch] selects which one [invoke] runs.
 */
class StateReducers(@JvmField val branch: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is dropped, so StateReducers(x, 7) behaves exactly like StateReducers(7).
     */
    constructor(ignored: Int, branch: Int) : this(branch)

    /**
     * Each branch casts receiver and argument to the types it expects, so a different state or
     * payload type throws ClassCastException instead of returning. Reducer branches never mutate
     * the receiver; they return a copy, so callers must use the returned value.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any? = when (branch) {
        // A successful section load stores the formatted section, hides the progress dialog and
        // queues a one-shot success message in a single copy, so the three fields change together.
        0 -> {
            val reducerParam = receiver as UserInfoViewState
            val result = argument as UserSectionFormatted
            reducerParam.copy(
                currentSectionState = SuccessResult(result),
                progressDialogVisible = false,
                message = OneShotEvent(SuccessEventMessage(AddressTexts.aresLoadSuccess, null))
            )
        }
        // Branches 1 and 2 differ only in the second VariantSelection argument, 0 here and 1
        // below. Both hand the current state and the selection to ResultExtensions.mapValue and
        // store what it returns.
        1 -> {
            val reducerParam = receiver as DeliveryVariantsState
            val variant = argument as DeliveryVariant
            reducerParam.copy(
                state = ResultExtensions.mapValue(reducerParam.state, VariantSelection(variant, 0))
            )
        }
        2 -> {
            val reducerParam = receiver as DeliveryVariantsState
            val variant = argument as DeliveryVariant
            reducerParam.copy(
                state = ResultExtensions.mapValue(reducerParam.state, VariantSelection(variant, 1))
            )
        }
        // A search failure writes its error to searchState, not state, so the loaded place list is
        // kept. The same throwable also supplies the title of a one-shot error message.
        3 -> {
            val reducerParam = receiver as Box2BoxPlaceViewState
            val throwable = argument as Throwable
            val error = ErrorResult(ErrorHandler.toErrorData(throwable))
            reducerParam.copy(
                message = OneShotEvent(ErrorEventMessage(ErrorHandler.toMessageTitle(throwable), null)),
                searchState = error
            )
        }
        // Stores the side effect and hides the progress dialog in one copy. Other fields,
        // including any pending message, stay as they were.
        4 -> {
            val reducerParam = receiver as Box2BoxPlaceViewState
            val sideEffect = argument as SideEffect
            reducerParam.copy(
                sideEffect = sideEffect,
                progressDialogVisible = false
            )
        }
        // Unlike branches 3 and 10, this failure sets no ErrorResult. It only shows the error
        // title and closes the progress dialog, leaving state and searchState unchanged.
        5 -> {
            val reducerParam = receiver as Box2BoxPlaceViewState
            val throwable = argument as Throwable
            reducerParam.copy(
                message = OneShotEvent(ErrorEventMessage(ErrorHandler.toMessageTitle(throwable), null)),
                progressDialogVisible = false
            )
        }
        // searchTerm always takes the query, but isSearch turns on only from two characters. "a"
        // gives false, "ab" gives true, and an empty string gives false.
        6 -> {
            val reducerParam = receiver as Box2BoxPlaceViewState
            val query = argument as String
            reducerParam.copy(
                searchTerm = query,
                isSearch = query.length >= 2
            )
        }
        // The map position is wrapped as MultiLambda(10, position) and applied to the current
        // state through ResultExtensions.mapValue.
        7 -> {
            val reducerParam = receiver as Box2BoxPlaceViewState
            val position = argument as PositionWithZoom
            reducerParam.copy(
                state = ResultExtensions.mapValue(
                    reducerParam.state,
                    MultiLambda(10, position)
                )
            )
        }
        // Paging step: argument is ignored and page goes up by one, so 3 becomes 4. No upper bound
        // is checked here.
        8 -> {
            val state = receiver as Box2BoxPlaceViewState
            state.copy(page = state.page + 1)
        }
        // Replaces state with the new place items as a success result, whatever it held before.
        9 -> {
            val reducerParam = receiver as Box2BoxPlaceViewState
            val items = argument as Box2BoxPlaceItems
            reducerParam.copy(
                state = SuccessResult(items)
            )
        }
        // A failure of the main list mirrors branch 3 but writes the ErrorResult to state instead
        // of searchState.
        10 -> {
            val reducerParam = receiver as Box2BoxPlaceViewState
            val throwable = argument as Throwable
            val error = ErrorResult(ErrorHandler.toErrorData(throwable))
            reducerParam.copy(
                message = OneShotEvent(ErrorEventMessage(ErrorHandler.toMessageTitle(throwable), null)),
                state = error
            )
        }
        // Search results go to searchState only; state keeps the place list.
        11 -> {
            val reducerParam = receiver as Box2BoxPlaceViewState
            val items = argument as Box2BoxPlaceSearchItems
            reducerParam.copy(
                searchState = SuccessResult(items)
            )
        }
        // The comparison command is built from group.self.form and replaces any command already
        // held.
        12 -> {
            val reducerParam = receiver as CommandState
            val group = argument as ComparisonGroup
            reducerParam.copy(
                command = ComparisonCommand(group.self.form)
            )
        }
        // Sets a fresh FinishCommand on each call, replacing any command still held.
        13 -> {
            val reducerParam = receiver as CommandState
            reducerParam.copy(
                command = FinishCommand()
            )
        }
        // Only maxHeight is taken from params; the other fields of the lower box state are kept.
        14 -> {
            val reducerParam = receiver as LowerBoxInfoState
            val params = argument as LowerBoxInfoParams

            reducerParam.copy(maxHeight = params.maxHeight)
        }
        // Branches 15 to 17 each call a whole screen composable with updateChangedFlags(1). The
        // value 1 sets the lowest bit, which is the same bit the later branches read with changed
        // and 1.
        15 -> {
            val composer = receiver as Composer
            // The cast result is unused, but the cast still fails with ClassCastException if
            // argument is not an Int.
            argument as Int
            AddressLookupScreen(composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }
        16 -> {
            val composer = receiver as Composer
            argument as Int
            AddressEditScreen(composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }
        17 -> {
            val composer = receiver as Composer
            argument as Int
            addressListContent(composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }
        18 -> {
            val composer = receiver as Composer
            val changed = argument as Int
            val composerImpl = composer as Composer
            // The first argument to shouldExecute is true unless the low two bits of changed equal
            // 2. So changed = 2 gives false and lets the composer skip, while 0, 1 or 3 give true.
            // When shouldExecute returns false, skipToGroupEnd keeps the composer's group
            // positions in step.
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Padded column holding three skeleton lines
                val modifier = Modifier.Companion
                val padded = modifier.padding(16f.dp)
                // Children are stacked with 6 dp spacing between them and aligned to the start
                // edge.
                val measurePolicy = ColumnLayout.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.spacedBy(6f.dp),
                    Alignment.Start,
                    composerImpl,
                    6
                )
                val keyHash = composerImpl.compositeKeyHashCode
                // Folds the 64-bit key hash into an Int by XOR of its two halves. For
                // 0x0000000100000002 the result is 1 xor 2 = 3.
                val keyHashCode = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = ErrorHandler.materialize(padded, composerImpl)
                val nodeFactory = ComposeUiNode.Constructor
                // A new layout node is created only while inserting; on recomposition the existing
                // node is reused through useNode. startReusableNode here must pair with the
                // endNode after the children.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The node's measure policy, composition locals, key hash and modifier are written
                // through Updater between the start and end of the node. onNodeUpdate is
                // reconciled before the modifier is set.
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHashCode, ComposeUiNode.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.onNodeUpdate)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                // Two lines are 150 by 14 dp and the third is narrowed to 130 dp. All three use
                // the same skeleton arguments.
                val width = 150f
                val height = 14f
                BoxLayout.box(
                    SkeletonModifiers.skeleton(modifier.size(width.dp, height.dp), false, null, 31),
                    composerImpl,
                    0
                )
                BoxLayout.box(
                    SkeletonModifiers.skeleton(modifier.size(width.dp, height.dp), false, null, 31),
                    composerImpl,
                    0
                )
                BoxLayout.box(
                    SkeletonModifiers.skeleton(modifier.size(130f.dp, height.dp), false, null, 31),
                    composerImpl,
                    0
                )
                // Closes the column node opened by startReusableNode; the three boxes above become
                // its children.
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // This branch emits no content whether shouldExecute returns true or false. It only calls
        // skipToGroupEnd when skipping is allowed.
        19 -> {
            val composer = receiver as Composer
            val changed = argument as Int
            val composerImpl = composer as Composer
            if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        20 -> {
            val composer = receiver as Composer
            val changed = argument as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Shows a menu section with 6 dp of top padding. Branch 24 makes the same call
                // with 0, 6 and 6 in place of 5, 54 and 4.
                showMenuSection(
                    Modifier.padding(top = 6f.dp),
                    5,
                    false,
                    composerImpl,
                    54,
                    4
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Branches 21 to 23 share the empty body of branch 19.
        21 -> {
            val composer = receiver as Composer
            val changed = argument as Int
            val composerImpl = composer as Composer
            if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        22 -> {
            val composer = receiver as Composer
            val changed = argument as Int
            val composerImpl = composer as Composer
            if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        23 -> {
            val composer = receiver as Composer
            val changed = argument as Int
            val composerImpl = composer as Composer
            if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        24 -> {
            val composer = receiver as Composer
            val changed = argument as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                showMenuSection(
                    Modifier.padding(top = 6f.dp),
                    0,
                    false,
                    composerImpl,
                    6,
                    6
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Branches 25 to 28 also share the empty body of branch 19.
        25 -> {
            val composer = receiver as Composer
            val changed = argument as Int
            val composerImpl = composer as Composer
            if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        26 -> {
            val composer = receiver as Composer
            val changed = argument as Int
            val composerImpl = composer as Composer
            if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        27 -> {
            val composer = receiver as Composer
            val changed = argument as Int
            val composerImpl = composer as Composer
            if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        28 -> {
            val composer = receiver as Composer
            val changed = argument as Int
            val composerImpl = composer as Composer
            if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Any branch value not listed above, including negatives and values over 28, lands
            // here. It gets the same empty body as branch 19 rather than an error.
            val composer = receiver as Composer
            val changed = argument as Int
            val composerImpl = composer as Composer
            if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
    }
}
