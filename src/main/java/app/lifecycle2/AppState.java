/*
 * Process-wide static holders; enabled starts as true.
 */
package app.lifecycle2;

import androidx.lifecycle.N_2;

public abstract class AppState
{
    public static float floatValue;
    public static Boolean enabled = Boolean.TRUE;
    public static final N_2 sharedState = new N_2();
}
