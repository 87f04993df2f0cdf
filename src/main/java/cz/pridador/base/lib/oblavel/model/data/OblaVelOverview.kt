/*
 * Maps an overview network response into an app-side model, converting each nested part through
 * its own type. The phase id goes through OblaVelPhase.get, the savings, buy actions and referral
 * go through their constructors, and the action responses go through toAppAction. The state
 * description text is parsed for its formatting and rebuilt as a formatted text resource. Private
 * extension helpers on the response do the per-field conversions, so the primary constructor only
 * receives finished values.
 */
package cz.pridador.base.lib.oblavel.model.data

import appaction.toAppAction
import cz.pridador.base.lib.oblavel.model.response.OblaVelOverview as AppOblaVelOverviewResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.resource.LocalizedText
import textformat.formatted
import textformat.toFormattedTextResult
import app.richtext.SingleFormattedTextResource

public data class OblaVelOverview(
    public val state: String,
    public val isLocked: Boolean,
    public val stateDescription: SingleFormattedTextResource,
    public val statePhase: OblaVelPhase,
    public val productImgUrl: String,
    public val enableOblaVelAction: AppAction?,
    public val alzaPremiumCancelReasonsAction: AppAction?,
    public val buyOblaVelActions: List<OblaVelAction>?,
    public val savings: OblaVelSavings,
    public val addCardBeforeEnableOblaVelAction: AppAction?,
    public val referral: OblaVelReferral?,
) {
    /**
     * Optional response parts stay null rather than getting defaults. A missing buy-actions list
     * gives null rather than an empty list, while an empty list maps to an empty list. A phase id
     * with no matching entry becomes UNKNOWN.
     */
    public constructor(response: AppOblaVelOverviewResponse) : this(
        state = response.state,
        isLocked = response.isLocked,
        stateDescription = response.getStateDescription(),
        statePhase = OblaVelPhase.get(response.statePhase),
        productImgUrl = response.productImgUrl,
        enableOblaVelAction = response.getEnableOblaVelAction(),
        alzaPremiumCancelReasonsAction = response.getOblaVelCancelReasonAction(),
        buyOblaVelActions = response.buyAlzaPremiumActions?.map { OblaVelAction(it) },
        savings = OblaVelSavings(response.savings),
        addCardBeforeEnableOblaVelAction =
            response.getAddCardBeforeEnableOblaVelAction(),
        referral = response.getReferral(),
    )
}

// Parses the response text into its plain text and formats and wraps both as a text resource.
private fun AppOblaVelOverviewResponse.getStateDescription(): SingleFormattedTextResource {
    val parsed = TextToBeFormatted(stateDescription).toFormattedTextResult()
    val text = parsed.text
    val formats = parsed.textFormats
    return SingleFormattedTextResource(LocalizedText.formatted(text, formats), formats, false)
}

/**
 * Each action helper returns null when its response field is absent, and otherwise returns that
 * field's toAppAction conversion.
 */
private fun AppOblaVelOverviewResponse.getEnableOblaVelAction(): AppAction? =
    enableAlzaPremiumAction?.toAppAction()

private fun AppOblaVelOverviewResponse.getOblaVelCancelReasonAction(): AppAction? =
    alzaPremiumCancelReasonsAction?.toAppAction()

private fun AppOblaVelOverviewResponse.getAddCardBeforeEnableOblaVelAction(): AppAction? =
    addCardBeforeEnableAlzaPremiumAction?.toAppAction()

/**
 * The referral is wrapped only when it is present, by passing the response referral to the
 * OblaVelReferral constructor.
 */
private fun AppOblaVelOverviewResponse.getReferral(): OblaVelReferral? =
    referral?.let(::OblaVelReferral)
