/*
 * Wraps one Photo as a PhotoListItem row; toString labels it Photo.
 */
package app.gallery

import app.gallery2.Photo

data class PhotoItem(val photo: Photo) : PhotoListItem() {
    override fun toString(): String = "Photo(photo=$photo)"
}
