// Stand-in: a shrunk library class that SwitchAction's fallback kind hands to a callback; its library is not
// identified and nothing reads its members.
package xa

class SelectedItem
