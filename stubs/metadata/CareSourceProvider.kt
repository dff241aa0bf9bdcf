// Stand-in: kotlin-reflect's CallableMemberDescriptor (internal to kotlin-reflect; its copies under metadata/ stay out)
// under the shrunk build's name, with the members AppHelper calls. Plain stand-in.
package metadata

interface CareSourceProvider {
    fun getName(): Any?

    fun getParameters(): List<*>

    fun getOverriddenDescriptors(): Collection<CareSourceProvider>
}
