/*
 * Factory that creates a ComponentFactory from a requested class and an ObjectEncoder.
 */
package app.factory7;

import com.google.firebase.encoders.ObjectEncoder;

public interface ComponentFactory {
    ComponentFactory create(Class requestedClass, ObjectEncoder componentContext);
}
