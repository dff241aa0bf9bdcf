// Stand-in for an SDK-internal image request of the merged support class (no member is read). Plain stand-in.
package imagerequest

class ImageRequest
