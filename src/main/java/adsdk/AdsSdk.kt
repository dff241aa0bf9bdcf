package adsdk

/** The native ad layer's name for the app's ad manager (its native loads, its debug switch). */
typealias AdsSdk = app.ads2.AdManager
