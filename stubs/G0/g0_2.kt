// Stand-in: the shrunk build's text drag observer of compose foundation (internal TextDragObserver): named as a type.
package G0

interface g0_2
