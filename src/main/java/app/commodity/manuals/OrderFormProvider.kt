package app.commodity.manuals

/**
 * The type under which Koin binds OrderFormSource (which declares no members of its own); nothing
 * calls a member through it, so none is declared here.
 */
interface OrderFormProvider
