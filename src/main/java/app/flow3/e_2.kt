package app.flow3

import kotlinx.coroutines.flow.Flow

/** The type that merge and ErrorHandlerHolder.combineFlows results are declared with: a Flow. */
typealias e_2 = Flow<Any?>
