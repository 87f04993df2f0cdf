package app.navigation14

import app.mapping.MappingRegistry
import ei0.Destination
import hh.ResultUtils
import app.qualifier.QualifierFactory
import app.lookup.DestinationEntryFactory

// Registry holding the entry bound under the "global_destinations" qualifier.
val globalDestinations: MappingRegistry = MappingRegistry().also { registry ->
    ResultUtils.addMapping(
        registry,
        QualifierFactory.of("global_destinations"),
        Destination::class,
        DestinationEntryFactory(14),
    )
}
