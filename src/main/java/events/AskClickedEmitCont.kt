package events

/**
 * Continuation state of an emit whose result is read back through MultiLambda kind 11: value holds
 * what the suspended emit produced, and the lambda returns it whatever its input is.
 */
class AskClickedEmitCont(@JvmField var value: Any?)
