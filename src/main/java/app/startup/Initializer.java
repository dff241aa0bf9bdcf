/*
 * The contract for startup components: dependencies lists classes that must be created first, and
 * create builds the component from the application Context and may throw CreationException.
 */
package app.startup;

import android.content.Context;

import failures.CreationException;

import java.util.List;

public interface Initializer {
    Object create(Context context) throws CreationException;

    List dependencies();
}
