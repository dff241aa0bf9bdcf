package remoteconfig

/** Remote-config keys read outside the first-open flow. */
object RemoteConfigKeys {
    const val CHATBOT_PLACEMENT = "chatbot_placement"
}
