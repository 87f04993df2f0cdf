package feedback

/**
 * The feedback provider that Koin hands to the feedback view models and to the account menu's
 * feedback toggle. Callers only pass it on; the toggle reaches its stored flag and live state
 * through the implementation (feedbackimpl.FeedbackProviderImpl), which no file declares yet.
 */
interface FeedbackProvider
