package app.flow3

/** The name the compiled code gives the library's flow functions (see FlowKt). */
typealias w_2 = FlowKt
