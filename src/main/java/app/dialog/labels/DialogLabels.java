/*
 * Builds a fixed set of multilingual dialog labels once, when the class is initialized. Each label
 * comes from LabelFactory.create, which is given eight texts in the same slot order, with English
 * in the third slot. The public fields give callers shared constants for common dialog buttons and
 * headings. They are static final and set in one static block, so they cannot be replaced later
 * and every reader sees the same instances.
 */
package app.dialog.labels;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class DialogLabels
{
    /**
     * Each field is assigned exactly once in the static block below. Reading any of them first
     * runs that whole block, including the LocalizedText access.
     */
    public static final AllOptionsLabel dontShowAgain;
    public static final AllOptionsLabel yes;
    public static final AllOptionsLabel no;
    public static final AllOptionsLabel proceed;
    public static final AllOptionsLabel close;
    public static final AllOptionsLabel warning;
    public static final AllOptionsLabel ok;
    public static final AllOptionsLabel cancel;
    
    static {
        // Touching the Companion field makes sure LocalizedText is initialized before any label is
        // created; the getClass call only uses the reference.
        LocalizedText.Companion.getClass();
        dontShowAgain = LabelFactory.create("P\u0159\u00ed\u0161t\u011b nezobrazovat", "Nicht mehr anzeigen", "Do not show again", "Ne plus demander", "Ne mutasd t\u00f6bbsz\u00f6r", "Nabud\u00face nezobrazova\u0165", "\u0412 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 \u0440\u0430\u0437 \u043d\u0435 \u043f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c", "\u041d\u0430\u0441\u0442\u0443\u043f\u043d\u043e\u0433\u043e \u0440\u0430\u0437\u0443 \u043d\u0435 \u043f\u043e\u043a\u0430\u0437\u0443\u0432\u0430\u0442\u0438");
        LabelFactory.create("U\u017e se neptat", "Nicht mehr fragen", "Do not ask again", "Ne plus demander", "Ne k\u00e9rdezze \u00fajra", "U\u017e sa nep\u00fdta\u0165", "\u0411\u043e\u043b\u044c\u0448\u0435 \u043d\u0435 \u0441\u043f\u0440\u0430\u0448\u0438\u0432\u0430\u0442\u044c", "\u0411\u0456\u043b\u044c\u0448\u0435 \u043d\u0435 \u043f\u0438\u0442\u0430\u0442\u0438");
        LabelFactory.create("Zeptat se pozd\u011bji", "Sp\u00e4ter fragen", "Ask again later", "Demander plus tard", "K\u00e9s\u0151bb k\u00e9rdezze", "Sp\u00fdta\u0165 sa nesk\u00f4r", "\u0421\u043f\u0440\u043e\u0441\u0438\u0442\u044c \u043f\u043e\u0437\u0436\u0435", "\u0417\u0430\u043f\u0438\u0442\u0430\u0442\u0438 \u043f\u0456\u0437\u043d\u0456\u0448\u0435");
        // The position of each argument, not its content, decides which slot it fills. The third
        // slot here holds Yes, as it holds the English text in every call.
        yes = LabelFactory.create("Ano", "Ja", "Yes", "Oui", "Igen", "\u00c1no", "\u0414\u0430", "\u0422\u0430\u043a");
        // The French slot holds its own word, and the Russian slot holds a word distinct from the
        // Ukrainian one.
        no = LabelFactory.create("Ne", "Nein", "No", "Non", "Nem", "Nie", "\u041d\u0435\u0442", "\u041d\u0456");
        LabelFactory.create("Potvrdit", "Best\u00e4tigen", "Confirm", "Confirmer", "J\u00f3v\u00e1hagy\u00e1s", "Potvrdi\u0165", "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c", "\u041f\u0456\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u0438");
        proceed = LabelFactory.create("Pokra\u010dovat", "Fortsetzen", "Continue", "Continuer", "Folytat\u00e1s", "Pokra\u010dova\u0165", "\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c", "\u041f\u0440\u043e\u0434\u043e\u0432\u0436\u0438\u0442\u0438");
        close = LabelFactory.create("Zav\u0159\u00edt", "Schlie\u00dfen", "Close", "Fermer", "Bez\u00e1r\u00e1s", "Zavrie\u0165", "\u0417\u0430\u043a\u0440\u044b\u0442\u044c", "\u0417\u0430\u043a\u0440\u0438\u0442\u0438");
        warning = LabelFactory.create("Upozorn\u011bn\u00ed", "Ank\u00fcndigung", "Warning", "Avertissement", "Figyelmeztet\u00e9s", "Upozornenie", "\u041f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0436\u0434\u0435\u043d\u0438\u0435", "\u041f\u043e\u043f\u0435\u0440\u0435\u0434\u0436\u0435\u043d\u043d\u044f");
        // All eight slots carry the same text, so this label reads the same whichever slot is
        // chosen.
        ok = LabelFactory.create("OK", "OK", "OK", "OK", "OK", "OK", "OK", "OK");
        // Cancel follows the same eight-slot order as the labels above it.
        cancel = LabelFactory.create("Zru\u0161it", "Stornieren", "Cancel", "Annuler", "M\u00e9gse", "Zru\u0161i\u0165", "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c", "\u0421\u043a\u0430\u0441\u0443\u0432\u0430\u0442\u0438");
    }
}
