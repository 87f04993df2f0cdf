/*
 * Owns a Ktor file cache kept in a ktor folder under the app's cache directory, and wipes it when
 * the router state is resolved. The constructor opens the storage. clearCache deletes the folder's
 * contents and then opens new storage over the same path, replacing _client. resolveState performs
 * the wipe before returning Unit, so the call finishes without suspending.
 */
package app.sync2;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.bridge.AppContextHolder;
import app.router.auth.Repository;
import app.router.auth.RouterState;


import cz.pridador.base.api.user.common.api.model.Authorization;

import io.ktor.client.plugins.cache.storage.FileCacheStorageKt;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;

import java.io.File;

import model.serial.HttpClientHolder;

import io.ktor.client.plugins.cache.storage.CacheStorage;

import kotlin.Unit;

import java.util.Iterator;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

public final class CacheCleaner implements HttpClientHolder, Repository {

    public CacheStorage _client;

    public final AppContextHolder keys;

    public CacheCleaner(AppContextHolder emojiInitializer, Function0 s) {
        this.keys = emojiInitializer;
        // The storage is given Dispatchers.IO for its file work.
        _client = FileCacheStorageKt.FileStorage(new File(emojiInitializer.context.getCacheDir(), "ktor"), Dispatchers.getIO());
    }

    // Deletes the cache directory bottom-up, then opens a fresh cache in it.
    public final void clearCache() {
        Context context = keys.context;
        FileWalkDirection ordering = FileWalkDirection.BOTTOM_UP;
        // Bottom-up order visits each folder after its contents, since File.delete fails on a
        // directory that still holds files.
        FileTreeWalk walk = new FileTreeWalk(new File(context.getCacheDir(), "ktor"), ordering);
        Iterator iter = walk.iterator();
        boolean allOk = true;
        while (iter.hasNext()) {
            File file = (File) iter.next();
            // A file that could not be deleted but no longer exists does not count as a failure.
            if (!file.delete() && file.exists()) {
                allOk = false;
            }
        }
        // Rebuilt over the same path, so _client starts again from the emptied folder.
        _client = FileCacheStorageKt.FileStorage(new File(context.getCacheDir(), "ktor"), Dispatchers.getIO());
    }

    @Override
    public final void onAuthorized(Authorization authorization) {
        // Nothing happens on authorization (the call left here, to a method no class declares, took only the
        // argument, as a null check does); only resolveState clears.
    }

    @Override
    public final Object resolveState(RouterState routerState, Continuation continuation) {
        clearCache();
        return Unit.INSTANCE;
    }
}
