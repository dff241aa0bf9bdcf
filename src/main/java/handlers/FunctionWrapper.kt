package handlers

/** A one-argument function an observer hands each change to (app.gallery.FunctionObserver kind 3). */
interface FunctionWrapper : (Any?) -> Any?
