package cz.pridador.base.api.catalog.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction

public sealed class CompareActionState {
    /**
     * Quick compare action
     */
    public sealed class List: CompareActionState() {
        /**
         * Quick compare action is hidden
         */
        public object Hidden: List()

        /**
         * Quick compare action is not available
         */
        public object Disabled: List()

        /**
         * Active and Inactive are the visible states of the quick compare action, unlike Hidden
         * and Disabled.
         */
        public object Active: List()

        public object Inactive: List()
    }

    /**
     * Detail compare action
     */
    public sealed class Detail: CompareActionState() {
        /**
         * Detail compare action is hidden
         */
        public object Hidden: Detail()

        /**
         * Shown while the detail compare action is not yet known, before it becomes Hidden,
         * Visible or Disabled.
         */
        public object Loading: Detail()

        /**
         * Detail compare action is visible
         */
        public data class Visible(val action: AppAction): Detail()

        /**
         * Detail compare action is disabled
         */
        public object Disabled: Detail()
    }
}
