/*
 * Fills the map that ARouter hands it with the "User" group's routes, where each key is a path and
 * each value a RouteMeta that makes the route open an Activity. ARouter reaches this table through
 * ARouter$$Root$$user, which registers it under the group name "User". That is the same group
 * string every entry here carries and the first segment of every path. loadInto only adds entries
 * and keeps no state, so calling it again puts the same 28 entries back.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixsavo.user.ui.AboutActivity;
import com.ixsavo.user.ui.EditPassWordActivity;
import com.ixsavo.user.ui.FeedbackActivity;
import com.ixsavo.user.ui.FeedbackChoiceActivity;
import com.ixsavo.user.ui.FeedbackDetailActivity;
import com.ixsavo.user.ui.FeedbackListActivity;
import com.ixsavo.user.ui.FindPwdActivity;
import com.ixsavo.user.ui.FindPwdSendCodeActivity;
import com.ixsavo.user.ui.HelpActivity;
import com.ixsavo.user.ui.HelpAndFeedbackActivity;
import com.ixsavo.user.ui.LanguageActivity;
import com.ixsavo.user.ui.LoadWebViewActivity;
import com.ixsavo.user.ui.LoginActivity;
import com.ixsavo.user.ui.LogoutActivity;
import com.ixsavo.user.ui.LogoutReasonActivity;
import com.ixsavo.user.ui.LogoutResultActivity;
import com.ixsavo.user.ui.MySettingActivity;
import com.ixsavo.user.ui.OtherLoginUnbindActivity;
import com.ixsavo.user.ui.PhoneEmailBindActivity;
import com.ixsavo.user.ui.PhoneEmailUnBindActivity;
import com.ixsavo.user.ui.ProductSharingActivity;
import com.ixsavo.user.ui.RegisterActivity;
import com.ixsavo.user.ui.ResultActivity;
import com.ixsavo.user.ui.SendCodeActivity;
import com.ixsavo.user.ui.SettingActivity;
import com.ixsavo.user.ui.international.InternatioanlSendCodeActivity;
import com.ixsavo.user.ui.international.InternationalLoginActivity;
import com.ixsavo.user.ui.international.SelectRegionActivity;

import java.util.Map;

/**
 * Route table for the "User" group: each path opens the account screen its name gives (the
 * ...Fragment paths name the Activity of the same stem).
 */
