// Stand-in name: a shrunk helper holder of the build; H(s) is the null-to-empty string helper (s ?: "").
package com.facebook.appevents

object i_2 {
    @JvmStatic fun H(value: String?): String = value ?: ""
}
