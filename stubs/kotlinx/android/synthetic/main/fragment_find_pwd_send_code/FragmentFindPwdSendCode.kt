// Stand-in for the Kotlin Android Extensions plugin (gone from current Kotlin): the synthetic view
// accessors of layout fragment_find_pwd_send_code that FindPwdSendCodeActivity uses, each a findViewById on the activity.

package kotlinx.android.synthetic.main.fragment_find_pwd_send_code

import android.app.Activity
import com.ixsavo.user.R

val Activity.mClear: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.mClear)

val Activity.mLoginTypeIv: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.mLoginTypeIv)

val Activity.mNext: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.mNext)

val Activity.mSmsClear: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById(R.id.mSmsClear)

val Activity.mUserName: android.widget.EditText
    get() = findViewById(R.id.mUserName)

val Activity.send_code: androidx.appcompat.widget.AppCompatTextView
    get() = findViewById(R.id.send_code)

val Activity.smsCode: android.widget.EditText
    get() = findViewById(R.id.smsCode)
