package cz.pridador.base.utils.ktx

/**
 * An exception raised when a keyed list contains duplicate items.
 */
class KeyedListDuplicateItemException(
    message: String,
) : IllegalArgumentException(message)
