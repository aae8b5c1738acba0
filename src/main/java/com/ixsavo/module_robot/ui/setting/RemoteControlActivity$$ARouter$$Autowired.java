/*
 * Copies the launching Intent's "FIRSTTAG" parcelable extra into RemoteControlActivity's
 * deviceBinded field when ARouter injects that activity, so the activity has its device, or null
 * if the extra is absent.
 */
package com.ixsavo.module_robot.ui.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RemoteControlActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        RemoteControlActivity substitute = (RemoteControlActivity)target;
        substitute.deviceBinded = substitute.getIntent().getParcelableExtra("FIRSTTAG");

    }
}
