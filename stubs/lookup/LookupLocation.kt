// Stand-in: kotlin-reflect's NoLookupLocation (internal to kotlin-reflect) under the shrunk build's name. Plain stand-in.
package lookup

enum class LookupLocation { FROM_BUILTINS }
