// Stand-in for the Kotlin Android Extensions plugin (gone from current Kotlin): the synthetic view
// accessors of layout fragment_bind_phoneeamil that PhoneEmailBindActivity uses, each a findViewById on the activity.

package kotlinx.android.synthetic.main.fragment_bind_phoneeamil

import android.app.Activity
import com.ixsavo.user.R

val Activity.back: android.widget.FrameLayout
    get() = findViewById(R.id.back)

val Activity.mActionBar: android.widget.TextView
    get() = findViewById(R.id.mActionBar)

val Activity.mBind: android.widget.TextView
    get() = findViewById(R.id.mBind)

val Activity.mBindUserName: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.mBindUserName)

val Activity.mClear: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.mClear)

val Activity.mSmsClear: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.mSmsClear)

val Activity.mSmsCode: android.widget.EditText
    get() = findViewById(R.id.mSmsCode)

val Activity.mUserName: android.widget.EditText
    get() = findViewById(R.id.mUserName)

val Activity.send_code: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.send_code)

val Activity.tips: android.widget.TextView
    get() = findViewById(R.id.tips)
