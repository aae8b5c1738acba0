/*
 * Resolves this module's data-binding layouts. Given a layout resource id and an inflated root
 * view (or an array of root views), it checks the root's tag and builds the matching binding
 * object. It also answers two reverse queries: from a tag string to a layout id, and from a
 * binding-variable id to its name. Layout ids are first translated through a static table into
 * local numbers 1 to 35, so a switch with constant labels can pick the binding class. Two nested
 * holder classes keep the tag-to-layout and id-to-name tables, which Java fills only on first use.
 * collectDependencies returns four further mappers from other libraries and modules.
 */
package com.ixsavo.module_robot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavo.module_robot.databinding.ActivityAddErrorBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityBindDeviceNameBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityCelanDetailsBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityCleanRecondBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityConsumablesBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityConsumablesDetailsBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityDemoBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityMapBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityMessageErrorBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityMoreSettingBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityMyshareInputBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityMysharedManagerBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityMyshredListBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityNewSettingDetailsBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityObstacleWallBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityOtaDetailsBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityPersonaliseBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityRemoteControBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityReserAddBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityReservationBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityRobotDetailBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityRobotThreeBindingImpl;
import com.ixsavo.module_robot.databinding.ActivitySecondSettingBindingImpl;
import com.ixsavo.module_robot.databinding.ActivitySettingDetailsBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityUpdataSecondBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityVirtualWallBindingImpl;
import com.ixsavo.module_robot.databinding.ActivityVoicePacketBindingImpl;
import com.ixsavo.module_robot.databinding.ActviityPartitionManagerBindingImpl;
import com.ixsavo.module_robot.databinding.FragmentAppUpdataBindingImpl;
import com.ixsavo.module_robot.databinding.FragmentDeviceUpdataBindingImpl;
import com.ixsavo.module_robot.databinding.FragmentHomeChildBindingImpl;
import com.ixsavo.module_robot.databinding.FragmentMessageChildBindingImpl;
import com.ixsavo.module_robot.databinding.FragmentMysharedManagerBindingImpl;
import com.ixsavo.module_robot.databinding.FragmentRobotHomeBindingImpl;
import com.ixsavo.module_robot.databinding.IncludeRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places that must stay in step: a LAYOUT_ constant, an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag key in
 * InnerLayoutIdLookup. Leaving one out makes lookups for that layout return null or 0, or fail to
 * compile.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * so 0 is reserved to mean the layout is not handled here. Each value must be unique and
   * constant so it can serve as a case label below.
   */
  private static final int LAYOUT_ACTIVITYADDERROR = 1;

  private static final int LAYOUT_ACTIVITYBINDDEVICENAME = 2;

  private static final int LAYOUT_ACTIVITYCELANDETAILS = 3;

  private static final int LAYOUT_ACTIVITYCLEANRECOND = 4;

  private static final int LAYOUT_ACTIVITYCONSUMABLES = 5;

  private static final int LAYOUT_ACTIVITYCONSUMABLESDETAILS = 6;

  private static final int LAYOUT_ACTIVITYDEMO = 7;

  private static final int LAYOUT_ACTIVITYMAP = 8;

  private static final int LAYOUT_ACTIVITYMESSAGEERROR = 9;

  private static final int LAYOUT_ACTIVITYMORESETTING = 10;

  private static final int LAYOUT_ACTIVITYMYSHAREINPUT = 11;

  private static final int LAYOUT_ACTIVITYMYSHAREDMANAGER = 12;

  private static final int LAYOUT_ACTIVITYMYSHREDLIST = 13;

  private static final int LAYOUT_ACTIVITYNEWSETTINGDETAILS = 14;

  private static final int LAYOUT_ACTIVITYOBSTACLEWALL = 15;

  private static final int LAYOUT_ACTIVITYOTADETAILS = 16;

  private static final int LAYOUT_ACTIVITYPERSONALISE = 17;

  private static final int LAYOUT_ACTIVITYREMOTECONTRO = 18;

  private static final int LAYOUT_ACTIVITYRESERADD = 19;

  private static final int LAYOUT_ACTIVITYRESERVATION = 20;

  private static final int LAYOUT_ACTIVITYROBOTDETAIL = 21;

  private static final int LAYOUT_ACTIVITYROBOTTHREE = 22;

  private static final int LAYOUT_ACTIVITYSECONDSETTING = 23;

  private static final int LAYOUT_ACTIVITYSETTINGDETAILS = 24;

  private static final int LAYOUT_ACTIVITYUPDATASECOND = 25;

  private static final int LAYOUT_ACTIVITYVIRTUALWALL = 26;

  private static final int LAYOUT_ACTIVITYVOICEPACKET = 27;

  private static final int LAYOUT_ACTVIITYPARTITIONMANAGER = 28;

  private static final int LAYOUT_FRAGMENTAPPUPDATA = 29;

  private static final int LAYOUT_FRAGMENTDEVICEUPDATA = 30;

  private static final int LAYOUT_FRAGMENTHOMECHILD = 31;

  private static final int LAYOUT_FRAGMENTMESSAGECHILD = 32;

  private static final int LAYOUT_FRAGMENTMYSHAREDMANAGER = 33;

  private static final int LAYOUT_FRAGMENTROBOTHOME = 34;

  /**
   * The highest local id, 35, equals the number of layouts and the capacity hint given to both
   * lookup tables.
   */
  private static final int LAYOUT_INCLUDERECYCLERVIEW = 35;

  /**
   * Maps each R.layout resource id to its local id; it is filled once when the class is
   * initialised and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // One put per layout, keyed by resource id; a second put for the same key would silently
    // replace the first, so each layout must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_error, LAYOUT_ACTIVITYADDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_device_name, LAYOUT_ACTIVITYBINDDEVICENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_celan_details, LAYOUT_ACTIVITYCELANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clean_recond, LAYOUT_ACTIVITYCLEANRECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumables, LAYOUT_ACTIVITYCONSUMABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumables_details, LAYOUT_ACTIVITYCONSUMABLESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_error, LAYOUT_ACTIVITYMESSAGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_setting, LAYOUT_ACTIVITYMORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myshare_input, LAYOUT_ACTIVITYMYSHAREINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myshared_manager, LAYOUT_ACTIVITYMYSHAREDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myshred_list, LAYOUT_ACTIVITYMYSHREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_setting_details, LAYOUT_ACTIVITYNEWSETTINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obstacle_wall, LAYOUT_ACTIVITYOBSTACLEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ota_details, LAYOUT_ACTIVITYOTADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalise, LAYOUT_ACTIVITYPERSONALISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_contro, LAYOUT_ACTIVITYREMOTECONTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reser_add, LAYOUT_ACTIVITYRESERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation, LAYOUT_ACTIVITYRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_detail, LAYOUT_ACTIVITYROBOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_three, LAYOUT_ACTIVITYROBOTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_setting, LAYOUT_ACTIVITYSECONDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_details, LAYOUT_ACTIVITYSETTINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_updata_second, LAYOUT_ACTIVITYUPDATASECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_virtual_wall, LAYOUT_ACTIVITYVIRTUALWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_packet, LAYOUT_ACTIVITYVOICEPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actviity_partition_manager, LAYOUT_ACTVIITYPARTITIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_updata, LAYOUT_FRAGMENTAPPUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_updata, LAYOUT_FRAGMENTDEVICEUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_child, LAYOUT_FRAGMENTHOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_child, LAYOUT_FRAGMENTMESSAGECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myshared_manager, LAYOUT_FRAGMENTMYSHAREDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_home, LAYOUT_FRAGMENTROBOTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
  }

  /**
   * Builds the binding for a layout whose inflated root is a single view. Returns null when
   * layoutId is not one of this module's layouts, and throws when it is one but the root's tag is
   * missing or does not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id; for example R.layout.activity_map becomes 8, while any id absent
    // from the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id was not in the table, so the method skips the tag check and goes straight
    // to the final null.
    if(localizedLayoutId > 0) {
      // The tag on the root view is what proves the view was inflated from the expected layout; it
      // is compared as a string to a "layout/<name>_0" value.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be verified, so this is treated as an
      // error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 35 has a case here, and each case either returns a new binding or
      // throws, so the switch is never left normally for a value the table produces.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_add_error maps to 1 and lands here; with the tag
        // "layout/activity_add_error_0" a new ActivityAddErrorBindingImpl around this view is
        // returned.
        case  LAYOUT_ACTIVITYADDERROR: {
          // equals is called on the literal, so a tag of another type or with different text
          // simply fails the match and reaches the throw below.
          if ("layout/activity_add_error_0".equals(tag)) {
            return new ActivityAddErrorBindingImpl(component, view);
          }
          // The message echoes the tag actually found; for example a root tagged
          // "layout/activity_demo_0" passed with R.layout.activity_add_error ends here.
          throw new IllegalArgumentException("The tag for activity_add_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDDEVICENAME: {
          if ("layout/activity_bind_device_name_0".equals(tag)) {
            return new ActivityBindDeviceNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_device_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCELANDETAILS: {
          if ("layout/activity_celan_details_0".equals(tag)) {
            return new ActivityCelanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_celan_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEANRECOND: {
          if ("layout/activity_clean_recond_0".equals(tag)) {
            return new ActivityCleanRecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clean_recond is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMABLES: {
          if ("layout/activity_consumables_0".equals(tag)) {
            return new ActivityConsumablesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consumables is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMABLESDETAILS: {
          if ("layout/activity_consumables_details_0".equals(tag)) {
            return new ActivityConsumablesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consumables_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMO: {
          if ("layout/activity_demo_0".equals(tag)) {
            return new ActivityDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEERROR: {
          if ("layout/activity_message_error_0".equals(tag)) {
            return new ActivityMessageErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORESETTING: {
          if ("layout/activity_more_setting_0".equals(tag)) {
            return new ActivityMoreSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSHAREINPUT: {
          if ("layout/activity_myshare_input_0".equals(tag)) {
            return new ActivityMyshareInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myshare_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSHAREDMANAGER: {
          if ("layout/activity_myshared_manager_0".equals(tag)) {
            return new ActivityMysharedManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myshared_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSHREDLIST: {
          if ("layout/activity_myshred_list_0".equals(tag)) {
            return new ActivityMyshredListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myshred_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSETTINGDETAILS: {
          if ("layout/activity_new_setting_details_0".equals(tag)) {
            return new ActivityNewSettingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_setting_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOBSTACLEWALL: {
          if ("layout/activity_obstacle_wall_0".equals(tag)) {
            return new ActivityObstacleWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_obstacle_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTADETAILS: {
          if ("layout/activity_ota_details_0".equals(tag)) {
            return new ActivityOtaDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ota_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALISE: {
          if ("layout/activity_personalise_0".equals(tag)) {
            return new ActivityPersonaliseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTECONTRO: {
          if ("layout/activity_remote_contro_0".equals(tag)) {
            return new ActivityRemoteControBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_contro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESERADD: {
          if ("layout/activity_reser_add_0".equals(tag)) {
            return new ActivityReserAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reser_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESERVATION: {
          if ("layout/activity_reservation_0".equals(tag)) {
            return new ActivityReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBOTDETAIL: {
          if ("layout/activity_robot_detail_0".equals(tag)) {
            return new ActivityRobotDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBOTTHREE: {
          if ("layout/activity_robot_three_0".equals(tag)) {
            return new ActivityRobotThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDSETTING: {
          if ("layout/activity_second_setting_0".equals(tag)) {
            return new ActivitySecondSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGDETAILS: {
          if ("layout/activity_setting_details_0".equals(tag)) {
            return new ActivitySettingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATASECOND: {
          if ("layout/activity_updata_second_0".equals(tag)) {
            return new ActivityUpdataSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_updata_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRTUALWALL: {
          if ("layout/activity_virtual_wall_0".equals(tag)) {
            return new ActivityVirtualWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virtual_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEPACKET: {
          if ("layout/activity_voice_packet_0".equals(tag)) {
            return new ActivityVoicePacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIITYPARTITIONMANAGER: {
          if ("layout/actviity_partition_manager_0".equals(tag)) {
            return new ActviityPartitionManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actviity_partition_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPUPDATA: {
          if ("layout/fragment_app_updata_0".equals(tag)) {
            return new FragmentAppUpdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_updata is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEUPDATA: {
          if ("layout/fragment_device_updata_0".equals(tag)) {
            return new FragmentDeviceUpdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_updata is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILD: {
          if ("layout/fragment_home_child_0".equals(tag)) {
            return new FragmentHomeChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECHILD: {
          if ("layout/fragment_message_child_0".equals(tag)) {
            return new FragmentMessageChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSHAREDMANAGER: {
          if ("layout/fragment_myshared_manager_0".equals(tag)) {
            return new FragmentMysharedManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myshared_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROBOTHOME: {
          if ("layout/fragment_robot_home_0".equals(tag)) {
            return new FragmentRobotHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_robot_home is invalid. Received: " + tag);
        }
        // This is the only layout whose binding is built from an array of root views; the single
        // root is wrapped in a one-element array so the same constructor serves both overloads.
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            return new IncludeRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table; null tells the caller this
    // mapper does not handle it.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views at once. Only include_recyclerview is
   * bound here. Any other layout from this module still has its first root's tag checked, then
   * finds no case and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so indexing views[0] below never goes
    // past the array's end.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 means the layout belongs elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the remaining views are handed to the binding
      // without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view case, a missing tag throws, even for this module's layouts that
        // this overload would otherwise answer with null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // When the tag matches, the whole array is passed on, so the binding receives every root
        // and not just the first.
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            return new IncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside this module and for this module's layouts other than
    // include_recyclerview.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its resource id. For example, "layout/fragment_home_child_0"
   * gives R.layout.fragment_home_child, which can then be passed to getDataBinder as layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value returned for an unknown tag, so callers
    // cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers the static block of InnerLayoutIdLookup, which builds the
    // 35-entry map once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when an entry exists; a missing key gives null, which is mapped to 0
    // instead of causing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id: 0 is "_all", 1 is "click" and 2 is "vm". Any other id returns
   * null, as SparseArray.get does for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding fresh mapper instances on every call, starting with the androidx
   * base adapters mapper and ending with the module_base mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    // The last entry is the mapper from the module_base package, which sits beside this module
    // under the same top-level package.
    result.add(new com.ixsavo.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM builds its table only when sKeys is first read, so code that never
   * converts ids never fills it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three ids registered below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These ids must line up with the ones callers pass to convertBrIdToString; an id left out
      // here comes back as null.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId; like InnerBrLookup, it is built on
   * first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string; lookups are exact and case-sensitive, so a tag that differs by
     * one character yields 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key must equal, character for character, the literal checked in the matching case of
      // getDataBinder; otherwise getLayoutId would return a layout whose binder then rejects the
      // same tag.
      sKeys.put("layout/activity_add_error_0", R.layout.activity_add_error);
      sKeys.put("layout/activity_bind_device_name_0", R.layout.activity_bind_device_name);
      sKeys.put("layout/activity_celan_details_0", R.layout.activity_celan_details);
      sKeys.put("layout/activity_clean_recond_0", R.layout.activity_clean_recond);
      sKeys.put("layout/activity_consumables_0", R.layout.activity_consumables);
      sKeys.put("layout/activity_consumables_details_0", R.layout.activity_consumables_details);
      sKeys.put("layout/activity_demo_0", R.layout.activity_demo);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_message_error_0", R.layout.activity_message_error);
      sKeys.put("layout/activity_more_setting_0", R.layout.activity_more_setting);
      sKeys.put("layout/activity_myshare_input_0", R.layout.activity_myshare_input);
      sKeys.put("layout/activity_myshared_manager_0", R.layout.activity_myshared_manager);
      sKeys.put("layout/activity_myshred_list_0", R.layout.activity_myshred_list);
      sKeys.put("layout/activity_new_setting_details_0", R.layout.activity_new_setting_details);
      sKeys.put("layout/activity_obstacle_wall_0", R.layout.activity_obstacle_wall);
      sKeys.put("layout/activity_ota_details_0", R.layout.activity_ota_details);
      sKeys.put("layout/activity_personalise_0", R.layout.activity_personalise);
      sKeys.put("layout/activity_remote_contro_0", R.layout.activity_remote_contro);
      sKeys.put("layout/activity_reser_add_0", R.layout.activity_reser_add);
      sKeys.put("layout/activity_reservation_0", R.layout.activity_reservation);
      sKeys.put("layout/activity_robot_detail_0", R.layout.activity_robot_detail);
      sKeys.put("layout/activity_robot_three_0", R.layout.activity_robot_three);
      sKeys.put("layout/activity_second_setting_0", R.layout.activity_second_setting);
      sKeys.put("layout/activity_setting_details_0", R.layout.activity_setting_details);
      sKeys.put("layout/activity_updata_second_0", R.layout.activity_updata_second);
      sKeys.put("layout/activity_virtual_wall_0", R.layout.activity_virtual_wall);
      sKeys.put("layout/activity_voice_packet_0", R.layout.activity_voice_packet);
      sKeys.put("layout/actviity_partition_manager_0", R.layout.actviity_partition_manager);
      sKeys.put("layout/fragment_app_updata_0", R.layout.fragment_app_updata);
      sKeys.put("layout/fragment_device_updata_0", R.layout.fragment_device_updata);
      sKeys.put("layout/fragment_home_child_0", R.layout.fragment_home_child);
      sKeys.put("layout/fragment_message_child_0", R.layout.fragment_message_child);
      sKeys.put("layout/fragment_myshared_manager_0", R.layout.fragment_myshared_manager);
      sKeys.put("layout/fragment_robot_home_0", R.layout.fragment_robot_home);
      // Last of the 35 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP, which keeps the two
      // tables in one-to-one correspondence.
      sKeys.put("layout/include_recyclerview_0", R.layout.include_recyclerview);
    }
  }
}
