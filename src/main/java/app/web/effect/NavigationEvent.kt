package app.web.effect

/**
 * What checking a web URL leads to: a command to run ([NavCommand]) or a URL that passed the checks
 * ([UrlSuccess]), as UrlCheckLambda emits them and NavigationFlowLambda carries them.
 */
internal abstract class NavigationEvent
