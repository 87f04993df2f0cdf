package signalr

/**
 * The app-wide owner of the core SignalR connections, bound once in Koin and handed to the
 * navigation component, the session interceptor and the country/locale change commands.
 *
 * Callers only hold it and pass it on; the ones that tear the live connections down (country or
 * locale change, forced logout) cast it to its implementation,
 * [app.serverconfig2.ServerConfigModule], which keeps the connection repository.
 */
interface CoreSignalRManager
