/*
 * Builds one of fourteen branches' objects on each call, chosen by the index fixed at
 * construction. Every branch fetches its dependencies from the scope, then passes them to a
 * constructor, so each invoke returns a new object. Indices 0 and 1 build the same MainInteractor,
 * and indices 5 to 7 differ only in the number handed to IndexedClientCommand.
 */
package app.factories

import app.client.ApiClient
import app.content.ContentRepository
import app.contentusecase.ContentInteractor
import app.datasource.LocalDataSource
import app.dispatch.DispatcherProvider
import app.flags.FlagStore
import app.handlers.ClientAction
import app.handlers.ClientCommand
import app.handlers.IndexedClientCommand
import app.handlers.PathRecorder
import app.handlers.PathReporter
import app.injection.DependencyScope
import app.injection.params.InjectionParameters
import app.interactor.MainInteractor
import app.interactor.MainReader
import app.qualifier.QualifierFactory
import app.remote.RemoteRepository
import app.remoteusecase.FlagInteractor
import app.remoteusecase.RemoteInteractor
import app.remoteusecase.TrackedRemoteInteractor
import app.repository.MainRepository
import app.tracking.Tracker
import cz.pridador.base.utils.navigation.model.data.Meta

/**
 * Acts as a no-argument function returning Any, so the built object carries no static type.
 */
class ServiceFactory(
    private val scope: DependencyScope,
    private val index: Int
) : () -> Any {

    /**
     * Accepts injection parameters but keeps only scope and index, so the built object never
     * depends on them.
     */
    constructor(scope: DependencyScope, parameters: InjectionParameters, index: Int) : this(scope, index)

    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val repository = scope.get(MainRepository::class, null)
                // The unchecked as casts throw if the scope hands back an object of another type;
                // nothing here catches that.
                val dataSource = scope.get(LocalDataSource::class, null) as LocalDataSource
                MainInteractor(repository as MainRepository, dataSource)
            }
            1 -> {
                val repository = scope.get(MainRepository::class, null)
                val dataSource = scope.get(LocalDataSource::class, null) as LocalDataSource
                MainInteractor(repository as MainRepository, dataSource)
            }
            2 -> {
                val repository = scope.get(MainRepository::class, null) as MainRepository
                MainReader(repository)
            }
            3 -> {
                // Meta is looked up under the userNavigationPath qualifier, and index 9 uses the
                // same lookup for PathReporter.
                val qualifier = QualifierFactory.named("userNavigationPath")
                val meta = scope.get(Meta::class, qualifier) as Meta
                PathRecorder(meta)
            }
            4 -> {
                val client = scope.get(ApiClient::class, null) as ApiClient
                ClientCommand(client)
            }
            5 -> {
                val client = scope.get(ApiClient::class, null) as ApiClient
                // Indices 5, 6 and 7 pass 0, 1 and 2 respectively as the second
                // IndexedClientCommand argument.
                IndexedClientCommand(client, 0)
            }
            6 -> {
                val client = scope.get(ApiClient::class, null) as ApiClient
                IndexedClientCommand(client, 1)
            }
            7 -> {
                val client = scope.get(ApiClient::class, null) as ApiClient
                IndexedClientCommand(client, 2)
            }
            8 -> {
                val client = scope.get(ApiClient::class, null) as ApiClient
                ClientAction(client)
            }
            9 -> {
                val qualifier = QualifierFactory.named("userNavigationPath")
                val meta = scope.get(Meta::class, qualifier) as Meta
                PathReporter(meta)
            }
            10 -> {
                val repository = scope.get(ContentRepository::class, null) as ContentRepository
                ContentInteractor(repository)
            }
            11 -> {
                // The first two lookups are cast only inside the constructor call, after Tracker
                // has been fetched and cast.
                val remote = scope.get(RemoteRepository::class, null)
                val dispatchers = scope.get(DispatcherProvider::class, null)
                val tracker = scope.get(Tracker::class, null) as Tracker
                TrackedRemoteInteractor(remote as RemoteRepository, dispatchers as DispatcherProvider, tracker)
            }
            12 -> {
                val flagStore = scope.get(FlagStore::class, null) as FlagStore
                // FlagInteractor always gets 0 as its second argument here.
                FlagInteractor(flagStore, 0)
            }
            else -> {
                // Reached for 13 and for every other index outside 0 to 12, including negatives.
                val remote = scope.get(RemoteRepository::class, null)
                val dispatchers = scope.get(DispatcherProvider::class, null) as DispatcherProvider
                RemoteInteractor(remote as RemoteRepository, dispatchers)
            }
        }
    }
}
