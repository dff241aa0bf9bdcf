// Stand-in name: the shrunk build's name (C4.AdManager) for the ad library's ad flags, ads.manager.AdManager.
package C4

typealias AdManager = ads.manager.AdManager
