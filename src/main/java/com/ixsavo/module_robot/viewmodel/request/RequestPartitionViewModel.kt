/*
 * Declares an empty class with no state, methods or base type.
 */
package com.ixsavo.module_robot.viewmodel.request

class RequestPartitionViewModel {

}
