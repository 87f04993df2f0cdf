package v9

/**
 * Interface the application class implements; nothing in the code calls a member of it.
 */
interface f_2
