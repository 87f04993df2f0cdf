package app.account

import cz.pridador.base.lib.account.navigation.command.ExpiredStudentFormCommand
import cz.pridador.base.lib.account.navigation.command.PrivacyCommand
import cz.pridador.base.utils.navigation.command.SideEffect

/*
 * The commands of the account router. FeatureFlagHolder, the AccountRouter the Koin graph hands out,
 * overrides nothing ("every behaviour comes from the three implemented interfaces"), so each one is
 * the same for every router: it only builds the command and navigates nowhere itself.
 */

/** The expired student form (SubmitOrderUseCase, order error code 9). */
fun AccountRouter.expiredStudentForm(): SideEffect = ExpiredStudentFormCommand()

/** The privacy screen; [showAsDialog] picks its fullscreen dialog variant (PrivacyCommand). */
fun AccountRouter.privacy(showAsDialog: Boolean): SideEffect = PrivacyCommand(showAsDialog)

/**
 * The privacy settings, opened from a dialog (the privacy consents sheet, the courier tracking
 * map), so as the fullscreen privacy settings route that shows over it.
 */
fun AccountRouter.openPrivacySettings(): SideEffect = privacy(true)
