/*
 * Declares an empty class with no properties or behavior of its own.
 */
package com.ixsavo.module_base

class CheckFailedData()
