package clientsettings

/**
 * Settings type whose name qualifies the settings [app.settings4.Callback] binding that
 * AppServiceProvider index 12 resolves (index 6 does the same with DeviceSettings). The callers use
 * the type only as that Koin qualifier; the stored fields are not shown by any caller.
 */
class ClientSettings
