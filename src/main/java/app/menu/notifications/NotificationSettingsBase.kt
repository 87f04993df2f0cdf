/*
 * Abstract base that gives NotificationSettingsContract implementations a user repository and a
 * notification provider.
 */
package app.menu.notifications

import app.router.auth.UserRepository
import provider.NotificationProvider
import settings.NotificationSettingsContract

abstract class NotificationSettingsBase(
    val userRepository: UserRepository,
    val notificationProvider: NotificationProvider
) : NotificationSettingsContract
