package app.deeplink;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * Opens navigation entries in their own activity: builds the intent that shows an entry.
 */
public interface DeepLinkTarget {

    Intent createIntent(FragmentActivity context, NavigationEntry contentFactory);
}
