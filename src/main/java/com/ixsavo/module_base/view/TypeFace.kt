package com.ixsavo.module_base.view

import android.graphics.Typeface

/** Bold for the selected option's label, normal for the others. */
fun setTypeFaceStyle(selected: Boolean): Typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
