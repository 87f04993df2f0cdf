/*
 * Optional launch details of an intent; ACTION_VIEW equals Android's standard view action string.
 */
package cz.pridador.base.lib.setup.model.data.quadezo.input

data class OpenAppData(
    val data: String?,
    val action: String?,
    val referrer: String?,
) {

    companion object {
        const val ACTION_VIEW = "android.intent.action.VIEW"
    }

}
