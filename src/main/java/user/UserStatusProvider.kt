package user

/** Provides the user's status; the setup (home proxy) screen's interactor holds it. */
interface UserStatusProvider
