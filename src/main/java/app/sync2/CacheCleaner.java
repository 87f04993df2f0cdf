package app.sync2;

import android.content.Context;

import androidx.compose.ui.platform.s_2;

import app.cache.EmojiInitializer;
import app.router.auth.Repository;
import app.router.auth.RouterState;

import common.HashCombiner;

import cz.pridador.base.api.user.common.api.model.Authorization;

import diskcache.CacheFactory;

import ge1.e_2;
import ge1.g_2;
import ge1.h_2;

import java.io.File;

import model.serial.HttpClientHolder;

import io.ktor.client.plugins.cache.storage.CacheStorage;

import kotlin.Unit;

import vd1.b_2;

import kotlin.coroutines.Continuation;

public final class CacheCleaner implements HttpClientHolder, Repository {

    public CacheStorage _client;

    public final EmojiInitializer keys;

    public CacheCleaner(EmojiInitializer emojiInitializer, s_2 s) {
        this.keys = emojiInitializer;
        // The cache lives in a "ktor" subdirectory of the app cache dir; clearCache rebuilds it at
        // this same path.
        _client = CacheFactory.create(new File(emojiInitializer.appContext.getCacheDir(), "ktor"));
    }

    // Deletes the cache directory bottom-up, then opens a fresh cache in it.
    public final void clearCache() {
        Context context = keys.appContext;
        h_2 ordering = h_2.BOTTOM_UP;
        // Bottom-up order deletes a directory's files before the directory itself, since a
        // non-empty directory cannot be deleted.
        g_2 walk = new g_2(new File(context.getCacheDir(), "ktor"), 0, ordering);
        b_2 iter = new e_2(walk);
        boolean allOk = true;
        while (iter.hasNext()) {
            File file = (File) iter.next();
            // A failed delete counts only if the file still exists afterwards; allOk is not read
            // anywhere below.
            if (!file.delete() && file.exists()) {
                allOk = false;
            }
        }
        // A new cache is opened after deletion so later requests do not use a handle to removed
        // files.
        _client = CacheFactory.create(new File(context.getCacheDir(), "ktor"));
    }

    @Override
    public final void onAuthorization(Authorization authorization) {
        HashCombiner.apply(authorization);
    }

    @Override
    public final Object handleEvent(RouterState routerState, Continuation continuation) {
        clearCache();
        return Unit.INSTANCE;
    }
}
