/*
 * Click actions for an eleven-choice score row, 0 to 10. Each NpsScoreClickN subclass fixes its
 * value and forwards the shared score holder, the next view and the score views to NpsScoreClick.
 * Its invoke then writes the value and updates selection state.
 */
package com.ixsavo.module_robot.ui.details

import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.internal.Ref

/**
 * Picks score [value] on the NPS dialog: stores it in the holder that NpsDialogSetup shares with
 * its next and submit handlers, and marks the tapped score view as the only selected one.
 */
open class NpsScoreClick(
    private val value: Int,
    private val score: Ref.IntRef,
    private val mNext: AppCompatTextView?,
    private vararg val views: AppCompatTextView?
) : () -> Unit {
    override fun invoke() {
        // The holder is a shared IntRef, so every handler built with the same Ref reads the latest
        // pick.
        score.element = value
        // Selection goes by position, so views must be passed in score order. For example, value 3
        // selects the fourth view and clears all the others. If fewer than value + 1 views are
        // passed, none ends up selected.
        views.forEachIndexed { index, view -> view?.isSelected = index == value }
        // The next view is marked selected on every pick, and nothing in this class clears it
        // again.
        mNext?.isSelected = true
    }
}

/**
 * Fixes value 0. The spread passes the vararg views through unchanged, as do the subclasses for 1
 * to 10 below.
 */
class NpsScoreClick0(score: Ref.IntRef, mNext: AppCompatTextView?, vararg views: AppCompatTextView?) : NpsScoreClick(0, score, mNext, *views)
class NpsScoreClick1(score: Ref.IntRef, mNext: AppCompatTextView?, vararg views: AppCompatTextView?) : NpsScoreClick(1, score, mNext, *views)
class NpsScoreClick2(score: Ref.IntRef, mNext: AppCompatTextView?, vararg views: AppCompatTextView?) : NpsScoreClick(2, score, mNext, *views)
class NpsScoreClick3(score: Ref.IntRef, mNext: AppCompatTextView?, vararg views: AppCompatTextView?) : NpsScoreClick(3, score, mNext, *views)
class NpsScoreClick4(score: Ref.IntRef, mNext: AppCompatTextView?, vararg views: AppCompatTextView?) : NpsScoreClick(4, score, mNext, *views)
class NpsScoreClick5(score: Ref.IntRef, mNext: AppCompatTextView?, vararg views: AppCompatTextView?) : NpsScoreClick(5, score, mNext, *views)
class NpsScoreClick6(score: Ref.IntRef, mNext: AppCompatTextView?, vararg views: AppCompatTextView?) : NpsScoreClick(6, score, mNext, *views)
class NpsScoreClick7(score: Ref.IntRef, mNext: AppCompatTextView?, vararg views: AppCompatTextView?) : NpsScoreClick(7, score, mNext, *views)
class NpsScoreClick8(score: Ref.IntRef, mNext: AppCompatTextView?, vararg views: AppCompatTextView?) : NpsScoreClick(8, score, mNext, *views)
class NpsScoreClick9(score: Ref.IntRef, mNext: AppCompatTextView?, vararg views: AppCompatTextView?) : NpsScoreClick(9, score, mNext, *views)
class NpsScoreClick10(score: Ref.IntRef, mNext: AppCompatTextView?, vararg views: AppCompatTextView?) : NpsScoreClick(10, score, mNext, *views)
