package app.admob

/** Ad debugging switches: whether load failures get an extra log line for testers (off). */
class AdmobHelper {
    @JvmField
    var logLoadFailureForTester: Boolean = false

    companion object {
        private val instance = AdmobHelper()

        @JvmStatic
        fun getInstance(): AdmobHelper = instance
    }
}
