package app.action.routing

/**
 * The URI resolving provider that Koin hands out (the "uriResolvingProvider" of the web and
 * payment screens). [app.action.send.UriNavigator] implements it; every user casts it to
 * UriNavigator before calling resolveUri, so the interface itself declares no members.
 */
interface HttpLogger
