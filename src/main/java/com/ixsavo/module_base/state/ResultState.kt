package com.ixsavo.module_base.state

/** The outcome of a request, as a screen's LiveData carries it. */
sealed class ResultState<out T>
