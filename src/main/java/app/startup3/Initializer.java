/*
 * Contract for a startup component: dependencies lists the classes to initialize first, and create
 * builds the component from a context.
 */
package app.startup3;

import android.content.Context;

import java.util.List;

import org.koin.core.error.KoinApplicationAlreadyStartedException;

public interface Initializer {
    List dependencies();

    Object create(Context context) throws KoinApplicationAlreadyStartedException;
}
