// Stand-in for models.Model, a shrunk kotlin-reflect internal (a type usage); only passed through to descriptors.Descriptor.
package models

interface Model
