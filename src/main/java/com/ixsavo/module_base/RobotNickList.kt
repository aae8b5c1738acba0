/*
 * Data class wrapping a nullable, mutable list of strings; not parcelable.
 */
package com.ixsavo.module_base

import java.util.ArrayList

data class RobotNickList(var list: ArrayList<String>?)
