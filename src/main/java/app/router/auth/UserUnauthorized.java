/*
 * A router state with no fields. Any two instances are equal, and so they share the fixed hash
 * 1237 and one fixed text form, which keeps equals and hashCode consistent.
 */
package app.router.auth;

public final class UserUnauthorized extends RouterState {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserUnauthorized)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1237;
    }

    @Override
    public final String toString() {
        return "UserUnauthorized(isSwitchAccount=false)";
    }
}
