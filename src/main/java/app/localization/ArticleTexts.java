/*
 * Holds three static labels for article links and order-approval feedback, built by
 * LabelFactory.create in the class's static initializer with the same eight-language argument
 * order as the other text classes.
 */
package app.localization;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class ArticleTexts {
    public static final AllOptionsLabel moreInfo;
    public static final AllOptionsLabel articleLabel;
    public static final AllOptionsLabel orderSubmitted;

    static {
        // Forces LocalizedText initialization first, as the other text classes do, before any
        // LabelFactory.create call runs.
        LocalizedText.Companion.getClass();
        moreInfo = LabelFactory.create("Více informací v", "Weitere Angaben", "More information in", "Plus d´informations", "Tovább információ itt", "Viac informácií v", "Больше информации в", "Більше інформації в");
        articleLabel = LabelFactory.create("článku", "Artikel", "article", "dans article", "cikkről", "článku", "Статья", "Стаття");
        orderSubmitted = LabelFactory.create("Objednávka byla odeslána ke schválení nadřízené osobě.", "Bestellung für Genehmigung des Mutterunternehmen vorgelegt.", "Order submitted for approval.", "La commande a été envoyée à la validation de la personne responsable", "Megrendelés benyújtva jóváhagyásra.", "Objednávka bola odoslaná na schválenie nadriadenej osobe.", "Приказ был отправлен на утверждение руководителем.", "Наказ був відправлений на затвердження керівником.");
    }
}
