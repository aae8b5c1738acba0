/*
 * Sets up the shown map-choice dialog: it finds its views, lets the cancel item and the item with
 * id map just close it, and lets each of up to three map entries call activity.onCheck with its
 * index before closing. The number of visible entries and dividers follows the size of
 * activity.mMultiMapInfoBeans, and each shown entry displays its bean's tag.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.R

/**
 * Implementing Function1 lets an instance be passed wherever an (AlertDialog) -> Unit callback is
 * expected.
 */
internal class MapSaveOneDialogInit(
  private val activity: MapManagerActivity,
) : Function1<AlertDialog, Unit> {
  override fun invoke(alert: AlertDialog) {
    with(alert) {
      val tv_modify = findViewById<TextView>(R.id.map)
      val map0 = findViewById<TextView>(R.id.map0)
      val map1 = findViewById<TextView>(R.id.map1)
      val map2 = findViewById<TextView>(R.id.map2)
      val mLine1 = findViewById<View>(R.id.mLine1)
      val mLine2 = findViewById<View>(R.id.mLine2)
      val cancel = findViewById<TextView>(R.id.cancel)

      cancel?.click {
        alert.dismiss()
      }

      tv_modify?.click {
        alert.dismiss()
      }

      // The index given to onCheck matches the entry's position in mMultiMapInfoBeans.
      map0?.click {
        activity.onCheck(0)
        alert.dismiss()
      }
      map1?.click {
        activity.onCheck(1)
        alert.dismiss()
      }
      map2?.click {
        activity.onCheck(2)
        alert.dismiss()
      }

      // 根据地图数量显示是否显示
      when (activity.mMultiMapInfoBeans.size) {
        1 -> {
          map0.visibility = View.VISIBLE
          map1.visibility = View.GONE
          map2.visibility = View.GONE
          map0?.setText(activity.mMultiMapInfoBeans?.get(0)?.tag)
          mLine1.visibility = View.GONE
          mLine2.visibility = View.GONE
        }
        2 -> {
          map0.visibility = View.VISIBLE
          map1.visibility = View.VISIBLE
          map2.visibility = View.GONE
          map0?.setText(activity.mMultiMapInfoBeans?.get(0)?.tag)
          map1?.setText(activity.mMultiMapInfoBeans?.get(1)?.tag)
          mLine1.visibility = View.VISIBLE
          mLine2.visibility = View.GONE
        }
        3 -> {
          map0.visibility = View.VISIBLE
          map1.visibility = View.VISIBLE
          map2.visibility = View.VISIBLE
          map0?.setText(activity.mMultiMapInfoBeans?.get(0)?.tag)
          map1?.setText(activity.mMultiMapInfoBeans?.get(1)?.tag)
          map2?.setText(activity.mMultiMapInfoBeans?.get(2)?.tag)
          mLine1.visibility = View.VISIBLE
          mLine2.visibility = View.VISIBLE
        }
      }

    }
  }
}
