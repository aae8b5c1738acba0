/*
 * Returns the given activity's default ViewModel factory each time it is invoked, reading the
 * property at call time rather than at construction.
 */
package com.ixsavo.module_robot.ui.mapsetting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class PartitionManagerDefaultFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
