package account.userform

/**
 * The marker of an empty result: the user sections with nothing loaded yet (an idle form maps to
 * it), and the value emitted in place of an empty response, so collectors can tell it apart from a
 * null element.
 */
internal object EmptyValue
