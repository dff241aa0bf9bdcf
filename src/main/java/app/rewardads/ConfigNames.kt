package app.rewardads

import remoteconfig.RemoteConfig

/** ConfigHolder's name for the remote-config instance. */
fun RemoteConfig.Companion.getInstance(): RemoteConfig = RemoteConfig.instance
