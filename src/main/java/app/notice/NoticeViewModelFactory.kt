/*
 * Builds one of two objects when invoked, chosen by the integer id given at construction, from
 * collaborators reached through the presenter. Id 0 yields the NoticeViewModel, and any other id
 * yields a NoticeComposeHost that reads that view model back through presenter.viewModelLazy.
 */
package app.notice

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.messaging.AnalyticsViewModelFactoryProvider
import app.misc.MiscMarker
import app.announcement.ui.NoticeComposeHost
import cz.pridador.base.lib.event.notice.viewmodel.NoticeViewModel

internal class NoticeViewModelFactory(
    private val presenter: NoticePresenter,
    private val id: Int,
) : Function0<Any> {

    override fun invoke(): Any =
        when (id) {
            0 -> {
                // The result of onOpen() must be an AnalyticsViewModelFactoryProvider, or the cast
                // throws ClassCastException.
                val factoryProducer: ViewModelProvider.Factory = (presenter.onOpen() as AnalyticsViewModelFactoryProvider).create(null)
                // The provider is scoped to the host's ViewModelStore, so repeated calls against
                // the same store return the same NoticeViewModel instance.
                ViewModelProvider(
                    store = presenter.host.viewModelStore,
                    factory = factoryProducer,
                    defaultCreationExtras = presenter.host.defaultViewModelCreationExtras,
                )[NoticeViewModel::class.java]
            }
            else -> NoticeComposeHost(
                presenter.composeView() as ComposeView,
                presenter.host,
                presenter.viewModelLazy.value as NoticeViewModel,
                presenter.actionHandler() as MiscMarker,
            )
        }
}
