package user

/** State of the signed-in user's profile; the setup (home proxy) screen's interactor holds it. */
interface UserProfileState
