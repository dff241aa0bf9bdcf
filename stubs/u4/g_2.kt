// Stand-in name: the shrunk build's coil ImageRequest.
package u4

typealias g_2 = coil3.request.ImageRequest
