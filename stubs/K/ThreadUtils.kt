// Stand-in name: a shrunk marker interface that app.referrer.ContextAdapter implements; no member is called. Plain.
package K

interface ThreadUtils
