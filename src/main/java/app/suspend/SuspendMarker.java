package app.suspend;

import cz.pridador.base.lib.account.model.changepassword.data.ChangePasswordState;
import kotlin.coroutines.Continuation;

/**
 * The password change source as its callers use it: changePasswordCoroutine asks it to change the password.
 */
public interface SuspendMarker {
    /**
     * suspend fun changePassword(...) in compiled form (trailing Continuation).
     */
    Object changePassword(String currentPassword, String newPassword, String newPasswordConfirm, int id, String token,
            Continuation<? super ChangePasswordState> continuation);
}
