/*
 * Defines the localized texts for shopping-list screens and two validator constants, all built
 * once when the class is first initialized. Field initializers and static blocks run in source
 * order, so the LabelFactory.translationOf calls here run exactly once, from top to bottom, before
 * other code can read any field. Labels held in public static final fields are reached by name.
 * Labels made inside static blocks are never stored, so whatever translationOf itself does with
 * them is the only thing that remains.
 */
package app.localization2;

import app.modules.ModuleDefinition;
import app.resource.AllOptionsLabel;
import app.resource.ConstantEmitContinuation;
import app.resource.LabelFactory;

/**
 * Holds only static labels and validators and has no instance members. Being abstract, it cannot
 * be instantiated. Every LabelFactory.translationOf call passes eight texts in the same language order: Czech,
 * German, English, French, Hungarian, Slovak, Russian, Ukrainian. A new label must keep that order
 * and count, or a translation lands under the wrong language.
 */
public abstract class ListStrings {
	
	/**
	 * Like every label field below, this AllOptionsLabel is created during class initialization
	 * and shared by all code that reads the field. Because the field is final, the reference
	 * cannot be reassigned later.
	 */
	public static final AllOptionsLabel addedToLists = LabelFactory.translationOf("Přidáno do seznamů", "Zur Liste hinzugefügt", "Added to lists", "Ajouté aux listes"
			, "A listákhoz hozzáadva", "Pridané do zoznamu", "Добавлено в списки", "Додано до списків");
	/**
	 * Each of the eight texts holds exactly one %s, so a single value fills the slot in every
	 * language. The Russian text puts it inside straight double quotes, escaped as \", while the
	 * other seven use „ and “.
	 */
	public static final AllOptionsLabel productAddedToList = LabelFactory.translationOf("Přidáno do seznamu „%s“", "Produkt hinzugefügt - „%s“", "Product added to the list „%s“", "Ajouté à la liste „%s“"
			, "Hozzáadva „%s“ listához", "Pridané do zoznamu „%s“", "Добавлено в список \"%s\"", "Додано до списку „%s“");
	public static final AllOptionsLabel favourites = LabelFactory.translationOf("Oblíbené", "Favoriten", "Favourite", "Favorits"
			, "Kedvencek", "Obľúbené", "Любимое", "Улюблене");
	public static final AllOptionsLabel remove = LabelFactory.translationOf("Odstranit", "Entfernen", "Delete", "Supprimer"
			, "Törlés", "Odstrániť", "Удалить", "Видалити");
	public static final AllOptionsLabel save = LabelFactory.translationOf("Uložit", "Speichern", "Save", "Sauvegarder"
			, "Mentés", "Uložiť", "Сохранить", "Зберегти");
	public static final AllOptionsLabel select = LabelFactory.translationOf("Vyberte seznam", "Optionen", "Select", "Veuillez choisir la liste"
			, "Válassz listát", "Vyberte zoznam", "Выберите список", "Виберіть список");
	public static final AllOptionsLabel createNewList = LabelFactory.translationOf("Vytvořit nový seznam", "Neue Liste erstellen", "Create new list", "Créer une nouvelle liste"
			, "Új lista létrehozása", "Vytvoriť nový zoznam", "Создать новый список", "Створити новий список");
	public static final AllOptionsLabel create = LabelFactory.translationOf("Vytvořit", "Zufügen", "Create", "Créer"
			, "Létrehozni", "Vytvoriť", "Создать", "Створити");
	public static final AllOptionsLabel buyAll = LabelFactory.translationOf("Koupit vše", "Alles kaufen", "Buy All", "Acheter tout"
			, "Az összes megvásárlása", "Kúpiť všetko", "Купить все", "Купити все");
	public static final AllOptionsLabel addAllToCart = LabelFactory.translationOf("Přidat vše do košíku", "Alles in den Warenkorb legen", "Add all to cart", "Ajouter tout au panier"
			, "Az összes hozzáadása a kosárhoz", "Pridať všetko do košíka", "Добавить все в корзину", "Додати все до кошика");
	public static final AllOptionsLabel deleteList = LabelFactory.translationOf("Smazat seznam", "Löschen", "Delete", "Supprimer la liste"
			, "Lista törlése", "Zmazať zoznam", "Удалить список", "Видалити список");
	public static final AllOptionsLabel shareList = LabelFactory.translationOf("Sdílet seznam", "Teilen", "Share", "Partager la liste"
			, "Megosztás", "Zdieľať zoznam", "Поделиться списком", "Поділитися списком");
	/**
	 * This label also has exactly one %s in each of its eight texts. The Russian text leaves the
	 * value unquoted, while the other seven wrap it in „ and “.
	 */
	public static final AllOptionsLabel confirmDeleteList = LabelFactory.translationOf("Opravdu chcete smazat seznam „%s“?"
			, "Sind Sie sicher, dass Sie diese Liste löschen möchten „%s“?"
			, "Are you sure you want to delete this list „%s“?"
			, "Voulez-vous vraiment supprimer la liste „%s“?"
			, "Biztos vagy benne, hogy törölni szeretnéd a „%s“ listát?"
			, "Naozaj chcete zmazať zoznam „%s“?"
			, "Вы уверены, что хотите удалить список %s?"
			, "Ви впевнені, що хочете видалити список „%s“?");
	
