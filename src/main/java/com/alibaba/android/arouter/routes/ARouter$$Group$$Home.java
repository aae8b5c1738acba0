package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.priralio.robot.MainActivity;

import java.util.Map;

/**
 * Route table for the "Home" group: the login flows open the main screen through /Home/MainFragment.
 */
public class ARouter$$Group$$Home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> map) {
    map.put("/Home/MainFragment", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/mainfragment", "Home", null, -1, Integer.MIN_VALUE));
  }
}
