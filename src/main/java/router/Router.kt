package router

/**
 * Navigation router of a screen.
 */
interface Router