	// Labels created only for their side effects during class initialization
	static {
		// The returned label is discarded, so no field of this class refers to it and other code
		// cannot reach it through ListStrings.
		LabelFactory.translationOf("Celkem", "Gesamtpreis", "Total", "Au total"
				, "Összesen", "Celkom", "Всего", "Всього");
		LabelFactory.translationOf("Následující zboží se nepodařilo přidat do košíku:"
				, "Ein Fehler ist während der Zufügung aufgetreten:"
				, "Failed to add product to shopping cart:"
				, "Le produit suivant n´a pas été mis dans le panier:"
				, "A következő terméket kosárba tétele sikertelen volt:"
				, "Nasledujúci tovar sa nepodarilo pridať do košíku:"
				, "Не удалось добавить в корзину следующие товары:"
				, "Не вдалося додати до кошика такі товари:");
	}
	/**
	 * This field comes after the static block, so its translationOf call runs after the two
	 * discarded calls above. Moving declarations or blocks changes the order in which
	 * translationOf is called.
	 */
	public static final AllOptionsLabel someItemsNotAdded = LabelFactory.translationOf("Je nám líto, ale některé zboží se nám nepodařilo vložit do košíku."
			, "Es tut uns leid, aber einige Artikel konnten nicht in den Warenkorb gelegt werden."
			, "Unfortunately, we were unable to add some items to your cart."
			, "Désolé, mais nous n´avons pas pu ajouter certains articles à votre panier."
			, "Sajnáljuk, de néhány terméket nem tudtunk hozzáadni a kosaradhoz."
			, "Je nám ľúto, ale niektorý tovar sa nám nepodarilo vložiť do košíka."
			, "Извините, но некоторые товары нам не удалось добавить в корзину."
			, "Вибачте, але деякі товари нам не вдалося додати до кошика.");
	

