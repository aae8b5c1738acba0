/*
 * Holds the string routes used to open screens, grouped by module into nested classes whose
 * companion objects expose them as compile-time constants. Callers pass a constant, such as
 * RouterPath.User.PATH_USER_PATH_WEBVIEW in AboutActivity, to a jump helper instead of writing the
 * string inline. Each value has the form "/<group>/<page>", and most page segments end in Activity
 * or Fragment, which tells the caller what kind of destination it opens. There is no state, no
 * method and no required call order; only the string values matter.
 */
package com.ixsavo.router

/****
 *   
 *  部件路由地址注册
 * *********************/
object RouterPath {

    /**
     * Home group: both entries share the "/Home" segment, but PATH_MAIN_ACTIVITY names an Activity
     * and PATH_MAIN a Fragment, so they are two separate destinations.
     */
    class Home {
        /**
         * Because these are const vals, each value is inlined into calling code at compile time,
         * so an edited string reaches a caller only when that caller is rebuilt. Reading a
         * constant never creates a Home instance.
         */
        companion object {
            /** 开机界面 */
            const val PATH_MAIN_ACTIVITY = "/Home/MainActivity"

            /** 首页  */
            const val PATH_MAIN = "/Home/MainFragment"
        }
    }

    /**
     * Robot group: the first two values start with "/Robot" and the rest with "/robot". As strings
     * these differ by case, so copy a value exactly as written here rather than retyping it.
     */
    class Robot {
        /**
         * Constant names do not always match the page in their value. For example,
         * PATH_ROBOT_BIND_DEVICE holds "/robot/binddevice", while PATH_ROBOT_DETAILS holds a
         * RobotDetailsActivity page. PATH_ROBOT_UPDATA and PATH_ROBOT_UPDATA_SECOND share one doc
         * comment but point at two different pages. When tracing a screen, search by the value,
         * not by the name.
         */
        companion object {
            /** 背景音乐*/
            const val PATH_BACAKROUNDDataActivity = "/Robot/BackgroundDataActivity"

            /** 其它分享页面 */
            const val PATH_MY_SHARED_DEVICES = "/Robot/MySharedDevicesFragment"

            /**绑定设备的第1个界面 */
            const val PATH_BIND_ADD_DEVICE = "/robot/AddDeviceActivity1"

            /**绑定设备的第2个界面 */
            const val PATH_BIND_ADD_DEVICE2 = "/robot/AddDeviceActivity2"

            /**绑定设备的第3个界面 */
            const val PATH_ROBOT_BINDDEVICEWIFI = "/robot/BindDeviceWifi"

            /**绑定设备的结果 */
            const val PATH_ROBOT_BIND_DEVICE = "/robot/binddevice"

            /**绑定设备的结果 失败*/
            const val PATH_ROBOT_BIND_ERROR = "/robot/AddDeviceErrorActivity"

            /**绑定设备选择机器设备 */
            const val PATH_BIND_ADDSELECTDEVICEACTIVITY = "/robot/AddSelectDeviceActivity"

            /**机器人警告和错误详情 */
            const val PATH_ROBOT_ERROR_DETAILS = "/robot/RobotMessageErrorActivity"

            /**机器人OTA更新 */
            const val PATH_ROBOT_OTA_DETAILS = "/robot/RobotOtaDetailActivity"

            /**绑定成功页面 */
            const val PATH_ROBOT_DETAILS = "/robot/RobotDetailsActivity"

            /**离线时更多设置页面 */
            const val PATH_ROBOT_MORE_SETTING = "/robot/RobotMoreSetting"

            /**机器人的分享列表 */
            const val PATH_ROBOT_MYSHAREDLIST = "/robot/MyShareListDetailsActivity"

            /**机器人的分享管理 */
            const val PATH_ROBOT_MYSHAREDMANAGER = "/robot/MySharedManagerActivity"

            /**机器人的分享列表输入邮箱发送邮件 */
            const val PATH_ROBOT_MYSHAREDINPUT = "/robot/MyShareInputActicity"

            /**机器人清扫记录页面*/
            const val PATH_ROBOT_CLEANRECOND = "/robot/CleanRecordActivity"

            /**绑定设备的名称 */
            const val PATH_ROBOT_BINDNAME = "/robot/RobotBindNameActivity"

            /**机器人的个性化设置 */
            const val PATH_ROBOT_PERSONALISE = "/robot/PersonaliseActivity"

            /**机器人的设置详情 */
            const val PATH_ROBOT_SETTINGDETAI = "/robot/RobotSettingDetailsActivity"

            /**预约详情列表 */
            const val PATH_ROBOT_RESERVATION = "/robot/ReservationActivity"

            /**预约添加 */
            const val PATH_ROBOT_RESERVATIONADD = "/robot/ReservationAddActivity"

            /**设备升级设置*/
            const val PATH_ROBOT_UPDATA = "/robot/RobotUpdataActivity"

            /**设备升级设置*/
            const val PATH_ROBOT_UPDATA_SECOND = "/robot/UpDataSecondActivity"

            /**消耗品*/
            const val PATH_ROBOT_CONSUMABLES = "/robot/ConsumablesActivity"

            /**消耗品详情-尘盒，主刷，边刷，过滤网，水箱*/
            const val PATH_ROBOT_CONSUMABLESDETAILS = "/robot/ConsumablesDetailsActivity"

            /**虚拟墙 */
            const val PATH_ROBOT_VIRTUAL = "/robot/VirtualWallActivity"

            /**远程控制 */
            const val PATH_ROBOT_REMOTECONTRO = "/robot/RemoteControlActivity"

            /**地图管理 */
            const val PATH_ROBOT_MAP_MANAGER = "/robot/MapManagerActivity"

            /**语音包*/
            const val PATH_ROBOT_VOICEPACKET = "/robot/VoicePacketActivity"

            /**基站配置*/
            const val PATH_ROBOT_BASESTATION = "/robot/BaseStationSettingActivity"

            /**清扫详情 */
            const val PATH_ROBOT_CLEANDETAILS = "/robot/CleanDetailsActivity"

            /**三级设置 */
            const val PATH_ROBOT_THREESETTING = "/robot/RobotThreeSetting"

            /**障碍物*/
            const val PATH_ROBOT_OBSTACLE = "/robot/ObstacleActivity"

            /**分区管理*/
            const val PATH_ROBOT_PARTITIONL = "/robot/PartitionManagerActivity"
        }
    }

