/*
 * Routes each emitted value through one of a fixed set of filters or mappings, chosen by the
 * integer given at construction, and forwards the result to the wrapped collector. Most branches
 * expect a Pair of an intent and a view state. Filter branches forward the whole Pair only when
 * the intent has a given subtype. Mapping branches instead pull one field out of the intent or the
 * state, or build a parameter object from both. The branch never changes after construction, so
 * one instance always applies the same rule.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.wizard.effects

import cz.pridador.base.api.account.api.model.data.AccountInfoData
import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoIntent
import cz.pridador.base.lib.apprating.viewmodel.AppRatingIntent
import cz.pridador.base.lib.wizard.model.WizardInfo
import cz.pridador.base.lib.wizard.viewmodel.WizardIntent
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.ConfirmIntent
import app.mvi.SuccessResult
import rating.AppImprovementEffect
import app.marker3.CollectorScope
import app.setup.wizard.WizardPermissionParams
import app.setup.wizard.WizardRunParams
import app.wizard2.WizardState

/**
 * Collector shared by several flows; [branch] selects how an emitted value is
 * filtered or mapped before it is passed on to [delegate].
 */
internal class IntentEffectMapper<T>(
    private val delegate: FlowCollector<T>,
    private val branch: Int,
) : FlowCollector<Any> {

    /**
     * Each `as` to a concrete type throws ClassCastException when the value has a different shape,
     * so every branch relies on its caller sending exactly the layout it reads. The casts to T are
     * unchecked because of erasure, so a wrong T only fails later, where the delegate uses the
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        when (branch) {
            // Branches 0 to 3, 8 to 17, 26 and 27 forward the Pair unchanged, keeping the state
            // next to the intent. An intent of any other subtype is dropped without error, and the
            // delegate receives nothing for it.
            0 -> if ((value as Pair<*, *>).first is AppRatingIntent.OnMaybeLaterClicked) {
                delegate.emit(value as T)
            }
            1 -> if ((value as Pair<*, *>).first is AppRatingIntent.OnSendRatingClicked) {
                delegate.emit(value as T)
            }
            2 -> if ((value as Pair<*, *>).first is AppRatingIntent.OnReloadClicked) {
                delegate.emit(value as T)
            }
            3 -> if ((value as Pair<*, *>).first is AppRatingIntent.OnRatingSent) {
                delegate.emit(value as T)
            }
            // Branches 4, 5, 21, 23 and 28 cast the intent without first testing its type, so an
            // intent of a different subtype throws instead of being skipped.
            4 -> delegate.emit((value as Pair<*, *>).first.let { (it as AppRatingIntent.OnRatingClicked).rating } as T)
            5 -> delegate.emit((value as Pair<*, *>).first.let { (it as AppRatingIntent.OnAppImprovementTextChanged).text } as T)
            6 -> {
                // The three fields are copied from one state instance, so the emitted effect never
                // mixes text, rating and visibility from different states.
                val vs = ((value as Pair<*, *>).second) as AppRatingViewState
                delegate.emit(
                    (AppImprovementEffect(vs.appImprovementText, vs.rating, vs.appImprovementVisible)) as T,
                )
            }
            // When the nav command is null, nothing is emitted for this value.
            7 -> ((value as Pair<*, *>).second as AppRatingViewState)
                .ratingSentNavCommand?.let { delegate.emit(it as T) }

            8 -> if ((value as Pair<*, *>).first is WizardIntent.OnLoadWizard) {
                delegate.emit(value as T)
            }
            9 -> if ((value as Pair<*, *>).first is WizardIntent.OnViewInitialized) {
                delegate.emit(value as T)
            }
            10 -> if ((value as Pair<*, *>).first is WizardIntent.OnRetryClick) {
                delegate.emit(value as T)
            }
            11 -> if ((value as Pair<*, *>).first is WizardIntent.OnViewInitialized) {
                delegate.emit(value as T)
            }
            12 -> if ((value as Pair<*, *>).first is WizardIntent.OnRestoreWizard) {
                delegate.emit(value as T)
            }
            13 -> if ((value as Pair<*, *>).first is WizardIntent.OnViewInitialized) {
                delegate.emit(value as T)
            }
            14 -> if ((value as Pair<*, *>).first is WizardIntent.OnBackPressed) {
                delegate.emit(value as T)
            }
            15 -> if ((value as Pair<*, *>).first is WizardIntent.OnViewInitialized) {
                delegate.emit(value as T)
            }
            16 -> if ((value as Pair<*, *>).first is WizardIntent.OnShowPreviousScreenClicked) {
                delegate.emit(value as T)
            }
            17 -> if ((value as Pair<*, *>).first is WizardIntent.OnPermissionsClosed) {
                delegate.emit(value as T)
            }
            // Branches 18 to 20 forward the first element of any Pair with no type test,
            // discarding the state.
            18 -> delegate.emit((value as Pair<*, *>).first as T)
            19 -> delegate.emit((value as Pair<*, *>).first as T)
            20 -> delegate.emit((value as Pair<*, *>).first as T)
            21 -> delegate.emit((value as Pair<*, *>).first.let { (it as WizardIntent.OnViewInitialized).resultReceiver } as T)
            22 -> {
                // Here the Pair holds WizardInfo first and the CollectorScope second, not an
                // intent and a state.
                val intent = (value as Pair<*, *>).first as WizardInfo
                // The scope is passed on as the receiver inside WizardRunParams, together with the
                // wizard and its forceRun flag.
                val collector =
                    (value.second) as CollectorScope<Unit?>
                delegate.emit(
                    WizardRunParams(intent.wizard, intent.forceRun, collector) as T,
                )
            }
            23 -> delegate.emit((value as Pair<*, *>).first.let { (it as WizardIntent.OnViewInitialized).resultReceiver } as T)
            24 -> {
                // The delegate receives a value only when contentState is a SuccessResult with
                // non-null data, which must be a WizardInfo. Any other content state emits
                // nothing.
                val ds = ((value as Pair<*, *>).second as WizardState).contentState
                (ds as? SuccessResult<*>)?.data?.let { delegate.emit((it as WizardInfo) as T) }
            }
            // Expects a nested pair, ((OnPermissionsClosed, WizardState), CollectorScope); the
            // permissions are read only after contentState proves to be a SuccessResult, so in any
            // other state the intent is dropped.
            25 -> {
                val outer = value as Pair<*, *>
                val inner = outer.first as Pair<*, *>
                val collector =
                    (outer.second) as CollectorScope<Unit?>
                // For example, a Pair of (OnPermissionsClosed, a state whose contentState is
                // loading) paired with a scope ends here with no emission.
                val ds = ((inner.second) as WizardState).contentState
                (ds as? SuccessResult<*>)?.let { success ->
                    val perms = (inner.first as WizardIntent.OnPermissionsClosed).permissions
                    delegate.emit(
                        WizardPermissionParams(
                            permissions = perms,
                            wizardInfo = success.data as WizardInfo,
                            resultReceiver = collector,
                        ) as T,
                    )
                }
            }
            // Branches 26 to 28 follow the same filter and extract pattern for billing intents.
            26 -> if ((value as Pair<*, *>).first is BillingInfoIntent.OnViewInitialized) {
                delegate.emit(value as T)
            }
            27 -> if ((value as Pair<*, *>).first is BillingInfoIntent.OnToolbarArrowClicked) {
                delegate.emit(value as T)
            }
            // Any branch number not matched above, including a negative one, falls to the final
            // case. That case casts the raw value itself, not a Pair, to AccountInfoData and wraps
            // it in a ConfirmIntent.
            28 -> delegate.emit((value as Pair<*, *>).first.let { (it as BillingInfoIntent.OnViewInitialized).info } as T)
            else -> delegate.emit(ConfirmIntent(value = value as AccountInfoData<*>) as T)
        }
    }
}
