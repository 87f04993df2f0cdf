/*
 * Holds the review-writing state: review params, user id, product code, name and image URL,
 * attachments, and whether only a rating is submitted. It also holds the content and confirmation
 * statuses, plus the side effect and one-shot message it exposes through its interfaces. Updates
 * such as BririNoFunction1 kinds 0 to 2 copy it and change selected fields.
 */
package app.flow24

import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.BaseState
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.IdleState
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ErrorEventMessage
import app.ui.message.ViewStateMarker

public data class DetailWriteReviewViewState(
    public val params: DetailReviewParams?,
    public val userId: Int?,
    public val contentState: DataHolder<*>,
    public val submitRatingOnly: Boolean?,
    public val productCode: String?,
    public val attachments: Attachments?,
    public val productName: String?,
    public val productImageUrl: String?,
    public val confirmationState: BaseState,
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<ErrorEventMessage>,
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * These are the start values: every nullable field is null, contentState is PrilaNorEmpty and
     * confirmationState is IdleState.instance. The sideEffect does nothing, and message is an
     * event wrapping null.
     */
    public constructor() : this(
        params = null,
        userId = null,
        contentState = PrilaNorEmpty,
        submitRatingOnly = null,
        productCode = null,
        attachments = null,
        productName = null,
        productImageUrl = null,
        confirmationState = IdleState.instance,
        sideEffect = SideEffect.doNothing(),
        message = OneShotEvent(
            null,
        ),
    )
}
