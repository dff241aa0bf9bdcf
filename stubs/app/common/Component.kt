// Stand-in name: a Firebase component marker under the recovered build's name. Plain stand-in.
package app.common

interface Component
