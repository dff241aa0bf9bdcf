// Stand-in name: firebase-sessions' SessionEvent (internal to firebase-sessions). Plain stand-in.
package Tf

class SessionEvent
