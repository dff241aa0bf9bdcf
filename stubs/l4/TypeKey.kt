// Stand-in: a shrunk library class that SwitchAction kind 25 pairs with a route's class; its library is not
// identified and nothing reads its members.
package l4

class TypeKey
