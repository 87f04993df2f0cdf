/*
 * Holds three eight-language word sets for relative dates. They are built once in the static
 * initializer, and the getters return the same shared instances on every call.
 */
package app.relativedate;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;
import app.resource.LocalizedText;

public abstract class RelativeDateKeywords {

    public static final AllOptionsLabel todayWords;

    public static final AllOptionsLabel yesterdayWords;

    public static final AllOptionsLabel recentWords;

    static {
        // makes sure the companion is loaded before the labels are built
        LocalizedText.Companion.getClass();
        // Each LabelFactory.of call lists its eight words in one language order: Czech, German,
        // English, French, Hungarian, Slovak, Russian, Ukrainian.
        todayWords = LabelFactory.of("dnes","heute","today","aujourd´hui","ma","dnes","сегодня","сьогодні");
        yesterdayWords = LabelFactory.of("včera","gestern","yesterday","hier","tegnap","včera","вчера","вчора");
        // the words for tomorrow are built but not kept
        LabelFactory.of("zítra","morgen","tomorrow","demain","holnap","zajtra","завтра","завтра");
        recentWords = LabelFactory.of("před chvílí","gerade eben","moments ago","Il y a un moment","nemrég","pred chvíľou","недавно","недавно");
    }

    /**
     * Returns the moments-ago set, not the tomorrow set.
     */
    public static AllOptionsLabel getRecentKeywords() {
        return recentWords;
    }

    public static AllOptionsLabel getTodayKeywords() {
        return todayWords;
    }

    public static AllOptionsLabel getYesterdayKeywords() {
        return yesterdayWords;
    }
}
