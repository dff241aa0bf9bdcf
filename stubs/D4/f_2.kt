// Stand-in name: the shrunk ad library's shared config holder (f_2.b() the instance; a_3 its ad config: d the Adjust config
// or null, b_3 the extra revenue report flag; f the AppsFlyer hook or null). Plain stand-in: no Adjust, no extra report.
package D4

class f_2 private constructor() {
    @JvmField val a_3: Config = Config()
    @JvmField var f: Any? = null

    class Config {
        @JvmField var d: Any? = null
        @JvmField var b_3: Boolean = false
    }

    companion object {
        private val instance = f_2()
        @JvmStatic fun b(): f_2 = instance
    }
}