	public static final AllOptionsLabel pickProductFromList = LabelFactory.translationOf("Vybrat zboží do seznamu"
			, "Waren in die Liste auswählen", "Pick product from the list", "Ajouter des produits"
			, "Válaszd ki a terméket a listából", "Vybrať tovar do zoznamu", "Выберите товары в список", "Виберіть товари до списку");
	/**
	 * The eight arguments are long and spread over several lines, but they must still be exactly
	 * eight, in the fixed language order.
	 */
	public static final AllOptionsLabel favouritesHint = LabelFactory.translationOf("Do seznamu oblíbených můžete přidat z katalogu nebo na detailu zboží pomocí srdíčka ♥"
			, "Zur Favoritenliste können Sie aus dem Katalog oder von dem Produktdetail Waren mit dem Herzsymbol hinzufügen ♥"
			, "You can add to your Favourite list from the catalogue or product detail using heart emoji ♥"
			, "Vous pouvez ajouter des favoris à partir du catalogue ou sur le détail d´un produit en cliquant sur le cœur."
			, "Hozzáadhatod a Kedvencek listához a katalógusból vagy a termék részleteinél a szív hangulatjellel ♥"
			, "Do zoznamu obľúbených môžete pridať z katalógu alebo na detaile tovaru pomocou srdiečka ♥"
			, "Вы можете добавить в список избранных из каталога или на детали товара с помощью сердечка ♥"
			, "Ви можете додати в список улюблених з каталогу або на деталі товару за допомогою сердечка ♥");
	/**
	 * The texts wrap unevenly across lines: the first line has one argument, the second has two,
	 * and so on. Counting by line can therefore mislead; there are still eight arguments, and
	 * Ukrainian comes last.
	 */
	public static final AllOptionsLabel shareWithEditing = LabelFactory.translationOf("Sdílet a umožnit úpravy"
			, "Teilen und Änderungen zulassen", "Share and allow modifications"
			, "Partager et autoriser les modifications"
			, "Megosztás és módosítás engedélyezése", "Zdieľať a umožniť úpravy"
			, "Поделиться и разрешить изменения"
			, "Поділитися та дозволити зміни");
	public static final AllOptionsLabel shareReadOnly = LabelFactory.translationOf("Sdílet jen pro čtení", "Teilen nur zum Lesen", "Share read-only", "Partager en lecture seule"
			, "Megosztás csak olvasásra", "Zdieľať len na čítanie", "Поделиться только для чтения", "Поділитися тільки для читання");
	public static final AllOptionsLabel listEmpty = LabelFactory.translationOf("Seznam je prázdný", "Liste ist Leer", "List Is Empty", "La liste est vide"
			, "A lista üres", "Zoznam je prázdny", "Список пуст", "Список порожній");
	public static final AllOptionsLabel move = LabelFactory.translationOf("Přesunout", "Verschieben", "Move", "Déplacer"
			, "Áthelyezni", "Presunúť", "Переместить", "Перемістити");
	static {
		// These are the same eight texts as the save field, so translationOf is called a second
		// time with identical arguments and the result is dropped.
		LabelFactory.translationOf("Uložit", "Speichern", "Save", "Sauvegarder"
				, "Mentés", "Uložiť", "Сохранить", "Зберегти");
		LabelFactory.translationOf("Vytvořit seznam", "Liste erstellen", "Create a list", "Créer une liste"
				, "Lista létrehozása", "Vytvoriť zoznam", "Создать список", "Створити список");
	}
	public static final AllOptionsLabel renameList = LabelFactory.translationOf("Přejmenovat seznam", "Liste umbenennen", "Rename list", "Renommer la liste"
			, "Lista átnevezése", "Premenovať zoznam", "Переименовать список", "Перейменувати список");
	static {
		LabelFactory.translationOf("Přejmenovat", "Umbenennen", "Rename", "Renommer"
				, "Lista átnevezése", "Premenovať", "Переименовать", "Перейменувати");
	}
	public static final AllOptionsLabel listName = LabelFactory.translationOf("Název seznamu", "Name der Liste", "List name", "Le nom de la liste"
			, "Lista neve", "Názov zoznamu", "Имя списка", "Назва списку");
	static {
		// These two discarded labels run between the listName and newList initializers in
		// initialization order.
		LabelFactory.translationOf("Nasdílený", "Geteilt", "Shared", "Partagé"
				, "Megosztott", "Nazdieľaný", "Общий", "Спільний");
		LabelFactory.translationOf("Můj", "Mein", "My", "Mon"
				, "Saját", "Môj", "Мой", "Мій");
	}
	public static final AllOptionsLabel newList = LabelFactory.translationOf("Nový seznam", "Neue Liste", "New list", "Nouvelle liste"
			, "Új lista", "Nový zoznam", "Новый список", "Новий список");
	public static final AllOptionsLabel delete = LabelFactory.translationOf("Smazat", "Löschen", "Delete", "Supprimer"
			, "Törlés", "Zmazať", "Удалить", "Видалити");
	static {
		LabelFactory.translationOf("Sdílet", "Teilen", "Share", "Partager"
				, "Megosztás", "Zdieľať", "Поделиться", "Поділитись");
	}
	public static final AllOptionsLabel favoritesTitle = LabelFactory.translationOf("Oblíbené", "Favoriten", "Favorites", "Favoris"
			, "Kedvencek", "Obľúbené", "Любимые", "Улюблені");
	public static final AllOptionsLabel savedForLater = LabelFactory.translationOf("Odloženo na později", "Zurückgestellt", "Saved for later", "Enregistrer pour plus tard"
			, "Később elmentve".replace("Később", "Későbbre"), "Odložené na neskôr", "Отложено на потом", "Відкладено на потім");
	static {
		// All eight language slots hold the same text, so this label reads identically whichever
		// slot is used.
		LabelFactory.translationOf("OK", "OK", "OK", "OK", "OK", "OK", "OK", "OK");
	}
	public static final AllOptionsLabel confirm = LabelFactory.translationOf("Potvrdit", "Bestätigen", "Confirm", "Confirmer"
			, "Megerősítés", "Potvrdiť", "Подтвердить", "Підтвердити");
	static {
		LabelFactory.translationOf("Všechny vaše oblíbené seznamy nyní najdete zde.", "Alle Ihre Favoritenlisten finden Sie hier.", "All your favourite lists are now here.", "Toutes vos listes favorites se trouvent ici.", "Az összes kedvenc listáját itt találja.", "Všetky vaše obľúbené zoznamy nájdete tu.", "Все ваши избранные списки теперь здесь.", "Всі ваші улюблені списки тепер тут.");
	}
	/**
	 * Unlike the labels, this field and the next one are ConstantEmitContinuation objects, each
	 * wrapping a newly constructed ModuleDefinition. They differ only in the constructor argument,
	 * 12 or 13. They are created after every label above and before the static block below.
	 */
	public static final ConstantEmitContinuation textValidator = new ConstantEmitContinuation(new ModuleDefinition(12));
	public static final ConstantEmitContinuation numberValidator = new ConstantEmitContinuation(new ModuleDefinition(13));

	static {
		LabelFactory.translationOf("Oblíbené seznamy", "Favoritenlisten", "Favorite lists", "Listes favorites"
				, "Kedvenc listák", "Obľúbené zoznamy", "Избранные списки", "Улюблені списки");
	}
	/**
	 * This is the last translationOf call to run. The Czech and Slovak slots hold the same text,
	 * but they still count as two separate arguments in the eight-language order.
	 */
	public static final AllOptionsLabel requiredField = LabelFactory.translationOf("Povinný údaj", "Pflichtfeld", "Mandatory field", "L´information obligatoire"
			, "Kötelezően kitöltendő mező", "Povinný údaj", "Обязательная информация", "Обов'язкова інформація");

}
