/*
 * Builds two shared localized labels once, during class initialization: a short progress text and
 * a message saying the download manager app must be enabled. Each label comes from
 * LabelFactory.translationOf, which receives the same phrase in Czech, German, English, French,
 * Hungarian, Slovak, Russian and Ukrainian, in that order.
 */
package app.download.text;

import app.resource.AllOptionsLabel;
import app.resource.LocalizedText;
import app.resource.LabelFactory;

/**
 * Shared download texts, each given in eight languages in a fixed argument order that
 * LabelFactory.translationOf relies on.
 */
public abstract class DownloadTexts {
    /**
     * Assigned after progressLabels in the static block; both are final and set exactly once.
     */
    public static final AllOptionsLabel downloadManagerMessages;
    public static final AllOptionsLabel progressLabels;

    static {
        LocalizedText.Companion companion = LocalizedText.Companion;
        // The English text is the third argument and the French the fourth; reordering the
        // arguments would attach each phrase to the wrong language.
        progressLabels = LabelFactory.translationOf("Stahuji…", "Herunterladen…", "Downloading…", "Je télécharge…", "Letöltés…", "Sťahujem…", "Загрузка…", "Завантаження…");
        downloadManagerMessages = LabelFactory.translationOf("Aplikace \"Správce stahování\" je zakázana. Pro umožnění stahování ji musíte povolit.", "\"Download -Manager\" ist deaktiviert. Sie müssen es aktivieren, um das Herunterladen zu ermöglichen.", "\"Download Manager\" is disabled. You must enable downloading.", "L´application \"Administrateur du téléchargement\" est interdite. Pour pouvoir commencer le téléchargement, veuillez l´autoriser.", "A \"Letöltésmenedzser\" alkalmazás le van tiltva. A letöltés lehetővé tételéhez azt engedélyeznie kell.", "Aplikácia „Správca sťahovania“ je zakázaná. Na umožnenie sťahovania ju musíte povoliť.", "Приложение \" Менеджер загрузок\" отключен. Вы должны включить его, чтобы загружать.", "Додаток \"Менеджер завантажень\" відключено. Ви повинні включити його, щоб могти завантажувати.");
        LabelFactory.translationOf("Stažení se nezdařilo", "Download fehlgeschlagen", "Download failed", "Échec du téléchargement", "Nem sikerült a letöltés", "Nepodarilo sa stiahnuť", "Ошибка скачивания", "Не вдалося завантажити");
    }
}
