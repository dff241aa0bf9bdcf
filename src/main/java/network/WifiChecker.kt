package network

/** The connectivity check KoinModules kind 9 registers as a factory. */
class WifiChecker
