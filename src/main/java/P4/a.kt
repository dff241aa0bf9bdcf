package P4

/** The shrunk build's name of the ad format enum the ad event log reports. */
typealias a = app.ads.model.AdType
