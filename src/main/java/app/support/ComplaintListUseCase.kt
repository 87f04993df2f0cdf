/*
 * Drives the complaint list screen from a flow of optional forms and emits handler results. It
 * first emits the formHandler result. For each input it checks authorization, resolves the form
 * and loads the complaints. It then combines the active list with the archive state, and each pair
 * goes through BuildComplaintsItems. Any thrown error, including the login check, is routed to
 * errorHandler.
 */
package app.support

import app.api.fetch.ComplaintRepository
import app.common.util.ErrorHandler
import app.errorhandling.handleErrors
import app.mvi.Transformer
import app.mvi.execute
import app.navigation9.AnalyticsApiProvider
import app.output.ComplaintFlowTransformer
import app.prefs.Preferences
import app.router.auth.UserRepository
import app.complaint.ComplaintListIntentDispatcher
import app.complaint.ComplaintListIntentDispatcher2
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.repository.LoginRequiredException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * The three handlers are public because BuildComplaintsItems calls them through its owner
 * reference.
 */
internal class ComplaintListUseCase(
    repository: ComplaintRepository,
    private val userWebRepository: Preferences,
    private val userRepository: UserRepository,
    analyticsApiProvider: AnalyticsApiProvider,
    val formHandler: ComplaintListIntentDispatcher,
    val listHandler: ComplaintListIntentDispatcher2,
    val errorHandler: ComplaintListIntentDispatcher2,
) : Transformer<Form?, Any?> {
    private val complaintsSource = ComplaintFlowTransformer(repository, { it }, { it })
    private val analyticsSource = ComplaintListInteractor(repository, analyticsApiProvider, { it }, { it })
    /**
     * This field is public because BuildComplaintsItems reads the repository's complaint settings
     * through it.
     */
    val complaintDataLoader = ComplaintDataLoader(repository)

    /**
     * transformLatest restarts the whole chain for each new form, cancelling the loads still
     * running for the previous one.
     */
    override fun Flow<Form?>.transform(): Flow<Any?> =
        transformLatest { value ->
            val authorization = userRepository.authorization.first()
            // This is thrown inside the flow, so handleErrors below turns it into an errorHandler
            // result.
            if (!authorization.isAuthorized()) throw LoginRequiredException(null)
            // Without a form from the input, the complaints form comes from the user navigation
            val form = value ?: when (val navigation = userWebRepository.getUserNavigation().first()) {
                is Authorization.Authorized -> navigation.data
                is Authorization.Unauthorized -> navigation.data
            }.complaints.form
            // Each Complaints emission rebuilds the combined pipeline, and the previous pipeline
            // is cancelled.
            emitAll(
                complaintsSource.execute(form, null).transformLatest { complaints ->
                    val input = Input(form, null)
                    // combine waits until both sources have emitted and then emits again whenever
                    // either one emits. Because hideCancelledValue is passed as null, the archive
                    // title never gets infoText and hideCancelled stays false.
                    emitAll(
                        combine(
                            analyticsSource.run { flowOf(input).transform() },
                            complaintDataLoader.run { flowOf(input).transform() },
                        ) { list, result ->
                            BuildComplaintsItems(this@ComplaintListUseCase, complaints, null, form)(list, result)
                        }
                    )
                }
            )
        }.onStart { emit(formHandler()) }
            .handleErrors { throwable -> errorHandler(ErrorHandler.fromThrowable(throwable)) }

}
