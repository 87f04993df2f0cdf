/*
 * Lets code in this package use the analytics parameter type by its short name.
 */
package app.coroutines

typealias AnalyticsParams = app.util2.AnalyticsParams
