/*
 * Turns each Unit trigger into a stream of section states for the account overview. It reads the
 * first authorized navigation, sends its account overview form, keys the returned sections, picks
 * the action to load, and passes that action with the section list to SectionDataUseCase. The
 * states from SectionDataUseCase are collected with a ForwardingCollector given this channel flow
 * and this use case. Because of flatMapConcat, triggers are handled one after another.
 */
package account.userform

import app.cache.ForwardingCollector
import app.cache.ItemKey
import app.cache.toKeyedItemList
import app.form.FormService
import app.form.sendForm
import app.mvi.Transformer
import app.mvi.execute
import app.user.NavigationRepository
import app.router.auth.UserRepository
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.api.user.web.api.model.data.AuthorizedUserNavigation
import cz.pridador.base.lib.account.model.user.response.UserAccountOverview
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch

class AccountOverviewUseCase(
    private val userWebNavigationRepository: NavigationRepository,
    private val userWebRepository: UserRepository,
    private val formServiceKtor: FormService,
    private val loadSectionData: SectionDataUseCase
) : Transformer<Unit, SectionDataState> {

    override fun Flow<Unit>.apply(): Flow<SectionDataState> = flatMapConcat {
        channelFlow {
            launch {
                // Only the first navigation value is taken, and later emissions are ignored for
                // this trigger.
                val navigation: AuthorizedUserNavigation =
                    userWebNavigationRepository.observeNavigation().authorizedOrThrow().first()

                val userAccountOverview = cz.pridador.base.lib.account.model.user.data.UserAccountOverview(
                    formServiceKtor.sendForm<UserAccountOverview>(navigation.userAccountOverview.form)
                )

                // Each section is keyed by its hashCode as a string, the same keying
                // SectionDataUseCase uses when it rebuilds the list.
                val sections = userAccountOverview.sections.toKeyedItemList { section ->
                    ItemKey(section.hashCode().toString(), false)
                }

                // Falls back to the company section when no section is selected.
                val selectedSection = userAccountOverview.sections.find { it.isSelected }
                // If no section is selected and companySectionAction is null, requireNotNull
                // throws and the flow fails.
                val sectionAction: AppAction = selectedSection?.onActionClick
                    ?: requireNotNull(userAccountOverview.companySectionAction)

                loadSectionData.execute(LoadSectionDataUseCaseData(sectionAction, sections), null)
                    .collect(ForwardingCollector(this@channelFlow, this@AccountOverviewUseCase))
            }
        }
    }
}
