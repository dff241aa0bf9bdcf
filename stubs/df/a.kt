// Stand-in name: the shrunk build's name for Crashlytics' MiddleOutStrategy.
package df

typealias a = com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy
