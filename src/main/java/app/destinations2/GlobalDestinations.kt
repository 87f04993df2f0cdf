/*
 * Builds a single Koin module when the object is first initialized and exposes it as a JVM static
 * field. It binds ComposableRenderer and DestinationRenderer as factories under one shared
 * "global_destinations" qualifier, each with its own DefinitionFactory argument.
 */
package app.destinations2

import definitions.DefinitionFactory
import results.ResultUtils
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import renderers.ComposableRenderer
import renderers.DestinationRenderer

object GlobalDestinations {

    @JvmField
    val destinations: Module

    init {
        val registry = Module()
        ResultUtils.bindFactory(
            registry,
            named("global_destinations"),
            ComposableRenderer::class,
            DefinitionFactory(2),
        )
        ResultUtils.bindFactory(
            registry,
            named("global_destinations"),
            DestinationRenderer::class,
            DefinitionFactory(3),
        )
        destinations = registry
    }
}
