package creator

/**
 * Builds a view model from the arguments a screen is restored with; the view model factories implement it, and
 * FunctionScreenRestorer calls it as a one-argument function.
 */
interface ViewModelCreator<in P, out R> : (P) -> R
