// Stand-in: the shrunk build's image.ImageOptions, landscapist's image options (not served); no member is read.
package image

class ImageOptions
