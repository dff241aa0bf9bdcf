// Stand-in name: the shrunk build's stringResource(id), handed on to Compose UI (through Ub.g_2).
package strings

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = Ub.g_2.L(id, composer)
}
