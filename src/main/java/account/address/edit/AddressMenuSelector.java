/*
 * One selector function serves many unrelated view states. The index fixed at construction picks
 * which state type the argument is cast to and which property is returned. Indexes 0–2 read
 * AddressListViewState, 3–4 DiscussionWritePostViewState, 5–10 CountryViewState, 11–12
 * LocaleState, 13 FlowViewState, 14–15 SecuritySettingsViewState, 16 ThemeSettingsViewState, 17–18
 * ChangeAvatarViewState, 19 OblaVelCancellationViewState and 20–27 LocalTitleViewState. Index 28
 * and any other value read ChangePasswordViewState. Passing a state of the wrong type for the
 * index fails with ClassCastException.
 */
package account.address.edit;

import app.cache.KeyedItem;
import app.cache.KeyedItemList;

import cz.pridador.base.api.menu.api.model.data.MenuItem;

import java.util.ArrayList;
import java.util.List;

import account.address.list.AddressListViewState;

import app.account.avatar.ChangeAvatarViewState;

import changepassword.state.ChangePasswordViewState;

import app.discussion.write.DiscussionWritePostViewState;

import app.navigation.state.SecuritySettingsViewState;

import calnevik.OblaVelCancellationViewState;

import themesettings.ThemeSettingsViewState;

import app.catalog.localtitle.LocalTitleViewState;

import app.country3.CountryViewState;

import flow.FlowViewState;

import locale.LocaleState;

import kotlin.jvm.functions.Function1;

public final class AddressMenuSelector implements Function1 {
    /**
     * Callers must pair this index with the matching state type; nothing checks the pairing before
     * the cast.
     */
    public final int field;

    public AddressMenuSelector(int i) {
        this.field = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.field) {
            case 0:
                return ((AddressListViewState) obj).contentState;
            case 1:
                return ((AddressListViewState) obj).canSelectAddress;
            case 2:
                return ((AddressListViewState) obj).zipInfo;
            case 3:
                return ((DiscussionWritePostViewState) obj).confirmationState;
            case 4:
                return ((DiscussionWritePostViewState) obj).contentState;
            case 5:
                return ((CountryViewState) obj).menuItems;
            case 6:
                return ((CountryViewState) obj).authorized;
            case 7:
                // Indexes 7 and 8 return the same backEnabled property, just as 22 and 24 both
                // return content.
                return ((CountryViewState) obj).backEnabled;
            case 8:
                return ((CountryViewState) obj).backEnabled;
            case 9:
                return ((CountryViewState) obj).progressDialogVisible;
            case 10: {
                // true when any selectable label button in the menu is selected
                KeyedItemList keyedItemList = (KeyedItemList) ((CountryViewState) obj).menuItems.getData();
                boolean z = false;
                Object selectedButton = null;
                // If either the loaded data or its items list is null, selectedButton stays null
                // and the result is false.
                if (keyedItemList != null) {
                    List items = keyedItemList.items;
                    if (items != null) {
                        Iterable iterable = (Iterable) items;
                        // The filter keeps only SelectableLabelButton entries. Other item kinds
                        // fall out at the instanceof check, and so do null items, since instanceof
                        // is false for null.
                        ArrayList arrayList = new ArrayList();
                        for (KeyedItem keyedItem : (Iterable<KeyedItem>) iterable) {
                            Object menuItem = keyedItem.item;
                            MenuItem.SelectableLabelButton selectableLabelButton = menuItem instanceof MenuItem.SelectableLabelButton ? (MenuItem.SelectableLabelButton) menuItem : null;
                            if (selectableLabelButton != null) {
                                arrayList.add(selectableLabelButton);
                            }
                        }
                        int size = arrayList.size();
                        int index = 0;
                        // The scan stops at the first selected button. For buttons [unselected,
                        // selected, selected] it stops after index 1, and later entries are never
                        // checked.
                        while (index < size) {
                            Object next = arrayList.get(index);
                            index++;
                            if (((MenuItem.SelectableLabelButton) next).isSelected()) {
                                selectedButton = next;
                                break;
                            }
                        }
                        selectedButton = (MenuItem.SelectableLabelButton) selectedButton;
                    }
                }
                // Yields a boxed Boolean: true when a selected button was found, otherwise the
                // initial false, so a menu with no selectable buttons gives false.
                return selectedButton != null ? true : z;
            }
            case 11:
                return ((LocaleState) obj).locales;
            case 12:
                return ((LocaleState) obj).selectedLocale;
            case 13:
                return ((FlowViewState) obj).contentState;
            case 14:
                return ((SecuritySettingsViewState) obj).dialogState;
            case 15:
                return ((SecuritySettingsViewState) obj).contentState;
            case 16:
                return ((ThemeSettingsViewState) obj).selectedTheme;
            case 17:
                return ((ChangeAvatarViewState) obj).avatar;
            case 18:
                return ((ChangeAvatarViewState) obj).contentState;
            case 19:
                return ((OblaVelCancellationViewState) obj).contentState;
            case 20:
                return ((LocalTitleViewState) obj).title;
            case 21:
                return ((LocalTitleViewState) obj).isLoading;
            case 22:
                return ((LocalTitleViewState) obj).content;
            case 23:
                return ((LocalTitleViewState) obj).isRefreshing;
            case 24:
                return ((LocalTitleViewState) obj).content;
            case 25:
                return ((LocalTitleViewState) obj).dialogState;
            case 26:
                return ((LocalTitleViewState) obj).contentState;
            case 27:
                return ((LocalTitleViewState) obj).snackbarMessage;
            case 28:
                return ((ChangePasswordViewState) obj).newPasswordState;
            default:
                // The default branch catches every index outside 0–28, negatives included, and
                // treats the argument as ChangePasswordViewState.
                return ((ChangePasswordViewState) obj).currentPasswordState;
        }
    }
}
