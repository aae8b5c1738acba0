/*
 * A class with no members; it names a type but holds no data.
 */
package com.ixsavo.module_base

class SubmitNPSEntity
