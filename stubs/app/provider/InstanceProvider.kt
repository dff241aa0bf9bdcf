// Stand-in name: javax.inject's Provider under the recovered build's name.
package app.provider

typealias InstanceProvider<T> = javax.inject.Provider<T>
