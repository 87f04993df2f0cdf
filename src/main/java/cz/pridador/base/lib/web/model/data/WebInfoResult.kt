/*
 * Models the two outcomes of an info message, Cancel or Ok, each a payload-free singleton.
 */
package cz.pridador.base.lib.web.model.data

sealed class WebInfoResult {
    object Cancel : WebInfoResult()

    object Ok : WebInfoResult()
}
