/*
 * Returns the given activity's ViewModelStore when invoked, reading it at call time.
 */
package com.ixsavo.module_robot.ui.mapsetting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class PartitionManagerViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
