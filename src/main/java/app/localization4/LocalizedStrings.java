/*
 * Defines the user-facing texts for login, logout, registration, email validation and phone entry,
 * each given in eight languages. Every text comes from one call to LabelFactory.create with eight
 * strings in a fixed slot order: Czech, German, English, French, Hungarian, Slovak, Russian,
 * Ukrainian. The resulting AllOptionsLabel is either kept in a public static final field or built
 * inside a static block and dropped. Java runs field initializers and static blocks in source
 * order when the class is first initialized, so every create call here, kept or not, runs once,
 * top to bottom. The fields are final references and the class keeps no other state.
 */
package app.localization4;

import app.resource.AllOptionsLabel;
import app.resource.LabelFactory;

/**
 * Abstract, with only static members and no constructor of its own, so it cannot be instantiated
 * with new; callers reach the labels as LocalizedStrings.fieldName.
 */
public abstract class LocalizedStrings {

    /**
     * Arguments are positional, so a new label must follow the same slot order as every call in
     * this class; here the third string, Mandatory field, is the English entry, and the sixth, the
     * Slovak one, happens to match the Czech first slot.
     */
    public static final AllOptionsLabel mandatoryField = LabelFactory.create(
            "Povinný údaj",
            "Pflichtfeld",
            "Mandatory field",
            "L´information obligatoire",
            "Kötelezően kitöltendő mező",
            "Povinný údaj",
            "Обязательная информация",
            "Обов'язкова інформація"
    );

    // Log out label, not kept
    static {
        // The returned label is not stored anywhere, so no code can reach it through this class,
        // yet the call still runs during class initialization, after mandatoryField and before
        // createRegistration.
        LabelFactory.create(
                "Odhlásit",
                "Ausloggen",
                "Log out",
                "Se déconnecter",
                "Kijeletkezés",
                "Odhlásiť",
                "Выйти",
                "Вийти"
        );
    }

    /**
     * The Czech and Slovak slots are noun phrases meaning creation of a registration, while the
     * English slot reads New registration; the similar Register! text in a later static block is a
     * separate label.
     */
    public static final AllOptionsLabel createRegistration = LabelFactory.create(
            "Vytvoření registrace",
            "Registrierung Erstellen",
            "New registration",
            "Création de la régistration",
            "Regisztrálj",
            "Vytvorenie registrácie",
            "Создание регистрации",
            "Створення реєстрації"
    );

    // Validation code sent label, not kept
    static {
        // Its English slot confirms that a code was sent; the result is discarded, and the call
        // runs between the createRegistration and enterValidationCode initializers.
        LabelFactory.create(
                "Validační kód byl odeslán na váš email",
                "Validierungscode wurde an Ihre E-Mail-Adresse gesendet",
                "Validation code sent to your email",
                "Le code de validation a été envoyée sur votre e-mail.",
                "Érvényesítési kódot küldtünk az e-mail címedre",
                "Validačný kód bol odoslaný na váš email",
                "Код подтверждения отправлен на вашу электронную почту",
                "Код підтвердження надіслано на вашу електронну пошту"
        );
    }

    /**
     * First of four kept labels for the validation step, followed by resendValidationCode,
     * checkEmail and invalidValidationCode; the French slot speaks of an activation code rather
     * than a validation code.
     */
    public static final AllOptionsLabel enterValidationCode = LabelFactory.create(
            "Zadejte ověřovací kód",
            "Validierungscode eingeben",
            "Enter validation code",
            "Veuillez taper le code d´activation",
            "Add meg az igazolási kódot",
            "Zadajte overovací kód",
            "Введите код подтверждения",
            "Введіть код підтвердження"
    );

    public static final AllOptionsLabel resendValidationCode = LabelFactory.create(
            "Zaslat kód znovu",
            "Validierungscode nochmal zusenden",
            "Resend validation code",
            "Envoyer le code de nouveau",
            "Érvényesítési kód újraküldése",
            "Zaslať kód znovu",
            "Отправить код повторно",
            "Надіслати код повторно"
    );

