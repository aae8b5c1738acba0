package com.ixsavo.module_base.view.banner

import android.content.Context
import com.youth.banner.indicator.CircleIndicator

/** The dots under the guide's picture banner. */
class CircleIndicator1(context: Context) : CircleIndicator(context)
