package app.web.effect

/**
 * What a web navigation ends with: a command to run ([SuccessResult]) or a localized error
 * ([ErrorResult]).
 */
internal abstract class NavigationResult
