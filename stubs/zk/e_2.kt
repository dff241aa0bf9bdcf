// Stand-in for a shrunk class whose library is not identified here: SetupLambda's kinds 18 and 22 only type-check
// their argument against it (nothing in the build passes one).
package zk

class e_2
