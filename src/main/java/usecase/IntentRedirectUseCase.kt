package usecase

/**
 * Use case of the setup (home proxy) screen that redirects the launch intent to the activity
 * resolved for it; its redirect side effect
 * (IntentRedirectUseCaseProcessInvokeSuspendLambdaInlinedSideEffectClosure1x1x5x1) keeps a
 * reference to it. Its resolving step (process) is not in the tree; the router proxy's
 * counterpart is app.router.command.IntentResolver.
 */
class IntentRedirectUseCase
