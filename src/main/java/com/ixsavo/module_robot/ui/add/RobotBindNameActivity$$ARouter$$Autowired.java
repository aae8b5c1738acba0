package com.ixsavo.module_robot.ui.add;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * ARouter injector that copies the "FIRSTTAG" string (the bound robot's iotId, from the bind screen)
 * into iotId.
 */
public class RobotBindNameActivity$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        RobotBindNameActivity substitute = (RobotBindNameActivity) target;
        substitute.setIotId(substitute.getIntent().getStringExtra("FIRSTTAG"));
    }
}
