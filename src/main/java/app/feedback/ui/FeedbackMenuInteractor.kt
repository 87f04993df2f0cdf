/*
 * Transforms the feedback menu's incoming flow through a `RequestQueueProxy` wrapping this
 * interactor. A newer value cancels the previous unfinished transformation. The constructor
 * gathers device, app, user, tracking, config and validation collaborators for the proxy.
 * `getErrorText` also turns a text field's validation error into a displayable message.
 */
package app.feedback.ui

import app.feedback4.SectionIntentDispatcher
import app.feedback4.FeedbackSectionLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.device.DeviceInfoProvider
import app.mvi.Transformer
import app.permission.AppProvider
import app.resource.LocalizedText
import app.resource.TextStringResource
import app.sync2.ActionListLoader
import app.sync2.UserAgentProvider
import remoteconfig.RemoteConfig
import cz.pridador.base.utils.form.model.data.Value
import markers2.Marker
import tracking.TrackingRepository
import app.router.auth.UserRepository

internal class FeedbackMenuInteractor(
    private val deviceProvider: DeviceInfoProvider,
    private val appProvider: AppProvider,
    private val userRepository: UserRepository,
    private val lifecycleLog: TrackingRepository,
    private val requestLogger: ActionListLoader,
    private val remoteConfig: RemoteConfig,
    private val feedbackScheduler: Marker,
    private val userAgent: UserAgentProvider,
    private val attachmentValidator: SectionIntentDispatcher,
    private val formStateMapper: FeedbackSectionLoader,
    private val feedbackValidator: SectionIntentDispatcher,
    private val submitValidator: SectionIntentDispatcher,
) : Transformer {
    /**
     * The same `transformLatest` and proxy pattern as the other feedback interactors, so only the
     * latest value is processed to completion.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> {
        return this.transformLatest(
            RequestQueueProxy(
            interactor = this@FeedbackMenuInteractor
        ))
    }

    /**
     * Returns null when the value is null or carries no validation error. Otherwise it joins the
     * error and the label, so error "Required" with label "Email" gives "Required: Email".
     */
    fun getErrorText(textValue: Value.TextValue?): TextStringResource? {
        return when {
            textValue?.validationError != null -> {
                LocalizedText.fromString(
                    textValue.validationError + ": " + textValue.label
                )
            }
            else -> null
        }
    }
}
