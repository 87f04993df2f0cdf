package app.lifecycle2

/**
 * The type the analytics module binds its session event tracker under (ModuleDefinition kind 5,
 * qualified by the tracker's own class). No caller reads a member of it.
 */
interface EventSource
