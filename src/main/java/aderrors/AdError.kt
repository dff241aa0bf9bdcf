package aderrors

/** The ad library's error wrapper (a load or show error) under the name app.onboarding.SwitchLambda imports. */
typealias AdError = com.google.firebase.messaging.r_2