    /**
     * User group: every value uses "/User" except PATH_FINDPWD, which uses "/user". PATH_FINDPWD
     * (an Activity) and PATH_FIND_PWD_SEND_CODE (a Fragment) have nearly the same page name but
     * are separate destinations.
     */
    class User {
        /**
         * AboutActivity uses PATH_USER_PATH_WEBVIEW, an Activity page, while PATH_WEBVIEW names a
         * Fragment page. Choose the one whose page kind the caller is prepared to open.
         */
        companion object {
            /**
             * webview加载H5
             */
            const val PATH_USER_PATH_WEBVIEW = "/User/LoadWebViewActivity"
            /**
             * webview页面
             */
            const val PATH_WEBVIEW = "/User/WebViewFragment"

            /**
             * 发送验证码
             */
            const val PATH_SEND_CODE = "/User/SendCodeFragment"

            /**
             * welcome1
             */
            const val PATH_WELCOME = "/User/WelcomeFragment"
            /**
             * Shares the welcome name with PATH_WELCOME, but this value points at an Activity
             * instead of a Fragment.
             */
            const val PATH_WELCOME2 = "/User/WelcomeActivity"

            /**
             * Points at a Fragment page named TestFragment. It has no doc comment, so the value is
             * its only description.
             */
            const val PATH_TEST = "/User/TestFragment"

            /**
             * loginFragment
             */
            const val PATH_LOGIN = "/User/LoginFragment"

            /**
             * 三方快速登录
             */
            const val PATH_OTHER_LOGIN = "/User/OtherLoginUnbindFragment"

            /**
             * These three entries have no doc comments; each points at a Fragment under "/User".
             */
            const val PATH_REGISTER = "/User/RegisterFragment"
            const val PATH_CODE = "/User/CodeFragment"
            /**
             * The page in this value begins with "Third", a word the constant name leaves out.
             * Search for "ThirdSetPasswordFragment" to find the destination.
             */
            const val PATH_SET_PASSWORD = "/User/ThirdSetPasswordFragment"

            /**
             * 注册或找回密码
             */
            const val PATH_RESULT = "/User/ResultFragment"

            /**
             * 找回密码
             */
            const val PATH_FIND_PWD = "/User/FindPwdFragment"

            /**
             * 找回密码
             */
            const val PATH_EDIT_PWD_ONE_CODE = "/User/EditFindPwdFragment"

            /**
             * 找回密码
             */
            const val PATH_EDIT_PWD_SEND_CODE = "/User/EditFindPwdSendCodeFragment"

            /**
             * 找回密码
             */
            const val PATH_FIND_PWD_SEND_CODE = "/User/FindPwdSendCodeFragment"

            /**
             * 语言设置
             */
            const val PATH_LANGUAGE = "/User/LanguageFragment"

            /**
             * 编辑密码
             */
            const val PATH_EDIT_PWD = "/User/EditPassWordFragment"

            /**
             * 我的设置
             */
            const val PATH_MY_SETTING = "/User/MySettingFragment"

            /**
             * 操作指南
             */
            const val PATH_OPERATION_GUIDE = "/User/OperationGuideFragment"

            /**
             * 快速绘制地图
             */
            const val PATH_FAST_MAP = "/User/FastMapActivity"

            /**
             * 个人中心
             */
            const val PATH_MY = "/User/MyFragment"

            /**
             * 消息设置
             */
            const val PATH_MSG_SETTING = "/User/MsgSettingFragment"

            /**
             * 升级提示弹窗
             */
            const val PATH_UPGRADE = "/User/UpgradeFragment"

            /**
             * 意见反馈页面
             */
            const val PATH_FEEDBACK = "/User/FeedbackFragment"
            /**
             * 意见反馈选择页面
             */
            const val PATH_FEEDBACK_CHOICE = "/User/FeedbackChoiceFragment"

            /**
             * 意见反馈列表
             */
            const val PATH_FEEDBACK_LIST = "/User/FeedbackListFragment"

            /**
             * 意见反馈详情
             */
            const val PATH_FEEDBACK_DETAIL = "/User/FeedbackDetailFragment"


            /**
             * 帮助与反馈
             */
            const val PATH_HELPFEEDBACK = "/User/HelpAndFeedbackFragment"

            /**
             * 关于
             */
            const val PATH_ABOUT = "/User/AboutFragment"

            /**
             * guide
             */
            const val PATH_GUIDE = "/User/UserGuideFragment"

            /**
             * 帮助
             */
            const val PATH_HELP = "/User/HelpFragment"

            /**
             * 帮助详情页
             */
            const val PATH_HELP_DETAIL = "/User/HelpDetailFragment"


            /***
             * 国际发送验证码
             */
            const val PATH_INTERNATIONAL_SEND_CODE = "/User/InternatioanlSendCodeActivity"

            /***
             * 国际登录
             */
            const val PATH_INTERNATIONAL_LOGIN = "/User/InternationalLoginActivity"


            /***
             * 天猫授权
             */
            const val PATH_WEBVIEW_TIANMAO = "/User/TianMaoWebViewFragment"

            /**
             * 忘记密码第一步
             *
             */
            const val PATH_FINDPWD = "/user/FindPwdSendCodeActivity"

            /**
             * 验证码发送入口
             *
             */
            const val PATH_USER_SENDCODE = "/User/SendCodeActivity"

            /**
             * 语音识别
             */
            const val PATH_VOICE_CONTROL = "/User/VoiceControlActivity"

            /**
             * 绑定手机邮箱
             */
            const val PATH_BINDPHONEEMAIL = "/User/BindPhoneEmailFragment"

            /**
             * 解绑手机邮箱
             */
            const val PATH_UNBINDPHONEEMAIL = "/User/UnBindPhoneEmailFragment"

            /**
             * 选择地区
             */
            const val PATH_SELECT_REGION = "/User/SelectRegionActivity"

            /**
             * 选择地区语言
             */
            const val PATH_SELECT_REGIONAL_LANGUAGE = "/User/SelectRegionalLanguageActivity"

            /**
             * 产品使用共享
             */
            const val PATH_PRODUCT = "/User/ProductSharingFragment"

            /**
             * 注销前原因
             */
            const val PATH_LOGOUT_REASON = "/User/LogoutReasonActivity"
            /**
             * 注销前确认
             */
            const val PATH_LOGOUT = "/User/LogoutActivity"
            /**
             * 注销结果
             */
            const val PATH_LOGOUT_RESULT = "/User/LogoutResultActivity"
        }
    }
}
