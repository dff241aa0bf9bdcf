// Stand-in name: a dagger module holding one provided value, under the recovered build's name. Plain stand-in.
package app.language

class LanguageStore {
    @JvmField
    var value: Any? = null
}
