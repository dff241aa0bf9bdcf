// Stand-in name: the recovered build's name for Retrofit's executor callback call (call its delivery call); plain stand-in.
package garden

class GardenScreen(@JvmField val call: Any?)
