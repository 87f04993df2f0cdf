package app.flow3

import kotlinx.coroutines.flow.Flow

/**
 * A stream of values handed to a callback for wrapping (FunctionCallback.transform passes the
 * upstream Flow itself), so it is the plain Flow type.
 */
typealias DataStream = Flow<Any?>
