/*
 * Wires the views of an NPS survey dialog to its data and click handlers. The score page comes
 * first, and eleven views, i0 to i10, each get an NpsScoreClick handler. Those handlers,
 * NpsSubmitAction and the local lambdas all share one Ref.IntRef that holds the picked score.
 * mNext moves to the second page only once a score is set. mSubmit hands the score and many views
 * to NpsSubmitAction, mDismiss sends a SubmitNPS and closes, and mBack closes without sending.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsavo.module_base.NPSEntity
import com.ixsavo.module_base.SubmitNPS
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.userId
import com.ixsavo.module_base.util.userToken
import com.ixsavo.module_robot.R
import kotlin.jvm.internal.Ref

/**
 * Used as a function applied to an AlertDialog; activity supplies the lifecycle owner and the view
 * model for the skip submission.
 */
class NpsDialogSetup(
    private val data: NPSEntity?,
    private val activity: RobotNewDetailsActivity
) : (AlertDialog) -> Unit {
    /**
     * Views are found by id on the dialog, so this must run after the dialog's content exists; any
     * view not found is null, and every step that uses it is skipped through ?.
     */
    override fun invoke(alertDialog: AlertDialog) {
        // Shared with the click handlers; -1 means no score picked yet
        val score = Ref.IntRef()
        score.element = -1
        val mTitle = alertDialog.findViewById<AppCompatTextView>(R.id.mTitle)//标题
        val mTitle2 = alertDialog.findViewById<AppCompatTextView>(R.id.mTitle2)//标题2
        val mTv1 = alertDialog.findViewById<AppCompatTextView>(R.id.mTv1)//1 2
        val mTv2 = alertDialog.findViewById<AppCompatTextView>(R.id.mTv2)//第一个
        //0-10分
        val i0 = alertDialog.findViewById<AppCompatTextView>(R.id.i0)
        val i1 = alertDialog.findViewById<AppCompatTextView>(R.id.i1)
        val i2 = alertDialog.findViewById<AppCompatTextView>(R.id.i2)
        val i3 = alertDialog.findViewById<AppCompatTextView>(R.id.i3)
        val i4 = alertDialog.findViewById<AppCompatTextView>(R.id.i4)
        val i5 = alertDialog.findViewById<AppCompatTextView>(R.id.i5)
        val i6 = alertDialog.findViewById<AppCompatTextView>(R.id.i6)
        val i7 = alertDialog.findViewById<AppCompatTextView>(R.id.i7)
        val i8 = alertDialog.findViewById<AppCompatTextView>(R.id.i8)
        val i9 = alertDialog.findViewById<AppCompatTextView>(R.id.i9)
        val i10 = alertDialog.findViewById<AppCompatTextView>(R.id.i10)
        val mNext = alertDialog.findViewById<AppCompatTextView>(R.id.mNext)//下一页
        val mSubmit = alertDialog.findViewById<AppCompatTextView>(R.id.mSubmit)//提交
        val mSubmitData = alertDialog.findViewById<ConstraintLayout>(R.id.mSubmitData)
        val mSelectScore = alertDialog.findViewById<ConstraintLayout>(R.id.mSelectScore)
        val mFinish = alertDialog.findViewById<ConstraintLayout>(R.id.mFinish)
        val mBack = alertDialog.findViewById<AppCompatTextView>(R.id.mBack)
        val mDismiss = alertDialog.findViewById<AppCompatImageView>(R.id.mDismiss)
        val mNpsGif = alertDialog.findViewById<AppCompatImageView>(R.id.mNpsGif)//GIF
        val mLeftTv = alertDialog.findViewById<AppCompatTextView>(R.id.mLeftTv)
        val mRightTv = alertDialog.findViewById<AppCompatTextView>(R.id.mRightTv)
        val mEdit = alertDialog.findViewById<AppCompatEditText>(R.id.mEdit)
        // With data null, the title and both mLeftTv and mRightTv texts are set to null.
        mTitle?.text = data?.title

        mLeftTv?.text = data?.opposite
        mRightTv?.text = data?.positive

        // NpsSubmitAction gets the same score holder, so it reads the value picked on the score
        // page.
        mSubmit?.click(
            NpsSubmitAction(
                data,
                score,
                mEdit,
                activity,
                mTitle,
                mTv1,
                mTv2,
                mDismiss,
                mSubmitData,
                mSelectScore,
                mFinish,
                mNpsGif
            )
        )

        /**
         * 跳过
         */
        mDismiss?.click {
            // Skipping still builds a submission: score is the shared value, which is -1 if
            // nothing was picked, and if mEdit is null the suggestions string is "null", because
            // toString is called on the null text.
            val submitNPS: SubmitNPS = SubmitNPS(
                token = userToken,
                userID = userId,
                pathID = data?.id,
                score = score.element,
                suggestions = mEdit?.text.toString()
            )
            // If the view model is null, nothing is sent. Otherwise the returned value is observed
            // with the activity as owner and an empty callback, so the reply is not used here and
            // the dialog closes right away.
            activity.requestRobotDetailsViewModel?.submitNps(submitNPS)
                ?.observe(activity) {
                }
            // The isShowing check means a tap after the dialog is already gone does not call
            // dismiss again.
            if (alertDialog.isShowing)
                alertDialog.dismiss()
        }

        // Closes without building or sending a SubmitNPS, unlike mDismiss.
        mBack?.click {
            if (alertDialog.isShowing)
                alertDialog.dismiss()
        }

        mNext?.click {
            // Blocks the page change until some handler has set the holder; for example, tapping
            // Next while element is still -1 does nothing.
            if (score.element == -1) return@click
            mTitle2?.text = data?.title2
            // Switches to the second page: the counter text changes, mSubmitData becomes visible,
            // and the score page and mFinish are removed from layout with GONE.
            mTv1?.text = "2/"
            mSubmitData?.visibility = View.VISIBLE
            mSelectScore?.visibility = View.GONE
            mFinish?.visibility = View.GONE
        }
        // Each of the eleven score views gets its own NpsScoreClick class with the same arguments:
        // the shared score holder, mNext and every score view, so any one handler holds references
        // to all the others and to mNext.
        i0?.click(
            NpsScoreClick0(
                score,
                mNext,
                i0,
                i1,
                i2,
                i3,
                i4,
                i5,
                i6,
                i7,
                i8,
                i9,
                i10
            )
        )
        i1?.click(
            NpsScoreClick1(
                score,
                mNext,
                i0,
                i1,
                i2,
                i3,
                i4,
                i5,
                i6,
                i7,
                i8,
                i9,
                i10
            )
        )

        i2?.click(
            NpsScoreClick2(
                score,
                mNext,
                i0,
                i1,
                i2,
                i3,
                i4,
                i5,
                i6,
                i7,
                i8,
                i9,
                i10
            )
        )

        i3?.click(
            NpsScoreClick3(
                score,
                mNext,
                i0,
                i1,
                i2,
                i3,
                i4,
                i5,
                i6,
                i7,
                i8,
                i9,
                i10
            )
        )
        i4?.click(
            NpsScoreClick4(
                score,
                mNext,
                i0,
                i1,
                i2,
                i3,
                i4,
                i5,
                i6,
                i7,
                i8,
                i9,
                i10
            )
        )
        // The middle view, i5, follows the same pattern; only the handler class number differs
        // between these calls.
        i5?.click(
            NpsScoreClick5(
                score,
                mNext,
                i0,
                i1,
                i2,
                i3,
                i4,
                i5,
                i6,
                i7,
                i8,
                i9,
                i10
            )
        )
        i6?.click(
            NpsScoreClick6(
                score,
                mNext,
                i0,
                i1,
                i2,
                i3,
                i4,
                i5,
                i6,
                i7,
                i8,
                i9,
                i10
            )
        )
        i7?.click(
            NpsScoreClick7(
                score,
                mNext,
                i0,
                i1,
                i2,
                i3,
                i4,
                i5,
                i6,
                i7,
                i8,
                i9,
                i10
            )
        )
        i8?.click(
            NpsScoreClick8(
                score,
                mNext,
                i0,
                i1,
                i2,
                i3,
                i4,
                i5,
                i6,
                i7,
                i8,
                i9,
                i10
            )
        )
        i9?.click(
            NpsScoreClick9(
                score,
                mNext,
                i0,
                i1,
                i2,
                i3,
                i4,
                i5,
                i6,
                i7,
                i8,
                i9,
                i10
            )
        )
        // i10 is the last score view, which makes eleven choices from 0 to 10.
        i10?.click(
            NpsScoreClick10(
                score,
                mNext,
                i0,
                i1,
                i2,
                i3,
                i4,
                i5,
                i6,
                i7,
                i8,
                i9,
                i10
            )
        )

    }
}
