/*
 * Declares a language screen that passes 1 to LfoActivity and reports its class name as the screen
 * name.
 */
package com.elrino.firstopen.vsltemplate4.language.language2

import app.preload.LfoActivity

class VslTemplate4Language21Activity : LfoActivity(1) {
    override fun getScreenName(): String {
        return "VslTemplate4Language21Activity"
    }
}
