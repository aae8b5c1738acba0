package com.ixsavo.module_base.callback.databind

import androidx.databinding.ObservableField

/** An ObservableField of text that never holds null. */
class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get()!!
}