    public static final AllOptionsLabel checkEmail = LabelFactory.create(
            "Zkontrolujte vaši emailovou schránku",
            "E-Mails abrufen",
            "Check your email",
            "Veuillez contrôler votre boîte d´e-mail.",
            "Ellenőrizd le az e-mail fiókodat",
            "Skontrolujte vašu emailovú schránku",
            "Проверьте свой почтовый ящик",
            "Перевірте свою поштову скриньку"
    );

    /**
     * Every slot both reports the wrong code and asks whether to send another, so this text is a
     * question rather than a plain statement like its neighbours.
     */
    public static final AllOptionsLabel invalidValidationCode = LabelFactory.create(
            "Validační kód nebyl zadán správně. Přejete si zaslat nový?",
            "Falsche Bestätigungscode. Senden Sie neu??",
            "Incorrect validation code. Do you want to send another?",
            "Le code de validation n´est pas correct. Souhaitez-vous de récevoir un autre?",
            "Helytelen érvényesítési kód. Szeretnéd egy másik kód küldését?",
            "Validačný kód nebol zadaný správne. Prajete si zaslať nový?",
            "Код подтверждения введен неправильно. Хотите отправить новый?",
            "Код підтвердження введено неправильно. Бажаєте надіслати новий?"
    );

    // Authentication required for email label, not kept
    static {
        // The longest text in the class; the result is thrown away, so the only thing this block
        // does is make the create call during class initialization.
        LabelFactory.create(
                "Pro zadaný email je vyžadováno ověření. Přejete si na tento email zaslat odkaz pro dokončení registrace?",
                "Authentifizierung ist für Email erforderlich.  Möchten Sie den Prüfungs-Link um Registrierung abzuschließen zu dieser Email senden?",
                "Authentication is required for the specified email. Would you like to send a link to this email to complete the registration?",
                "Il nous faut la validation de cet e-mail. Souhaitez-vous envoyer le lien pour la terminaison de la régistration sur cet e-mail?",
                "A megadott e-mailhez hitelesítés szükséges. Szeretnéd, hogy erre az e-mailre egy hivatkozást küldjünk a regisztráció befejezéséhez?",
                "Pre zadaný email je vyžadované overenie. Prajete si na tento email zaslať odkaz na dokončenie registrácie?",
                "Для введенной электронной почты требуется проверка подлинности. Хотите отправить ссылку на эту электронную почту для завершения регистрации?",
                "Для введеної електронної пошти потрібна автентифікація. Бажаєте надіслати посилання на цю електронну пошту для завершення реєстрації?"
        );
    }

    /**
     * The slots differ in content: Czech, French, Slovak, Russian and Ukrainian add that the user
     * can now log in, while German, English and Hungarian only report success, so a change to one
     * language has to pick which form to follow.
     */
    public static final AllOptionsLabel registrationSuccess = LabelFactory.create(
            "Registrace úspěšně vyřízena. Nyní se můžete přihlásit.",
            "Herzlichen Glückwunsch, Ihre Anmeldung war erfolgreich.",
            "Congratulations, your registration has been successful.",
            "L´enregistrement a été réussi. Vous pouvez vous connecter maintenant.",
            "Gratulálunk, a regisztráció sikeres volt.",
            "Registrácia úspešná. Môžete sa prihlásiť.",
            "Регистрация успешно завершена. Теперь можно войти в систему.",
            "Реєстрація успішно завершена. Тепер ви можете увійти в систему."
    );

    // Email login and "email is login" labels, not kept
    static {
        // These eight strings are identical, slot for slot, to those of the emailLogin field
        // further down, so dropping this copy loses no text; emailLogin is the reachable one.
        LabelFactory.create(
                "Email (login):",
                "E-Mail (Benutzername):",
                "Email (login):",
                "E-mail (login):",
                "Email (bejelentkezés):",
                "Email (login):",
                "Электронная почта (логин):",
                "Електронна пошта (логін):"
        );
        // Second label in the same block, built right after the one above and also discarded.
        LabelFactory.create(
                "Email slouží jako login",
                "Email dient als Login",
                "Use email as a login",
                "E-mail fonctionne comme le login.",
                "Az e-mail címed a felhasználónév",
                "Email slúži ako login",
                "Электронная почта используется в качестве логина",
                "Електронна пошта використовується в якості логіна"
        );
    }

