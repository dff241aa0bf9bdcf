package com.elrino.firstopen.vsltemplate2.language

import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language11Activity

/**
 * The first-open template 2 language screen. The first commit does not hold it, and nothing starts it (the
 * stored first-open config is template 4's): it is the template-4 language screen under this name.
 */
class VslTemplate2Language1Activity : VslTemplate4Language11Activity()
