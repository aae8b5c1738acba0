/*
 * Plain mutable holder of a string array, with identity-based equality.
 */
package com.ixsavo.module_base

class RobotMapGroup(
    var value: Array<String>
)
