package com.elrino.firstopen.vsltemplate3

/** The first-open template 3 config (the template itself is not in the first commit: the stored config is template 4's). */
class VslTemplate3Config
