// Stand-in name: the shrunk build's Modifier companion, handed on to Compose UI.
package c1;

import androidx.compose.ui.Modifier;

public final class l_2 {
    public static final Modifier.Companion a = Modifier.Companion;
}
