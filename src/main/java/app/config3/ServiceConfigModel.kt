package app.config3

data class ServiceConfigModel(
    val enableChuck:Boolean,
){
    /**
     * Declared in the body, so the generated equals and copy ignore it; only enableChuck decides
     * equality.
     */
    val appName:String="plantcare.plantidentifier.plantid.plantdiseaseidentifier"

    // Hash covers the fixed isDev flag (false), enableChuck and appName
    override fun hashCode(): Int =
        (false.hashCode() * 31 + enableChuck.hashCode()) * 31 + appName.hashCode()

    override fun toString(): String =
        "VslServiceConfigModel(isDev=false, enableChuck=$enableChuck, appName=$appName)"
}
