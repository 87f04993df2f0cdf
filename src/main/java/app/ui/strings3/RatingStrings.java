/*
 * Defines the fixed, translated texts of an app-rating prompt as static labels. The static
 * initializer runs once, when the class is first initialized, and builds every stored label with
 * LabelFactory.create from eight translations. All calls pass their translations in one shared
 * positional order, with the English text third. The fields are final, so each must be assigned
 * exactly once inside that block. If any create call throws, class initialization fails and later
 * uses of the class fail as well.
 */
package app.ui.strings3;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

/**
 * Abstract and declares no instance members, so it is only reached through its static fields.
 */
public abstract class RatingStrings {
public static final AllOptionsLabel rateTitle;
public static final AllOptionsLabel satisfactionQuestion;
/**
 * The English text, "We will be glad to hear your opinion.", invites an opinion rather than
 * thanking the user.
 */
public static final AllOptionsLabel feedbackThanks;
/**
 * Asks the user to choose a number of stars.
 */
public static final AllOptionsLabel starRatingPrompt;
/**
 * veryBadLabel through amazingLabel name the five steps of the rating scale from worst to best,
 * matching the English texts Very bad, Bad, Good, Great and Amazing.
 */
public static final AllOptionsLabel veryBadLabel;
public static final AllOptionsLabel badLabel;
public static final AllOptionsLabel goodLabel;
public static final AllOptionsLabel greatLabel;
public static final AllOptionsLabel amazingLabel;
/**
 * Asks what could be improved; commentLabel further down holds the matching "Comment" caption.
 */
public static final AllOptionsLabel improvementQuestion;
/**
 * Captions for the two choices: send the rating now, or put it off (English "Some other time").
 */
public static final AllOptionsLabel submitLabel;
public static final AllOptionsLabel laterLabel;
public static final AllOptionsLabel commentLabel;

/**
 * Error text for an input left blank; it is declared apart from the other labels but assigned last
 * in the same block.
 */
public static final AllOptionsLabel emptyFieldError;

static {
// Each call passes its eight strings in the same language order. Swapping two arguments shows the
// wrong text in one language, and the compiler cannot catch it because every argument is a plain
// string.
rateTitle = LabelFactory.create(
"Ohodno\u0165te na\u0161i aplikaci",
"Bewerten Sie unsere App",
"Rate Our App",
"\u00c9valuez notre application",
"\u00c9rt\u00e9keld az alkalmaz\u00e1sunkat",
"Ohodno\u0165te na\u0161u aplik\u00e1ciu",
"\u041e\u0446\u0435\u043d\u0438\u0442\u0435 \u043d\u0430\u0448\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435",
"\u041e\u0446\u0456\u043d\u0456\u0442\u044c \u043d\u0430\u0448 \u0434\u043e\u0434\u0430\u0442\u043e\u043a"
);

satisfactionQuestion = LabelFactory.create(
"Jak jste spokojeni s pou\u017e\u00edv\u00e1n\u00edm aplikace?",
"Wie zufrieden sind Sie mit unserer App?",
"How satisfied are you with using our app?",
"Comment \u00eates-vous contents avec l\u00b4application?",
"Mennyire volt\u00e1l el\u00e9gedett az app haszn\u00e1lat\u00e1val?",
"Ako ste spokojn\u00fd s pou\u017e\u00edvan\u00edm aplik\u00e1cie?",
"\u041d\u0430\u0441\u043a\u043e\u043b\u044c\u043a\u043e \u0432\u044b \u0443\u0434\u043e\u0432\u043b\u0435\u0442\u0432\u043e\u0440\u0435\u043d\u044b \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u0435\u043c \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f?",
"\u041d\u0430\u0441\u043a\u0456\u043b\u044c\u043a\u0438 \u0432\u0438 \u0437\u0430\u0434\u043e\u0432\u043e\u043b\u0435\u043d\u0456 \u0432\u0438\u043a\u043e\u0440\u0438\u0441\u0442\u0430\u043d\u043d\u044f\u043c \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u0438?"
);

feedbackThanks = LabelFactory.create(
"Budeme r\u00e1di za v\u00e1\u0161 n\u00e1zor.",
"Wir freuen uns \u00fcber Ihre Meinung.",
"We will be glad to hear your opinion.",
"Nous serons reconnaissants pour votre avis.",
"K\u00edv\u00e1ncsiak vagyunk a v\u00e9lem\u00e9nyedre.",
"Budeme radi za v\u00e1\u0161 n\u00e1zor.",
"\u0411\u0443\u0434\u0435\u043c \u0440\u0430\u0434\u044b \u0432\u0430\u0448\u0435\u043c\u0443 \u043c\u043d\u0435\u043d\u0438\u044e.",
"\u0411\u0443\u0434\u0435\u043c\u043e \u0440\u0430\u0434\u0456 \u0432\u0430\u0448\u0456\u0439 \u0434\u0443\u043c\u0446\u0456."
);

starRatingPrompt = LabelFactory.create(
"Zvolte pros\u00edm po\u010det hv\u011bzdi\u010dek.",
"Bitte w\u00e4hlen Sie eine Sternebewertung.",
"Please select a star rating.",
"Veuillez choisir le nombre des \u00e9toiles.",
"Haszn\u00e1ld a csillagokat az \u00e9rt\u00e9kel\u00e9shez.",
"Zvo\u013ete pros\u00edm po\u010det hviezdi\u010diek.",
"\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0437\u0432\u0435\u0437\u0434\u043e\u0447\u0435\u043a.",
"\u0411\u0443\u0434\u044c \u043b\u0430\u0441\u043a\u0430, \u0432\u0438\u0431\u0435\u0440\u0456\u0442\u044c \u043a\u0456\u043b\u044c\u043a\u0456\u0441\u0442\u044c \u0437\u0456\u0440\u043e\u0447\u043e\u043a."
);

veryBadLabel = LabelFactory.create(
"Velmi \u0161patn\u00e9",
"Sehr schlecht",
"Very bad",
"Tr\u00e8s mauvais",
"Nagyon rossz",
"Ve\u013emi zl\u00e9",
"\u041e\u0447\u0435\u043d\u044c \u043f\u043b\u043e\u0445\u043e",
"\u0414\u0443\u0436\u0435 \u043f\u043e\u0433\u0430\u043d\u043e"
);

badLabel = LabelFactory.create(
"\u0160patn\u00e9",
"Schlecht",
"Bad",
"Mauvais",
"Rossz",
"Zl\u00e9",
"\u041f\u043b\u043e\u0445\u043e",
"\u041f\u043e\u0433\u0430\u043d\u043e"
);

goodLabel = LabelFactory.create(
"Dobr\u00e9",
"Gut",
"Good",
"Bon",
"J\u00f3",
"Dobr\u00e9",
"\u0425\u043e\u0440\u043e\u0448\u043e",
"\u0414\u043e\u0431\u0440\u0435"
);

greatLabel = LabelFactory.create(
"Super",
"Toll",
"Great",
"Superbe",
"Nagyszer\u0171",
"Super",
"\u0421\u0443\u043f\u0435\u0440",
"\u0421\u0443\u043f\u0435\u0440"
);

amazingLabel = LabelFactory.create(
"Skv\u011bl\u00e9",
"Gro\u00dfartig",
"Amazing",
"Fantastique",
"Fantasztikus",
"Skvel\u00e9",
"\u041e\u0442\u043b\u0438\u0447\u043d\u043e",
"\u0412\u0456\u0434\u043c\u0456\u043d\u043d\u043e"
);

improvementQuestion = LabelFactory.create(
"Co m\u016f\u017eeme vylep\u0161it?",
"Was k\u00f6nnen wir verbessern?",
"What can we improve?",
"Qu\u00b4est-ce que nous pouvons am\u00e9liorer? ",
"Miben kellene fejl\u0151dn\u00fcnk?",
"\u010co m\u00f4\u017eeme vylep\u0161i\u0165?",
"\u0427\u0442\u043e \u043c\u044b \u043c\u043e\u0436\u0435\u043c \u0443\u043b\u0443\u0447\u0448\u0438\u0442\u044c?",
"\u0429\u043e \u043c\u0438 \u043c\u043e\u0436\u0435\u043c\u043e \u043f\u043e\u043a\u0440\u0430\u0449\u0438\u0442\u0438?"
);

submitLabel = LabelFactory.create(
"Odeslat hodnocen\u00ed",
"Bewertung abgeben",
"Submit Rating",
"Envoyer l\u00b4\u00e9valuation",
"\u00c9rt\u00e9kel\u00e9s v\u00e9gleges\u00edt\u00e9se",
"Odosla\u0165 hodnotenie",
"\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043e\u0442\u0437\u044b\u0432",
"\u041d\u0430\u0434\u0456\u0441\u043b\u0430\u0442\u0438 \u0432\u0456\u0434\u0433\u0443\u043a"
);

laterLabel = LabelFactory.create(
"N\u011bkdy p\u0159\u00ed\u0161t\u011b",
"Andersmal",
"Some other time",
"Plus tard",
"Egy m\u00e1sik alkalommal",
"Inokedy",
"\u0412 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 \u0440\u0430\u0437",
"\u041d\u0430\u0441\u0442\u0443\u043f\u043d\u043e\u0433\u043e \u0440\u0430\u0437\u0443"
);

commentLabel = LabelFactory.create(
"Koment\u00e1\u0159",
"Kommentar",
"Comment",
"Commentaire",
"\u00c9szrev\u00e9tek",
"Koment\u00e1r",
"\u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439",
"\u041a\u043e\u043c\u0435\u043d\u0442\u0430\u0440"
);

LabelFactory.create(
"Email",
"Email",
"Email",
"Email",
"Email",
"Email",
"\u042d\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u043d\u0430\u044f \u043f\u043e\u0447\u0442\u0430",
"\u0415\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u043d\u0430 \u043f\u043e\u0448\u0442\u0430"
);

emptyFieldError = LabelFactory.create(
"Nevypln\u011bn\u00e9 pole",
"Leeres Feld",
"Unfilled field",
"Fen\u00eatre vide",
"Kit\u00f6ltetlen mez\u0151",
"Nevyplnen\u00e9 pole",
"\u041d\u0435\u0437\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u043d\u043e\u0435 \u043f\u043e\u043b\u0435",
"\u041d\u0435\u0437\u0430\u043f\u043e\u0432\u043d\u0435\u043d\u0435 \u043f\u043e\u043b\u0435"
);
}
}
