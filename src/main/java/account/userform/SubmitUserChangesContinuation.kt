/*
 * Sends the prepared form request and reports the outcome to the collector. On success it
 * refreshes the user update flow, then emits ValidDataState with the already validated sections.
 * On a ClientRequestException it reads the error form from the response body, reformats the
 * original section data with it and emits InvalidDataState; other exceptions propagate.
 */
package account.userform

import app.cache.KeyedItemList
import cz.pridador.base.lib.account.model.user.data.UserSectionFormatted
import cz.pridador.base.lib.account.model.user.data.UserSectionFormattedValue
import cz.pridador.base.utils.form.model.response.Form
import errorhandling.toException
import formmapping.toData
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.flow.FlowCollector
import io.ktor.client.statement.HttpStatement

internal suspend fun HttpStatement.submitUserChanges(
    interactor: UserSectionsInteractor,
    flow: FlowCollector<SubmitUserChangesResult>,
    sections: KeyedItemList<UserSectionFormattedValue>,
    submit: SubmitUserChangesData,
) {
    try {
        send {}
        // Runs before the emit, so if the refresh throws, no ValidDataState is emitted.
        interactor.userWebRepository.userUpdateFlow.refresh()
        flow.emit(ValidDataState(data = UserSectionFormatted(data = sections)))
    } catch (e: ClientRequestException) {
        // The server rejected the changes; its response carries the form with validation errors.
        val form = runCatching { e.response.body<Form>().toData() }.getOrNull()
            ?: throw e.toException()

        // If formatting fails, getOrThrow rethrows its error and nothing is emitted for this
        // submission.
        val formatted = interactor.formatSectionDataUseCase
            .format(submit.data.copy(form = form))
            .getOrThrow()
        flow.emit(InvalidDataState(formatted))
    }
}
