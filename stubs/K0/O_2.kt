// Stand-in: the shrunk build's drag observer of one text field selection handle (compose foundation internal): holds
// its manager and which handle it drags.
package K0

class O_2(val manager: P_2, val isStartHandle: Boolean) : G0.g0_2
