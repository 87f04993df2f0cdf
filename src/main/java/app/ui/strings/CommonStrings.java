/*
 * Holds shared interface labels, each built once in the static initializer from eight translations
 * of the same phrase, in this order: Czech, German, English, French, Hungarian, Slovak, Russian
 * and Ukrainian.
 */
package app.ui.strings;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class CommonStrings {

	public static final AllOptionsLabel addToCart;

	public static final AllOptionsLabel understood;

	public static final AllOptionsLabel notFound;

	public static final AllOptionsLabel lastUpdated;

	public static final AllOptionsLabel selectPlaceholder;

	static {
		// Reading the static Companion field makes the JVM initialize LocalizedText before any
		// LabelFactory.of call runs.
		LocalizedText.Companion.getClass();
		// Each call passes its translations in the same order, so inserting or dropping one
		// argument shifts every later language into the wrong position.
		addToCart = LabelFactory.of("Do košíku", "Hinzufügen", "Add to Cart", "Ajouter au panier", "Kosárba", "Do košíka", "В корзину", "В кошик");
		understood = LabelFactory.of("Rozumím", "Verstehe", "Understood", "Je comprends", "Megértettem", "Rozumiem", "Понимаю", "Розумію");
		notFound = LabelFactory.of("Nenalezena", "Nicht gefunden", "Not found", "Non trouvée", "Nem található", "Nenájdená", "Не найдено", "Незнайдено");
		lastUpdated = LabelFactory.of("Naposledy aktualizováno:", "Zuletzt aktualisiert:", "Last update:", "Dernière mise à jour:", "Legutóbbi frissítés:", "Naposledy aktualizované:", "Последнее обновление:", "Останнє оновлення:");
		selectPlaceholder = LabelFactory.of("Vyberte…", "Wählen Sie…", "Select…", "Sélectionnez…", "Kiválasztás…", "Vyberte…", "Выберите…", "Виберіть…");
	}
}
