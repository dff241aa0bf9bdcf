package com.elrino.elvomex.ui.activity.login

/** OPEN_FROM_SCREEN value of the main screen when it opens after a sign-in. */
const val FROM_LOGIN = "FROM_LOGIN"
