// Stand-in: the shrunk build's selection handle offset provider of compose foundation (internal): named as a type.
package K0

interface l_2
