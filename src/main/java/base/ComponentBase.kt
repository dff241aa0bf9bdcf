package base

/** Base of the app's shared components (ReceiverFilters); it adds no members. */
abstract class ComponentBase
