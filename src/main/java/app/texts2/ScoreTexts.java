/*
 * Builds a fixed set of localized interface texts for a game performance score screen once, when
 * the class is first initialized. The texts are a prompt, an explanation of the benchmark score, a
 * link label and a disclaimer, then four frame-rate tiers, each paired with a description. Every
 * text is an AllOptionsLabel made by LabelFactory.create from eight strings given in one fixed
 * language order. Callers read the static fields directly, and each field keeps the same label for
 * the life of the class.
 */
package app.texts2;

import app.resource.AllOptionsLabel;
import app.resource.LocalizedText;
import app.resource.LabelFactory;

/**
 * Declared abstract and with no instance members, so it only groups the static labels. All fields
 * are static final, so each must be assigned exactly once in the static block below, or the class
 * does not compile.
 */
public abstract class ScoreTexts {
    /**
     * The first fields are question and answer texts: the play prompt, how it works, the benchmark
     * question and its description. Then come a link label and the disclaimer, followed by the
     * tier label and description pairs from fastest to slowest.
     */
    public static final AllOptionsLabel skillPrompt;
    public static final AllOptionsLabel howItWorks;
    public static final AllOptionsLabel benchmarkInfo;
    public static final AllOptionsLabel benchmarkDescription;
    public static final AllOptionsLabel moreInfoLabel;
    public static final AllOptionsLabel valuesDisclaimer;
    /**
     * Top tier, 144 fps or more, paired with extremePerformanceDescription.
     */
    public static final AllOptionsLabel fps144Label;
    public static final AllOptionsLabel extremePerformanceDescription;
    /**
     * Second tier, shown as 60 - 144 fps, paired with perfectPerformanceDescription.
     */
    public static final AllOptionsLabel fps60to144Label;
    public static final AllOptionsLabel perfectPerformanceDescription;
    /**
     * Third tier, 30 - 59 fps, paired with standardPerformanceDescription.
     */
    public static final AllOptionsLabel fps30to59Label;
    public static final AllOptionsLabel standardPerformanceDescription;
    /**
     * Holds the lowest tier, less than 30 fps, not a 30 to 59 range. Its description is
     * unplayableDescription.
     */
    public static final AllOptionsLabel fps30to59Tier;
    public static final AllOptionsLabel unplayableDescription;
    static {
        // Reading the Companion static field makes the JVM initialize LocalizedText before any
        // label here is built.
        LocalizedText.Companion companionVar = LocalizedText.Companion;
        // Calling getClass() on a null reference throws NullPointerException, so this line stops
        // initialization if Companion is null. An exception escaping this static block leaves
        // ScoreTexts unusable, and each later access throws NoClassDefFoundError.
        companionVar.getClass();
        // Arguments are positional: Czech, German, English, a fourth slot, Hungarian, Slovak, then
        // two more slots. Every call here passes eight strings in this order, and a new label must
        // do the same, or its texts show under the wrong language.
        skillPrompt = LabelFactory.create("Jak dob\u0159e si zahrajete?", "Wie gut wirst du spielen?", "How well will you play?", "TO TRANSLATE FR", "Mennyire fogsz j\u00f3l j\u00e1tszani?", "Ako dobre bude\u0161 hra\u0165?", "TO TRANSLATE RU", "TO TRANSLATE UK");
        howItWorks = LabelFactory.create("Jak to funguje?", "Wie funktioniert es?", "How does it work?", "TO TRANSLATE FR", "Hogyan m\u0171k\u00f6dik?", "Ako to funguje?", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // Heading question whose answer is benchmarkDescription on the next line.
        benchmarkInfo = LabelFactory.create("Co je 3DMark benchmark?", "Was ist 3DMark benchmark?", "What is 3DMark benchmark?", "TO TRANSLATE FR", "Mi a 3DMark benchmark?", "\u010co je 3DMark benchmark?", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // Says the score is computed from the computer's components and the game's requirements,
        // and that a higher score means the game runs better. The filled-in language versions
        // carry the same meaning and should stay in step.
        benchmarkDescription = LabelFactory.create("3DMark je n\u00e1stroj vyvinut\u00fd spole\u010dnost\u00ed UL, kter\u00fd slou\u017e\u00ed k m\u011b\u0159en\u00ed hern\u00edho v\u00fdkonu po\u010d\u00edta\u010de. Na z\u00e1klad\u011b komponent v po\u010d\u00edta\u010di a n\u00e1ro\u010dnosti hry spo\u010d\u00edt\u00e1 v\u00fdsledn\u00e9 sk\u00f3re. Sk\u00f3re ud\u00e1v\u00e1 jak dob\u0159e si hru zahrajete, \u010d\u00edm vy\u0161\u0161\u00ed, t\u00edm lep\u0161\u00ed.", "3DMark ist ein von UL entwickeltes Tool zur Messung der Spieleleistung eines Computers. Basierend auf den Komponenten im Computer und der Schwierigkeit des Spiels berechnet es das Endergebnis. Die Punktzahl zeigt an, wie gut Sie das Spiel spielen, je h\u00f6her desto besser.", "3DMark is a tool developed by UL to measure the gaming performance of a computer. It calculates a final score based on the components in the computer and the performance requirements of the game. The score indicates how well the game will play, the higher the better.", "TO TRANSLATE FR", "A 3DMark az UL v\u00e1llalat \u00e1ltal kifejlesztett eszk\u00f6z a sz\u00e1m\u00edt\u00f3g\u00e9pek j\u00e1t\u00e9kteljes\u00edtm\u00e9ny\u00e9nek m\u00e9r\u00e9s\u00e9re. A sz\u00e1m\u00edt\u00f3g\u00e9p komponensei \u00e9s a j\u00e1t\u00e9k g\u00e9pig\u00e9nye alapj\u00e1n sz\u00e1m\u00edtja ki a v\u00e9gs\u0151 pontsz\u00e1mot. A pontsz\u00e1m azt jelzi, hogy mennyire fut j\u00f3l a j\u00e1t\u00e9k, min\u00e9l magasabb a pontsz\u00e1m, ann\u00e1l jobb.", "3DMark je n\u00e1stroj vyvinut\u00fd spolo\u010dnos\u0165ou UL, ktor\u00fd sl\u00fa\u017ei na meranie hern\u00e9ho v\u00fdkonu po\u010d\u00edta\u010da. Na z\u00e1klade komponentov v po\u010d\u00edta\u010di a n\u00e1ro\u010dnosti hry spo\u010d\u00edta v\u00fdsledn\u00e9 sk\u00f3re. Sk\u00f3re ud\u00e1va, ako dobre si hru zahr\u00e1te, \u010d\u00edm vy\u0161\u0161ie, t\u00fdm lep\u0161ie.", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // Label for the entry that leads to more information and game settings.
        moreInfoLabel = LabelFactory.create("Bli\u017e\u0161\u00ed informace a nastaven\u00ed her", "n\u00e4here Informationen und Spiele-Einstellungen", "More info and game settings", "TO TRANSLATE FR", "Tov\u00e1bbi inform\u00e1ci\u00f3k \u00e9s j\u00e1t\u00e9kbe\u00e1ll\u00edt\u00e1sok", "Bli\u017e\u0161ie inform\u00e1cie a nastavenia hier", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // States that the quoted values are only a guide and can vary with the computer's
        // configuration and other factors.
        valuesDisclaimer = LabelFactory.create("Uv\u00e1d\u011bn\u00e9 hodnoty jsou orienta\u010dn\u00ed. Skute\u010dn\u00e9 hodnoty se v z\u00e1vislosti na konfiguraci po\u010d\u00edta\u010de a dal\u0161\u00edch faktorech mohou li\u0161it.", "Die angegebenen Werte sind Richtwerte. Die tats\u00e4chlichen Werte k\u00f6nnen je nach Computerkonfiguration und anderen Faktoren variieren.", "The values quoted are for reference only. Actual values may vary depending on computer configuration and other factors.", "TO TRANSLATE FR", "A megadott \u00e9rt\u00e9kek t\u00e1j\u00e9koztat\u00f3 jelleg\u0171ek. A t\u00e9nyleges \u00e9rt\u00e9kek a sz\u00e1m\u00edt\u00f3g\u00e9p konfigur\u00e1ci\u00f3j\u00e1t\u00f3l \u00e9s m\u00e1s t\u00e9nyez\u0151kt\u0151l f\u00fcgg\u0151en v\u00e1ltozhatnak.", "Uv\u00e1dzan\u00e9 hodnoty s\u00fa orienta\u010dn\u00e9. Skuto\u010dn\u00e9 hodnoty sa v z\u00e1vislosti od konfigur\u00e1cie po\u010d\u00edta\u010da a \u010fal\u0161\u00edch faktorov m\u00f4\u017eu l\u00ed\u0161i\u0165.", "TO TRANSLATE RU", "TO TRANSLATE UK");
        fps144Label = LabelFactory.create("144 a v\u00edc fps", "144 und mehr fps", "144 fps or more", "TO TRANSLATE FR", "144 \u00e9s t\u00f6bb fps", "144 a viac fps", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // Describes the top tier as extreme performance for displays with higher refresh rates,
        // naming 144 Hz and 240 Hz as examples.
        extremePerformanceDescription = LabelFactory.create("Extr\u00e9mn\u00ed v\u00fdkon, kter\u00fd si naplno u\u017eijete na modern\u00edch, hern\u00edch displej\u00edch podporuj\u00edc\u00edch vy\u0161\u0161\u00ed obnovovac\u00ed frekvenci obrazu (144 Hz, 240 Hz, ...).", "Extreme Leistung, die Sie auf modernen Gaming-Bildschirmen, die h\u00f6here Bildwiederholraten (144 Hz, 240 Hz, ...) unterst\u00fctzen, in vollen Z\u00fcgen genie\u00dfen k\u00f6nnen.", "Extreme performance that you can enjoy to the fullest on modern gaming displays that support higher refresh rates (144 Hz, 240 Hz, etc.).", "TO TRANSLATE FR", "Extr\u00e9m teljes\u00edtm\u00e9ny, amelyet maxim\u00e1lisan ki\u00e9lvezhetsz a magasabb friss\u00edt\u00e9si frekvenci\u00e1kat (144 Hz, 240 Hz, ...) t\u00e1mogat\u00f3 modern, gamer kijelz\u0151k\u00f6n.", "Extr\u00e9mny v\u00fdkon, ktor\u00fd si naplno u\u017eijete na modern\u00fdch hern\u00fdch displejoch podporuj\u00facich vy\u0161\u0161iu obnovovaciu frekvenciu obrazu (144 Hz, 240 Hz...).", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // The range text is identical in every filled-in slot, because only numbers and the unit
        // appear in it.
        fps60to144Label = LabelFactory.create("60 - 144 fps", "60 - 144 fps", "60 - 144 fps", "TO TRANSLATE FR", "60 - 144 fps", "60 - 144 fps", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // Describes the second tier as perfect, smooth performance.
        perfectPerformanceDescription = LabelFactory.create("Perfektn\u00ed v\u00fdkon, kter\u00fd zaru\u010duje naprostou plynulost a v\u00fdborn\u00fd z\u00e1\u017eitek z hran\u00ed.", "Perfekte Leistung, die absolute Fl\u00fcssigkeit und ein hervorragendes Spielerlebnis garantiert.", "Perfect performance that guarantees a seamlessly smooth framerate and an excellent gaming experience.", "TO TRANSLATE FR", "T\u00f6k\u00e9letes teljes\u00edtm\u00e9ny, amely garant\u00e1lja a teljes g\u00f6rd\u00fcl\u00e9kenys\u00e9get \u00e9s a kiv\u00e1l\u00f3 j\u00e1t\u00e9k\u00e9lm\u00e9nyt.", "Perfektn\u00fd v\u00fdkon, ktor\u00fd zaru\u010duje \u00fapln\u00fa plynulos\u0165 a v\u00fdborn\u00fd z\u00e1\u017eitok z hrania.", "TO TRANSLATE RU", "TO TRANSLATE UK");
        fps30to59Label = LabelFactory.create("30 - 59 fps", "30 - 59 fps", "30 - 59 fps", "TO TRANSLATE FR", "30 - 59 fps", "30 - 59 fps", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // Describes the third tier as enough for most players and recommends more performance for
        // fast racing or action games.
        standardPerformanceDescription = LabelFactory.create("Standardn\u00ed v\u00fdkon dostate\u010dn\u00fd pro v\u011bt\u0161inu hr\u00e1\u010d\u016f. Pro rychlej\u0161\u00ed z\u00e1vodn\u00ed, nebo ak\u010d\u00ed hry doporu\u010dujeme vy\u0161\u0161\u00ed v\u00fdkon.", "Die Standardleistung reicht f\u00fcr die meisten Spieler aus. F\u00fcr schnellere Renn- oder Actionspiele empfehlen wir eine h\u00f6here Leistung.", "Standard performance satisfactory for most players. For fast racing or action games, we recommend higher performance.", "TO TRANSLATE FR", "A legt\u00f6bb gamer sz\u00e1m\u00e1ra elegend\u0151 a standard teljes\u00edtm\u00e9ny. Gyorsabb temp\u00f3j\u00fa verseny- vagy akci\u00f3j\u00e1t\u00e9kokhoz nagyobb teljes\u00edtm\u00e9nyt aj\u00e1nlunk.", "\u0160tandardn\u00fd v\u00fdkon dostato\u010dn\u00fd pre v\u00e4\u010d\u0161inu hr\u00e1\u010dov. Pre r\u00fdchlej\u0161ie pretek\u00e1rske alebo ak\u010dn\u00e9 hry odpor\u00fa\u010dame vy\u0161\u0161\u00ed v\u00fdkon.", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // Label for the lowest tier. The matching description is assigned next, after the existing
        // note.
        fps30to59Tier = LabelFactory.create("m\u00e9n\u011b ne\u017e 30 fps", "weniger als 30 fps", "less than 30 fps", "TO TRANSLATE FR", "30 fps alatt", "menej ako 30 fps", "TO TRANSLATE RU", "TO TRANSLATE UK");
        // The Czech, English, German, Hungarian and Slovak texts say a game with this score probably
        // will not be playable. Keep translations of this text in line with those.
        unplayableDescription = LabelFactory.create("Hra s t\u00edmto hodnocen\u00edm bude na va\u0161em po\u010d\u00edta\u010di sp\u00ed\u0161e nehrateln\u00e1.", "Ein Spiel mit dieser Bewertung kann auf Ihrem Computer eher nicht gespielt werden.", "A game with this score probably won't be playable on your PC.", "TO TRANSLATE FR", "Egy ilyen min\u0151s\u00edt\u00e9s\u0171 j\u00e1t\u00e9k val\u00f3sz\u00edn\u0171leg j\u00e1tszhatatlan lesz a sz\u00e1m\u00edt\u00f3g\u00e9peden.", "Hra s t\u00fdmto hodnoten\u00edm bude na va\u0161om po\u010d\u00edta\u010di sk\u00f4r nehrate\u013en\u00e1.", "TO TRANSLATE RU", "TO TRANSLATE UK");
    }
}
