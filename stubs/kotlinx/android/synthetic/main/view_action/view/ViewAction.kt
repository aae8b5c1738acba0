// Stand-in for the Kotlin Android Extensions plugin (gone from current Kotlin): the synthetic view
// accessors of layout view_action that module_base.view.ActionBar uses, each a findViewById on the view.

package kotlinx.android.synthetic.main.view_action.view

import android.view.View
import com.ixsavo.module_base.R

val View.mToolbar: android.widget.ImageView
    get() = findViewById(R.id.mToolbar)

val View.mTitleTv: android.widget.TextView
    get() = findViewById(R.id.mTitleTv)

val View.mQuestionMrk: android.widget.ImageView
    get() = findViewById(R.id.mQuestionMrk)

val View.mRightSecondIm: android.widget.ImageView
    get() = findViewById(R.id.mRightSecondIm)

val View.mRightFl: android.widget.ImageView
    get() = findViewById(R.id.mRightFl)

val View.mRightMore: android.widget.ImageView
    get() = findViewById(R.id.mRightMore)

val View.mRightTv: android.widget.TextView
    get() = findViewById(R.id.mRightTv)

val View.mRedPoint: android.view.View
    get() = findViewById(R.id.mRedPoint)
