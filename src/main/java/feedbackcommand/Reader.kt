package feedbackcommand

import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Feedback navigation router: builds the command that opens the feedback screen for an optional
 * customer (product) id and locale event id (the factory returns its FeedbackCommand). app.feedback6.FeedbackCommandFactory implements it;
 * the feedback view model, FeedbackStateReducer and FeedbackUriHandler hold it under this type and
 * cast it to that factory before calling [create].
 */
interface Reader {
    fun create(customerId: Int?, localeEventId: String?): SideEffect
}
