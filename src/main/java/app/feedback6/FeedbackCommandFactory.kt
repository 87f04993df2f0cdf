/*
 * Builds a new FeedbackCommand on each create call. Each command pairs the injected settings store
 * and feature-flag repository with the given customerId and localeEventId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.feedback6

import app.session.UserSession
import cz.pridador.base.lib.feedback.navigation.command.FeedbackCommand
import featureflag.FeatureFlagRepository
import feedbackcommand.Reader
import app.permission.SettingsStore

class FeedbackCommandFactory(
    private val appFileSystemProvider: SettingsStore,
    configurationProvider: UserSession,
    private val featureFlagRepository: FeatureFlagRepository
) : Reader {

    /**
     * Nullable arguments are handed to FeedbackCommand unchanged, with no defaults applied here.
     */
    override fun create(
        customerId: Int?,
        localeEventId: String?
    ): FeedbackCommand {
        return FeedbackCommand(
            appFileSystemProvider,
            featureFlagRepository,
            customerId,
            localeEventId
        )
    }
}
