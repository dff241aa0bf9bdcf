// Stand-in name: a shrunk firebase-components holder of one provided value. Plain stand-in.
package W3

class LanguageStore {
    @JvmField var instance: Any? = null
}
