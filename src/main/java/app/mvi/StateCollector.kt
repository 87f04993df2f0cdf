package app.mvi

/** Same as [EffectHandler]: how a use case treats an input that arrives while another runs. */
typealias StateCollector = EffectHandler
