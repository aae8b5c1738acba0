/*
 * Submits an NPS answer and switches the survey panel to its finished state. Each call builds a
 * SubmitNPS from the stored token and user id, the entity id, the chosen score and the typed text,
 * then observes the view model's result with the activity as lifecycle owner.
 */
package com.ixsavo.module_robot.ui.details

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.ixsavo.module_base.NPSEntity
import com.ixsavo.module_base.SubmitNPS
import com.ixsavo.module_base.util.circleGif
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_robot.R
import kotlin.jvm.internal.Ref

class NpsSubmitAction(private val data: NPSEntity?, private val selectedIndex: Ref.IntRef,
                      private val mEdit: AppCompatEditText?, private val activity: RobotNewDetailsActivity,
                      private val mTitle: AppCompatTextView, private val mTv1: AppCompatTextView,
                      private val mTv2: AppCompatTextView, private val mDismiss: AppCompatImageView,
                      private val mSubmitData: ConstraintLayout, private val mSelectScore: ConstraintLayout,
                      private val mFinish: ConstraintLayout, private val mNpsGif: AppCompatImageView) : () -> Unit {
    override fun invoke() {
        // selectedIndex is a shared IntRef, so the score sent is whatever the selection holds when
        // this runs, not when the action was built.
        val submitNPS = SubmitNPS(getUserToken(), getUserId(), data?.id, selectedIndex.element, mEdit?.text.toString())
        // Only a successful result changes the UI; on failure, or when submitNps returns null, the
        // form stays as it is.
        activity.requestRobotDetailsViewModel.submitNps(submitNPS)?.observe(activity, Observer { result ->
            if (result.isSuccess) {
                activity._mActivity.runOnUiThread {
                    mTitle.visibility = View.GONE
                    mTv1.visibility = View.GONE
                    mTv2.visibility = View.GONE
                    mDismiss.visibility = View.GONE
                    mSubmitData.visibility = View.GONE
                    mSelectScore.visibility = View.GONE
                    // The finish layout and its GIF appear only after every question control has
                    // been hidden.
                    mFinish.visibility = View.VISIBLE
                    circleGif(mNpsGif, R.mipmap.nps)
                }
            }
        })
    }
}
