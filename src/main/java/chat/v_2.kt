package chat

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import com.elrino.elvomex.R

/** The chat's composable singletons: a, the gate dialog's watch button icon (a play sign: the rewarded video). */
object v_2 {
    @JvmField
    val a: (Composer, Int) -> Unit = { composer, _ -> Q0.Compiled.call(v_2::class.java, "watchIcon", composer, 0) }

    @JvmStatic
    @Composable
    fun watchIcon() {
        Icon(painterResource(R.drawable.ic_watch_video), contentDescription = null)
    }
}
