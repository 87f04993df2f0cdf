/*
 * Defines the three button-click requests the intro login screen sends to its view model.
 */
package cz.pridador.base.lib.setup.viewmodel.login

import app.mvi.Request

sealed class IntroLoginIntent: Request {
    data object OnSignInClicked: IntroLoginIntent()

    data object OnSignUpClicked: IntroLoginIntent()

    data object OnSkipClicked: IntroLoginIntent()
}