    /**
     * Short action word with no colon, unlike field captions such as phone or password2.
     */
    public static final AllOptionsLabel register = LabelFactory.create(
            "Registrovat",
            "Registrieren",
            "Register",
            "Enrégistrer",
            "Regisztráció",
            "Registrovať",
            "Регистрация",
            "Реєстрація"
    );

    // Password label, not kept
    static {
        // Same eight strings as password2, which is the kept copy.
        LabelFactory.create(
                "Heslo:",
                "Passwort:",
                "Password:",
                "Mot de passe:",
                "Jelszó:",
                "Heslo:",
                "Пароль:",
                "Пароль:"
        );
    }

    /**
     * Message text only; nothing in this class compares passwords.
     */
    public static final AllOptionsLabel passwordsMismatch = LabelFactory.create(
            "Hesla si neodpovídají",
            "Passwörter stimmen nicht überein",
            "Passwords do not match",
            "Les mots de passe ne sont pas identiques",
            "A jelszavak nem egyeznek",
            "Heslá nesúhlasia",
            "Пароли не совпадают",
            "Паролі не співпадають"
    );

    /**
     * Caption with a trailing colon in most slots, matching the style of password2.
     */
    public static final AllOptionsLabel confirmPassword = LabelFactory.create(
            "Potvrzení hesla:",
            "Passwort bestätigen:",
            "Confirm Password:",
            "Confirmation du mot de passe",
            "Jelszó megerősítése:",
            "Potvrdenie hesla:",
            "Подтверждение пароля:",
            "Підтвердження паролю:"
    );

    /**
     * Format message for email, parallel to invalidPhoneNumberFormat below.
     */
    public static final AllOptionsLabel invalidEmail = LabelFactory.create(
            "Email není ve správném tvaru",
            "Email ist in dem falschen Format",
            "Email is in the wrong format",
            "L´adresse d´e-mail n´est pas dans le bon format",
            "Hibás email formátum",
            "Email nie je v správnom tvare",
            "Электронная почта не в правильном формате",
            "Електронна пошта не в правильному форматі"
    );

    /**
     * Generic failure text; wrongUsers below gives the more specific wrong login or password
     * message.
     */
    public static final AllOptionsLabel loginFailed = LabelFactory.create(
            "Přihlášení se nezdařilo",
            "Fehler bei der Anmeldung",
            "Login failed",
            "L´enregistrement n´a pas été réussi",
            "Bejelentkezés sikertelen",
            "Prihlásenie zlyhalo",
            "Ошибка входа",
            "Помилка входу"
    );

    /**
     * Shares its German, French, Hungarian and Russian strings with the dropped Log In label
     * further down, while the Czech, English, Slovak and Ukrainian slots differ.
     */
    public static final AllOptionsLabel loginNonCapital = LabelFactory.create(
            "Přihlášení",
            "Einloggen",
            "Login",
            "Se connecter",
            "Bejelentkezés",
            "Prihlásenie",
            "Вход",
            "Увійти"
    );

    /**
     * All eight slots hold the same text, Admin login, so the label reads the same whichever
     * language is selected.
     */
    public static final AllOptionsLabel adminLoginCapital = LabelFactory.create(
            "Admin login",
            "Admin login",
            "Admin login",
            "Admin login",
            "Admin login",
            "Admin login",
            "Admin login",
            "Admin login"
    );

    /**
     * Not a copy of emailLogin: the English slot is Email: and the Hungarian E-mail:, both without
     * the login note; German writes Email without a hyphen; and the Russian and Ukrainian slots
     * say address instead of mail.
     */
    public static final AllOptionsLabel email = LabelFactory.create(
            "Email (login):",
            "Email (Benutzername):",
            "Email:",
            "E-mail (login):",
            "E-mail:",
            "Email (login):",
            "Электронный адрес (логин):",
            "Електронна адреса (логін):"
    );

