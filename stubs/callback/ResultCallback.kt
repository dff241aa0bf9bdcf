// Stand-in name: an AppLovin SDK result callback under the recovered build's name; plain stand-in.
package callback

interface ResultCallback
