// Stand-in: firebase-components' Component and its Builder (kind the component type, factory, add a dependency, build)
// as the shrunk build's merged AppHelper writes them (the real builder's fields are private). Plain stand-ins.
package components

class Component private constructor(
    @JvmField val type: Class<*>,
    @JvmField val kind: Int,
    @JvmField val factory: Any?,
    @JvmField val dependencies: List<Dependency>,
) {
    class Builder(private val type: Class<*>) {
        @JvmField var kind: Int = 0
        @JvmField var factory: Any? = null
        private val dependencies = ArrayList<Dependency>()

        fun add(dependency: Dependency): Builder {
            dependencies.add(dependency)
            return this
        }

        fun build(): Component = Component(type, kind, factory, dependencies)
    }

    companion object {
        @JvmStatic
        fun builder(type: Class<*>): Builder = Builder(type)
    }
}

class Dependency private constructor(@JvmField val type: Class<*>, @JvmField val required: Boolean) {
    companion object {
        @JvmStatic
        fun required(type: Class<*>): Dependency = Dependency(type, true)
    }
}