    // Log in label, not kept
    static {
        // Discarded during class initialization, between the email and loginSuccess initializers;
        // the kept loginNonCapital field carries a close variant of this text.
        LabelFactory.create(
                "Přihlásit",
                "Einloggen",
                "Log In",
                "Se connecter",
                "Bejelentkezés",
                "Prihlásiť",
                "Вход",
                "Ввійти"
        );
    }

    /**
     * Success counterpart of loginFailed; logoutSuccess further down follows the same sentence
     * shape in most languages.
     */
    public static final AllOptionsLabel loginSuccess = LabelFactory.create(
            "Přihlášení proběhlo v pořádku.",
            "Anmeldung erfolgreich.",
            "Login successful",
            "L´enregistrement a été réussi",
            "Sikeres bejelentkezés",
            "Prihlásenie prebehlo v poriadku.",
            "Вход прошел успешно.",
            "Вхід пройшов успішно."
    );

    /**
     * One message covers both a wrong login and a wrong password, so it does not say which was
     * wrong; the Hungarian slot names the e-mail instead of the login.
     */
    public static final AllOptionsLabel wrongUsers = LabelFactory.create(
            "Špatný login nebo heslo",
            "Login oder Passwort falsch",
            "Wrong login or password",
            "Mauvais login ou mot de passe",
            "Hibás e-mail vagy jelszó",
            "Zlý login alebo heslo",
            "Неверный логин или пароль",
            "Неправильний логін або пароль"
    );

    // Members only, please log in and new registration labels, not kept
    static {
        // First of three dropped labels in this block, run in order: members-only heading, log-in
        // prompt, then the Register! call to action.
        LabelFactory.create(
                "Pouze pro přihlášené",
                "Nur für angemeldete",
                "For members only",
                "Vous n´êtes pas connecté",
                "Csak tagoknak",
                "Iba pre prihlásených",
                "Только для зарегистрированных пользователей",
                "Тільки для зареєстрованих користувачів"
        );
        // The English slot ends by asking whether the user has an account yet, leading into the
        // Register! text built next.
        LabelFactory.create(
                "Pro zobrazení obsahu se prosím přihlaste. Nemáte ještě účet?",
                "Für die Anzeige des Inhaltes loggen Sie sich bitte ein. Noch kein Konto?",
                "To view content, please log in. Do not have your account yet?",
                "Pour voir vos favoris, veuillez vous connecter. Vous n´avez pas encore de compte ?",
                "A tartalom eléréséhez, kérlek, jelentkezz be. Még nem rendelkezel saját fiókkal?",
                "Na zobrazenie obsahu sa prosím prihláste. Nemáte ešte účet?",
                "Пожалуйста, войдите, чтобы просмотреть содержимое.У вас нет учетной записи?",
                "Будь ласка, увійдіть, щоб переглянути вміст.Ще не маєте облікового запису?"
        );
        // This English Register! differs from the kept register field, which has no exclamation
        // mark.
        LabelFactory.create(
                "Nová registrace",
                "Neues erstellen",
                "Register!",
                "Nouvelle inscription",
                "Regisztrálj!",
                "Nová registrácia",
                "Новая регистрация ",
                "Нова реєстрація"
        );
    }

    /**
     * The Slovak entry holds its own text, separate from the Czech one.
     */
    public static final AllOptionsLabel logoutSuccess = LabelFactory.create(
            "Odhlášení proběhlo v pořádku.",
            "Ausloggen erfolgreich.",
            "Log Out successful",
            "Déconnection réussie",
            "Sikeres kijelentkezés",
            "Odhlásenie prebehlo v poriadku.",
            "Выход из системы прошел нормально.",
            "Вихід з системи пройшов нормально."
    );

    /**
     * Single action word; the Czech, German and Slovak forms are infinitives, as with register.
     */
    public static final AllOptionsLabel confirm = LabelFactory.create(
            "Potvrdit",
            "Bestätigen",
            "Confirm",
            "Confirmer",
            "Jóváhagyás",
            "Potvrdiť",
            "Подтвердить",
            "Підтвердити"
    );

