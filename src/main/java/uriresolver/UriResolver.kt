package uriresolver

/**
 * Marks a service that takes part in resolving URIs: WebUriResolver implements it to hand the URI
 * resolving provider and the server configuration to NavigationWebViewClient. It declares no members.
 */
interface UriResolver
