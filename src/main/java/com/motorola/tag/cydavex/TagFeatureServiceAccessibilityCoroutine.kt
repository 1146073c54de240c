/*
 * Calls updateAccessibility through runAccessibilityAction and returns whatever that call yields.
 */
package com.motorola.tag.cydavex

suspend fun TagFeatureService.tagFeatureServiceAccessibilityCoroutine() =
  runAccessibilityAction {
    this.updateAccessibility()
  }
