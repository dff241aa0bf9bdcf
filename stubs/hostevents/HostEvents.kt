// Stand-in names: the ad SDK's error types as the ad hooks (app.executors.ViewUtils' onHost*) take them: HostAction the
// show failure (AdError, Hc.a), HostEvent the load failure (LoadAdError, Hc.n_2; none when the load was skipped).
package hostevents

typealias HostAction = Hc.a
typealias HostEvent = Hc.n_2?
