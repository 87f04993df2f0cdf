/*
 * A subtype of Annotation2 that carries one AppAction, stored by reference as given.
 */
package app.richtext;

import cz.pridador.base.utils.action.model.data.AppAction;

public final class ActionAnnotation extends Annotation2 {

    public final AppAction action;

    public ActionAnnotation(AppAction appAction) {
        this.action = appAction;
    }
}
