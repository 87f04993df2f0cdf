package mappers

import app.errors.ApiErrorTexts
import app.resource.LocalizedText
import cz.pridador.base.utils.repository.RepositoryException

/**
 * The text for the user that a throwable carries, or null when it carries none. Several mappers
 * share this class; [kind] picks one. Kind 8: a repository failure's own text (see
 * [ApiErrorTexts.messageOf]).
 */
class ErrorTextMapper(private val kind: Int) : (Throwable) -> LocalizedText? {

    override fun invoke(throwable: Throwable): LocalizedText? = when (kind) {
        8 -> (throwable as? RepositoryException)?.let { ApiErrorTexts.messageOf(it) }
        else -> throw IllegalArgumentException("Unknown error text mapper $kind")
    }
}
