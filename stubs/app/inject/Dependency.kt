// Stand-in name: a dagger-provided dependency under the recovered build's name. Plain stand-in.
package app.inject

interface Dependency
