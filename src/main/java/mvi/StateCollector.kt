package mvi

/** The view models name the use-case modes under this package too; one enum serves both. */
typealias StateCollector = app.mvi.EffectHandler

/** Same as [StateCollector]. */
typealias ExecutionMode = app.mvi.EffectHandler
