/* Stand-in for the Tmall Genie (ailabs) SDK, which no registry serves: only the members the provisioning pieces call. */
package com.alibaba.ailabs.tg.basebiz.user;

import com.alibaba.ailabs.tg.mtop.data.AuthInfoModel;
import com.alibaba.fastjson.JSON;

/** The signed-in Genie user. This app signs in elsewhere, so the auth info holds no user id. */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    private static final AuthInfoModel AUTH_INFO = new AuthInfoModel();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public static AuthInfoModel getAuthInfoModel() {
        return AUTH_INFO;
    }

    public String getAuthInfoStr() {
        return JSON.toJSONString(AUTH_INFO);
    }
}
