package com.elrino.firstopen.vsltemplate2

/** The first-open template 2 config (the template itself is not in the first commit: the stored config is template 4's). */
class VslTemplate2Config
