package app.chat.data

/**
 * What loading a chat's messages ends with: the messages ([SuccessState]) or an error ([ErrorState]).
 */
public sealed interface CancellationReasonContinuation
