package userweb

/** Repository of the user's web navigation that the router proxy screen receives. */
interface UserWebNavigationRepository
