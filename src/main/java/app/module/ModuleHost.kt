package app.module

/**
 * What a module definition may be created for; [app.di.definitions.ModuleDefinitions] accepts one
 * in a constructor and ignores it. No code reads any member of it.
 */
interface ModuleHost
