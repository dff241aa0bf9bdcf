/*
 * Declares an open language screen that passes 0 to LfoActivity and reports its class name as the
 * screen name.
 */
package com.elrino.firstopen.vsltemplate4.language.language1

import app.preload.LfoActivity

open class VslTemplate4Language11Activity : LfoActivity(0) {
    override fun getScreenName(): String {
        return "VslTemplate4Language11Activity"
    }
}
