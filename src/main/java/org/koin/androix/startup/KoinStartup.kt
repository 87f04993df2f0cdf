package org.koin.androix.startup

/**
 * Marks the Application that defines the Koin configuration started by [KoinInitializer]; the
 * initializer refuses any other context.
 */
interface KoinStartup
