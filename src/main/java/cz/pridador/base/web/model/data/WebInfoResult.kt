/*
 * The two possible outcomes of a web info: Ok or Cancel.
 */
package cz.pridador.base.web.model.data

sealed class WebInfoResult {
    object Ok : WebInfoResult()
    object Cancel : WebInfoResult()
}
