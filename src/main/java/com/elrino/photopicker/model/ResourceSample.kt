package com.elrino.photopicker.model

/** A sample picture that is a drawable of the app ([resourceId]). */
data class ResourceSample(val resourceId: Int) : ImageSample()
