package ads

/** A banner load request: the loader casts it to its own kind (e.g. ads.admob.AdmobRequest). */
interface AdViewRequest {
    fun getAdUnitId(): String
}
