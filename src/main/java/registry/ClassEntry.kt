package registry

/** An entry of a class map (ui.dialog.Utils.newClassMap's values); no member is read. */
class ClassEntry
