package remoteconfig

/**
 * Holds the app's [RemoteConfig] for the account menu: Koin builds it from the bound RemoteConfig
 * (DefinitionDispatcher kind 2), and the account menu's click handler reads its switches through
 * [remoteConfig] (SwitchSupplier kind 19).
 */
class RemoteConfigWrapper(val remoteConfig: RemoteConfig)
