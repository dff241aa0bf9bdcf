/*
 * Interface for objects that extend C_2 and expose a SavedStateRegistry.
 */
package app.state;

import androidx.lifecycle.C_2;

public interface SavedStateOwner extends C_2 {

    SavedStateRegistry getSavedStateRegistry();
}
