package tagmanager

/** The tags that the app knows; the tag detail view model holds it from the composition root. */
class TagRegistry
