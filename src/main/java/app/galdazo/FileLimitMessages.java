package app.galdazo;

import app.resource.AllOptionsLabel;

import app.resource.LabelFactory;

import app.resource.LocalizedText;

/**
 * Message descriptors for files count and size validation.
 */
public abstract class FileLimitMessages {

    static {
        // Touches the companion so that LocalizedText is initialized before the labels below are
        // created.
        LocalizedText.Companion.getClass();
    }

    /**
     * Label for localized message format:
     * - cs: "Maximálně %s souborů (%s), maximálně %s MB každý"
     * - de: "Maximal %s Dateien (%s), jeweils maximal %s MB"
     * - en: "%s files (%s) max., %s MB max. each"
     * - fr: "%s fichiers max. (%s), %s MB max. chacun"
     * - hu: "Legfeljebb %s fájl (%s), darabonként legfeljebb %s MB"
     * - sk: "Maximálne %s súborov (%s), maximálne %s MB každý"
     * - ru: "Максимально %s файлов (%s), максимально %s MB каждый"
     * - uk: "Максимально %s файлів (%s), максимально %s MB кожний"
     */
    public static final AllOptionsLabel maxFilesMessage = LabelFactory.create(
        "Maximálně %s souborů (%s), maximálně %s MB každý",
        "Maximal %s Dateien (%s), jeweils maximal %s MB",
        "%s files (%s) max., %s MB max. each",
        "%s fichiers max. (%s), %s MB max. chacun",
        "Legfeljebb %s fájl (%s), darabonként legfeljebb %s MB",
        "Maximálne %s súborov (%s), maximálne %s MB každý",
        "Максимально %s файлов (%s), максимально %s MB каждый",
        "Максимально %s файлів (%s), максимально %s MB кожний"
    );

    /**
     * Label for localized message format:
     * - cs: "(%s), maximálně %s MB každý"
     * - de: "(%s), jeweils maximal %s MB"
     * - en: "(%s) max., %s MB max. each"
     * - fr: "(%s), %s MB max. chacun"
     * - hu: "(%s), darabonként legfeljebb %s MB"
     * - sk: "(%s), maximálne %s MB každý"
     * - ru: "(%s), максимально %s MB каждый"
     * - uk: "(%s), максимально %s MB кожний"
     */
    public static final AllOptionsLabel maxFilesSuffixMessage = LabelFactory.create(
        "(%s), maximálně %s MB každý",
        "(%s), jeweils maximal %s MB",
        "(%s) max., %s MB max. each",
        "(%s), %s MB max. chacun",
        "(%s), darabonként legfeljebb %s MB",
        "(%s), maximálne %s MB každý",
        "(%s), максимально %s MB каждый",
        "(%s), максимально %s MB кожний"
    );
}
