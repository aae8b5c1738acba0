package com.ixsavo.module_base.ext

import android.widget.TextView

/** Shows text in the view. */
fun TextView.Text(text: String?) {
    this.text = text
}
