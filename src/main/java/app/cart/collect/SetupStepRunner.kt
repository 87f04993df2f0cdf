/*
 * Implements one two-argument function object whose behaviour is fixed by the integer kind set at
 * construction, with the captured values first and second cast differently for each kind. Kinds 0,
 * 1 and 2 act as composable content: invoke reads the composer and change flags from its
 * arguments, then either emits a centered row, a text-style wrapper or a top-start box around the
 * captured content, or skips the group. Any other kind makes invoke start runStep as a coroutine
 * on the supplied continuation. runStep checks for an app update (kind 3), a missing country
 * choice (kind 4) or remote config readiness (other kinds), and wraps each outcome in a Result.
 * All three fields are read-only, so an instance takes the same branch on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.cart.collect

import app.analytics2.AnalyticsUserPropertiesReporter
import app.coroutines.MultiStageSuspendLambda
import app.diagnostics.AnalyticsEventTracker
import app.navigation9.AnalyticsApiProvider
import setup.update.UpdateDialogChecker
import app.marker3.CollectorScope
import kotlinx.coroutines.Dispatchers
import app.country2.CountrySelector
import cz.pridador.base.api.remoteconfig.api.model.data.FetchStatus
import cz.pridador.base.api.setup.navigation.model.data.AppUpdateParams
import cz.pridador.base.lib.settings.navigation.command.country.CountrySettingsCommand
import cz.pridador.base.lib.setup.navigation.command.AppUpdateCommand
import errorhandling.ErrorHandlerHolder
import app.remoteconfig.filter.FeatureFlags
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigationimpl.SetupNavigationRouterImpl
import remoteconfig.RemoteConfig
import settings.SettingsRouter
import setup.SetupNavigationRouter
import setupsteps.AppUpdateStepResult
import setupsteps.CountrySettingsStepResult
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Typography
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize

/**
 * Shared implementation for several two-argument functions, selected by [kind]:
 * 0..2 are composable content blocks, 3..5 are setup steps invoked with Unit and a continuation.
 */
