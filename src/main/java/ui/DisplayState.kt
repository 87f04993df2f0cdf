package ui

/**
 * What a screen is asked to show (see app.common.util.ErrorHandler.show); the implementations
 * decide how.
 */
interface DisplayState