public class ARouter$$Group$$User implements IRouteGroup {
  /**
   * Called with ARouter's shared path map; an entry already there under the same key is replaced,
   * and keys of other groups are left untouched.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> map) {
    // The arguments of RouteMeta.build are, in order: route type, destination class, path, group,
    // parameter types (null, none declared), priority (-1) and extra (Integer.MIN_VALUE), and
    // every entry differs only in class and path. The map key keeps its mixed case while the
    // RouteMeta path is the lowercased form, so a lookup must use the key as written. For example,
    // "/User/AboutFragment" finds AboutActivity, while "/user/aboutfragment" matches no key in
    // this map.
    map.put("/User/AboutFragment", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/user/aboutfragment", "User", null, -1, Integer.MIN_VALUE));
    // The path's words come in the reverse order of the class name: BindPhoneEmail opens
    // PhoneEmailBindActivity.
    map.put("/User/BindPhoneEmailFragment", RouteMeta.build(RouteType.ACTIVITY, PhoneEmailBindActivity.class, "/user/bindphoneemailfragment", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/EditPassWordFragment", RouteMeta.build(RouteType.ACTIVITY, EditPassWordActivity.class, "/user/editpasswordfragment", "User", null, -1, Integer.MIN_VALUE));
    // FeedbackFragment through FeedbackListFragment are four keys opening four different
    // Activities.
    map.put("/User/FeedbackFragment", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/user/feedbackfragment", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/FeedbackChoiceFragment", RouteMeta.build(RouteType.ACTIVITY, FeedbackChoiceActivity.class, "/user/feedbackchoicefragment", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/FeedbackDetailFragment", RouteMeta.build(RouteType.ACTIVITY, FeedbackDetailActivity.class, "/user/feedbackdetailfragment", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/FeedbackListFragment", RouteMeta.build(RouteType.ACTIVITY, FeedbackListActivity.class, "/user/feedbacklistfragment", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/FindPwdFragment", RouteMeta.build(RouteType.ACTIVITY, FindPwdActivity.class, "/user/findpwdfragment", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/FindPwdSendCodeFragment", RouteMeta.build(RouteType.ACTIVITY, FindPwdSendCodeActivity.class, "/user/findpwdsendcodefragment", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/HelpAndFeedbackFragment", RouteMeta.build(RouteType.ACTIVITY, HelpAndFeedbackActivity.class, "/user/helpandfeedbackfragment", "User", null, -1, Integer.MIN_VALUE));
    // Help and HelpAndFeedback are distinct keys, and a map lookup never matches one by the
    // other's prefix.
    map.put("/User/HelpFragment", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/user/helpfragment", "User", null, -1, Integer.MIN_VALUE));
    // Callers must spell this path exactly as the key has it, character for character.
    map.put("/User/InternatioanlSendCodeActivity", RouteMeta.build(RouteType.ACTIVITY, InternatioanlSendCodeActivity.class, "/user/internatioanlsendcodeactivity", "User", null, -1, Integer.MIN_VALUE));
    // The international login, code and region screens come from the international subpackage, and
    // their paths end in Activity rather than Fragment.
    map.put("/User/InternationalLoginActivity", RouteMeta.build(RouteType.ACTIVITY, InternationalLoginActivity.class, "/user/internationalloginactivity", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/LanguageFragment", RouteMeta.build(RouteType.ACTIVITY, LanguageActivity.class, "/user/languagefragment", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/LoadWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, LoadWebViewActivity.class, "/user/loadwebviewactivity", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/LoginFragment", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/loginfragment", "User", null, -1, Integer.MIN_VALUE));
    // The three logout screens use Activity-suffixed paths; LogoutReason and LogoutResult share a
    // prefix with Logout but are separate keys.
    map.put("/User/LogoutActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutActivity.class, "/user/logoutactivity", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/LogoutReasonActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutReasonActivity.class, "/user/logoutreasonactivity", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/LogoutResultActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutResultActivity.class, "/user/logoutresultactivity", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/MySettingFragment", RouteMeta.build(RouteType.ACTIVITY, MySettingActivity.class, "/user/mysettingfragment", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/OtherLoginUnbindFragment", RouteMeta.build(RouteType.ACTIVITY, OtherLoginUnbindActivity.class, "/user/otherloginunbindfragment", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/ProductSharingFragment", RouteMeta.build(RouteType.ACTIVITY, ProductSharingActivity.class, "/user/productsharingfragment", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/RegisterFragment", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/user/registerfragment", "User", null, -1, Integer.MIN_VALUE));
    // ResultFragment opens ResultActivity, a different key and class from LogoutResultActivity
    // above.
    map.put("/User/ResultFragment", RouteMeta.build(RouteType.ACTIVITY, ResultActivity.class, "/user/resultfragment", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/SelectRegionActivity", RouteMeta.build(RouteType.ACTIVITY, SelectRegionActivity.class, "/user/selectregionactivity", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/SendCodeActivity", RouteMeta.build(RouteType.ACTIVITY, SendCodeActivity.class, "/user/sendcodeactivity", "User", null, -1, Integer.MIN_VALUE));
    map.put("/User/SettingFragment", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/settingfragment", "User", null, -1, Integer.MIN_VALUE));
    // As with BindPhoneEmail, the words are reordered: UnBindPhoneEmail opens
    // PhoneEmailUnBindActivity.
    map.put("/User/UnBindPhoneEmailFragment", RouteMeta.build(RouteType.ACTIVITY, PhoneEmailUnBindActivity.class, "/user/unbindphoneemailfragment", "User", null, -1, Integer.MIN_VALUE));
  }
}
