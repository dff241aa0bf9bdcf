// Stand-in name: the shrunk build's view-tag holder that xe.ComposeUtils.getOrCreateViewTag keeps on a view (a library
// class with a no-argument constructor; only constructed and cast to). Plain stand-in.
package K2

class a
