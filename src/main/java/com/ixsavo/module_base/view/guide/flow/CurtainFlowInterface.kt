package com.ixsavo.module_base.view.guide.flow

import android.view.View

/** A running guide, as its steps see it. */
interface CurtainFlowInterface {
    /** Moves on to the next step (or ends the guide after the last). */
    fun push()

    /** A view of the current step's own layout. */
    fun <T : View> findViewInCurrentCurtain(id: Int): T
}