class SetupStepRunner : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in both invoke and runStep; it must agree with what first and second
     * hold, because every branch casts them without checking.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the first captured value; its type depends on kind, such as PaddingValues for kinds 0
     * and 2 or Typography for kind 1.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(kind: Int, first: Any?, second: ((Any?, Any?) -> Any?)?) {
        // Only this constructor can set kind 0 or 1; the caller must pass values that match the
        // casts in the chosen invoke branch.
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(content: androidx.compose.runtime.internal.ComposableLambda?, scope: PaddingValues?) {
        // Kind 2 stores the padding in first and the content in second, the reverse of the
        // parameter order.
        kind = 2
        second = content
        first = scope
    }

    constructor(appUpdateProvider: UpdateDialogChecker, setupNavigationRouter: SetupNavigationRouter) {
        // Kind 3 requires the router to be a SetupNavigationRouterImpl at runtime, because runStep
        // casts it to that class.
        kind = 3
        first = appUpdateProvider
        second = setupNavigationRouter
    }

    constructor(countrySetupManager: CountrySelector, settingsRouter: SettingsRouter) {
        kind = 4
        first = countrySetupManager
        second = settingsRouter
    }

    constructor(remoteConfig: RemoteConfig, analyticsApiProvider: AnalyticsApiProvider) {
        // Kind 5 falls into the else branches of both runStep and invoke.
        kind = 5
        first = remoteConfig
        second = analyticsApiProvider
    }

    /** Reports user properties, waits for the remote config fetch and reports a non-successful status. */
    suspend fun awaitRemoteConfig(timeout: Duration) {
        // The captured first value is used as FeatureFlags here and in runStep, and second as
        // AnalyticsEventTracker.
        val featureFlags = first as FeatureFlags
        ((second as AnalyticsEventTracker).analyticsHelper.userPropertiesReporter as AnalyticsUserPropertiesReporter)
            .reportUserProperties()
        // The fetch is awaited with the given timeout before the status is read, so the check
        // below sees the outcome of this attempt.
        featureFlags.fetch(timeout, false)
        val status = featureFlags.fetchStatus()
        if (status != FetchStatus.SUCCESS) {
            val exception = Exception("RemoteConfig was initialized with status: $status")
            // When no handler is installed, the failed status is not reported anywhere.
            ErrorHandlerHolder.handler?.invoke(exception)
        }
    }

    /**
     * Reached from invoke only for kinds other than 0, 1 and 2; runCatching turns any thrown
     * error, including a failed cast, into a failed Result.
     */
    suspend fun runStep(): Result<Any?> =
        when (kind) {
            3 -> runCatching {
                // A successful Result holds null when no update dialog is needed, so the caller
                // has nothing to run.
                val updateAvailable = (first as UpdateDialogChecker).shouldShowUpdateDialog()
                if (updateAvailable) {
                    // The same CollectorScope goes into the command and the step result, so whoever
                    // runs the command completes the object the caller waits on.
                    val result = CollectorScope<Unit>()
                    val router = second as SetupNavigationRouterImpl
                    val params = AppUpdateParams.START_UPDATE
                    AppUpdateStepResult(AppUpdateCommand(router.commandSource, params, result), result)
                } else {
                    null
                }
            }

            4 -> runCatching {
                // selectCountry returning false means no country is set yet, which is the case
                // that produces a step.
                val countrySelected = (first as CountrySelector).selectCountry()
                if (!countrySelected) {
                    // As with kind 3, one CollectorScope is shared by the command and the step
                    // result.
                    val result = CollectorScope<Unit>()
                    CountrySettingsStepResult(CountrySettingsCommand(result), result)
                } else {
                    null
                }
            }

            else -> runCatching {
                // Example: NO_FETCH_YET or UNKNOWN takes the blocking path below, while any other
                // status, SUCCESS included, takes the background path.
                val status = (first as FeatureFlags).fetchStatus()
                if (listOf(FetchStatus.NO_FETCH_YET, FetchStatus.UNKNOWN).contains(status)) {
                    // Waits for a fetch for up to 3000 ms, which is 3 seconds.
                    awaitRemoteConfig(3000L.toDuration(DurationUnit.MILLISECONDS))
                } else {
                    // The launched job is not joined, so runStep returns at once and any failure
                    // in that job stays outside the returned Result.
                    CoroutineScope(Dispatchers.Default)
                        .launch(block = MultiStageSuspendLambda(this, null, 23) as suspend CoroutineScope.() -> Unit)
                }
                // Both paths produce Unit, so callers can only tell success from failure.
                Unit
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // p2 carries the change flags and p1 the composer, the order used by all three
                // composable kinds.
                val changed = (p2 as Number).toInt()
                val composer = p1 as androidx.compose.runtime.Composer
                // Example: changed = 2 or 6 leaves the low two bits at 2, so the first argument is
                // false and the composer may skip; the lowest bit is passed as the second
                // argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = androidx.compose.ui.Modifier.Companion.defaultMinSize(minWidth = ButtonDefaults.MinWidth, minHeight = ButtonDefaults.MinHeight).padding(
                        first as androidx.compose.foundation.layout.PaddingValues,
                    )
                    val content = second as androidx.compose.runtime.internal.ComposableLambda
                    // The row centers its children horizontally and aligns them vertically in the
                    // middle, inside a box at least the default button size.
                    val measurePolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.Companion.CenterVertically, composer, 54)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val createNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    // The key hash is written when the node is new or the remembered value differs
                    // from it, which avoids a redundant write when the two match.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        app.common4.ComposerUtils.setCompositeKeyHash(composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // The content runs after the node's measure policy, locals and modifier are
                    // set, and before endNode closes it.
                    content.invoke(androidx.compose.foundation.layout.RowScopeInstance, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val changed = (p2 as Number).toInt()
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps the captured content so that text inside it defaults to the bodyLarge
                    // style of the captured typography.
                    TextCalls.ProvideTextStyle(
                        (first as Typography).bodyLarge,
                        second as (androidx.compose.runtime.Composer, Int) -> Unit,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val changed = (p2 as Number).toInt()
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val content = second as androidx.compose.runtime.internal.ComposableLambda
                    val scope = first as PaddingValues
                    // Same node sequence as kind 0, but as a box that aligns children to the top
                    // start, with a bare modifier.
                    val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(androidx.compose.ui.Modifier.Companion)
                    val createNode = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        app.common4.ComposerUtils.setCompositeKeyHash(composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // The captured PaddingValues is handed to the content as its first argument
                    // instead of being applied as padding.
                    content.invoke(scope, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Bound to this instance, so runStep sees the same kind and captured values.
                val step: suspend () -> Any? = this::runStep
                // p1 is ignored and p2 must be the caller's continuation; the call returns the
                // step's Result directly or the suspension marker if runStep suspends.
                return step.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
            }
        }
    }
}