    /**
     * Pairs with phone: phone captions the input, and this text reports a number in the wrong
     * format.
     */
    public static final AllOptionsLabel invalidPhoneNumberFormat = LabelFactory.create(
            "Telefonní číslo není ve správném formátu",
            "Falscher Telefonnummer Format.",
            "Wrong tel. no. format",
            "Le numéro de téléphone n´est pas dans le bon format",
            "Rossz telefonszám formátum",
            "Telefónne číslo nie je v správnom formáte",
            "Номер телефона указан в неправильном формате",
            "Номер телефону вказаний у неправильному форматі"
    );

    /**
     * The Czech, German and Hungarian slots hold the same word, Telefon:, and the Russian and
     * Ukrainian slots match each other as well.
     */
    public static final AllOptionsLabel phone = LabelFactory.create(
            "Telefon:",
            "Telefon:",
            "Phone:",
            "Téléphone:",
            "Telefon:",
            "Telefón:",
            "Телефон:",
            "Телефон:"
    );

    /**
     * Kept twin of the first label in the static block after registrationSuccess; the strings
     * match slot for slot.
     */
    public static final AllOptionsLabel emailLogin = LabelFactory.create(
            "Email (login):",
            "E-Mail (Benutzername):",
            "Email (login):",
            "E-mail (login):",
            "Email (bejelentkezés):",
            "Email (login):",
            "Электронная почта (логин):",
            "Електронна пошта (логін):"
    );

    /**
     * Kept twin of the dropped password label; the Russian and Ukrainian slots hold the same word.
     */
    public static final AllOptionsLabel password2 = LabelFactory.create(
            "Heslo:",
            "Passwort:",
            "Password:",
            "Mot de passe:",
            "Jelszó:",
            "Heslo:",
            "Пароль:",
            "Пароль:"
    );

    // Account switching and add account labels, not kept
    static {
        // The last static block, and so the last work of class initialization: four labels built
        // in turn and all discarded, starting with this notice about switching between accounts.
        LabelFactory.create(
                "Připravili jsme pro Tebe možnost jednoduchého přepínání účtů. Možnost Přepnout účet najdeš v menu dole nad tlačítkem odhlásit.",
                "Wir haben die Möglichkeit für dich vorbereitet, zwischen Konten zu wechseln. Du findest die Option zum Kontowechsel im App-Menü über der Abmelde-Schaltfläche.",
                "We have prepared the option for you to switch between accounts. You can find the option to switch accounts in the app menu above the logout button.",
                "TO TRANSLATE FR",
                "Elkészítettük számodra a fiókok közötti váltás lehetőségét. A fiók váltási lehetőséget az alkalmazás menüjében találod, a kijelentkezés gomb felett.",
                "Pripravili sme pre teba možnosť prepínať medzi účtami. Možnosť Prepnúť účet nájdeš v menu aplikácie nad tlačidlom odhlásiť.",
                "TO TRANSLATE RU",
                "TO TRANSLATE UK"
        );
        // Heading text announcing account switching as new; discarded like its neighbours.
        LabelFactory.create(
                "Novinka! Přepínání účtů",
                "Neu! Kontowechsel",
                "New! Account Switching",
                "TO TRANSLATE FR",
                "Újdonság! Fiókok közötti váltás",
                "Novinka! Prepínanie účtov",
                "TO TRANSLATE RU",
                "TO TRANSLATE UK"
        );
        // Acknowledgement text, built third in the block.
        LabelFactory.create(
                "Rozumím",
                "Verstehe",
                "Understood",
                "Je comprends",
                "Megértettem",
                "Rozumiem",
                "Понимаю",
                "Розумію"
        );
        // Final create call of the class, also discarded.
        LabelFactory.create(
                "Přidat účet",
                "Konto hinzufügen",
                "Add account",
                "Ajouter un compte",
                "Fiók hozzáadása",
                "Pridať účet",
                "Добавить аккаунт",
                "Додати акаунт"
        );
    }

}
