// Stand-in for the Kotlin Android Extensions plugin (gone from current Kotlin): the synthetic view
// accessors of layout fragment_register that RegisterActivity uses, each a findViewById on the activity.

package kotlinx.android.synthetic.main.fragment_register

import android.app.Activity
import com.ixsavo.user.R

val Activity.back: android.widget.FrameLayout
    get() = findViewById(R.id.back)

val Activity.mAgainEye: android.widget.ImageView
    get() = findViewById(R.id.mAgainEye)

val Activity.mEye: android.widget.ImageView
    get() = findViewById(R.id.mEye)

val Activity.mNext: android.widget.TextView
    get() = findViewById(R.id.mNext)

val Activity.mPwd: android.widget.EditText
    get() = findViewById(R.id.mPwd)

val Activity.mPwdAgain: android.widget.EditText
    get() = findViewById(R.id.mPwdAgain)

val Activity.mPwdAgainClear: android.widget.ImageView
    get() = findViewById(R.id.mPwdAgainClear)

val Activity.mPwdAgainline: android.view.View
    get() = findViewById(R.id.mPwdAgainline)

val Activity.mPwdClear: android.widget.ImageView
    get() = findViewById(R.id.mPwdClear)

val Activity.mPwdline: android.view.View
    get() = findViewById(R.id.mPwdline)

val Activity.tips: android.widget.TextView
    get() = findViewById(R.id.tips)
