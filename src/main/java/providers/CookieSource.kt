package providers

/** Gives the device's platform cookie, read from [configRepository] (a DeviceInfoProvider) by ActionDispatcher case 24. */
class CookieSource(@JvmField val configRepository: Any?)
