// Adapter: x.PaddingValues is androidx.compose.foundation.layout.PaddingValues (compose foundation-layout) under its readable short
// name; see x.T_2, whose wrappers are both.
package x

interface PaddingValues : T_2
