// Stand-in name: AdMob's OnH5AdsEventListener under the recovered build's name. Plain stand-in.
package app.ads

interface AdsEventListener
