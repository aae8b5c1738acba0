// Stand-in for the Kotlin Android Extensions plugin (gone from current Kotlin): the synthetic view
// accessors of layout fragment_edit_pwd that EditFindPwdActivity uses, each a findViewById on the activity.

package kotlinx.android.synthetic.main.fragment_edit_pwd

import android.app.Activity
import com.ixsavo.user.R

val Activity.mNext: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.mNext)

val Activity.mPwd: android.widget.EditText
    get() = findViewById(R.id.mPwd)

val Activity.mPwdAgain: android.widget.EditText
    get() = findViewById(R.id.mPwdAgain)

val Activity.mPwdAgainClear: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.mPwdAgainClear)

val Activity.mPwdAgainline: android.view.View
    get() = findViewById(R.id.mPwdAgainline)

val Activity.mPwdClear: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.mPwdClear)

val Activity.mPwdline: android.view.View
    get() = findViewById(R.id.mPwdline)

val Activity.tips: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.tips)
