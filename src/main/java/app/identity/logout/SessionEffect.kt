package app.identity.logout

/** An effect of ending the session: CancelledState, Deferred or Completed. */
interface SessionEffect
