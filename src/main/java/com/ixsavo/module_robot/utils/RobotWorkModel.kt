/*
 * Top-level helpers that turn a robot's integer work mode, and for some modes its workstation type
 * code, into a flag, a numeric choice or a display string. The functions that switch on workMode
 * do so first and consult workstationType only inside certain branches, so the same type code can
 * matter for one mode and be ignored for another. The functions keep no state of their own. The
 * string lookup reads resources through the shared ELContext.context, which must be available
 * before it is called. In every function that switches on workMode, a null workMode matches no
 * branch and takes the else result.
 */
package com.ixsavo.module_robot.utils

import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

/**
 * 机器人工作状态工具类
 * 统一管理机器人工作状态判断逻辑
 */

/**
 * 判断是否为扫刷
 * @param workMode 工作模式
 * @param workstationType 工作站类型 0：无基站  1：自动基站，2:换水基站 3:换水加烘 4:全功能自动基站 5:手动基站 6:模块基站
 */
fun isSelfCleaning(workMode: Int?, workstationType: Int?): Boolean {
    // Only modes 2, 13 and 19 can yield true. A null workstationType is not in the list, so it
    // yields false, as do types 0 and 5.
    return when (workMode) {
        2, 13, 19 -> workstationType in listOf(1, 2, 3, 4, 6)
        else -> false
    }
}
/**
 * 边冲边扫
 * @param workMode 工作模式
 * @param workstationType 工作站类型 0：无基站  1：自动基站，2:换水基站 3:换水加烘 4:全功能自动基站 5:手动基站 6:模块基站
 */
fun checkSweepAfterDrag(workMode: Int?, workstationType: Int?, cleanMode: Int?): Int {
    // Every branch returns either 1 or 2. Modes 3, 13, 14 and 19 choose by workstationType; every
    // other mode returns a fixed value.
    when (workMode) {
        0, 2 -> {
            return 1
        }

        // Only type 8 yields 2. Type 5 and any other value, null included, yield 1, so the 5
        // branch gives the same result as else.
        3 -> {
            return when (workstationType) {
                5 -> {1}
                8 -> {2}
                else -> {1}
            }
        }
        10 -> {
            return 1
        }

        11 -> {
            return 1
        }

        12 -> {
            return 1
        }

        // Type 5 returns 1 before the list test. Of the remaining types, 1, 2, 3, 4 and 6 give 1,
        // and anything else gives 2, for example 0, 8 or null.
        13 -> {
            return when (workstationType) {
                5 -> {1}
                else -> {
                    val selfCleaning = workstationType in listOf(1, 2, 3, 4,6)
                    if (selfCleaning) {
                        1
                    } else {
                        2
                    }
                }
            }
        }

        14 -> {
            return when (workstationType) {
                5 -> {1}
                8 -> {2}
                else -> {1}
            }
        }

        15 -> {
            return  1
        }

        16 -> {
            return  2
        }

        // Same shape as mode 13, except this list has no 6. So workstationType 6 gives 2 here,
        // while under mode 13 it gives 1.
        19 -> {
            return when (workstationType) {
                5 -> {1}
                else -> {
                    val selfCleaning = workstationType in listOf(1, 2, 3, 4)
                    if (selfCleaning) {
                        1
                    } else {
                        2
                    }
                }
            }
        }

        else -> {
            // Modes with no branch of their own, such as 17 or a null workMode, default to 1.
            return  1
        }
    }
}

/**
 * 获取工作状态文本
 * @param workMode 工作模式
 * @param workstationType 工作站类型
 */
fun getWorkStationStateTv(workMode: Int?, workstationType: Int?): String {
    // Each branch resolves a string resource through ELContext.context. In modes 3, 13, 14 and 19,
    // types 5 and 8 map to the same two resources. Their remaining types either get a resource
    // specific to the mode or, for 13 and 19 with types 1–4, one resource the two modes share.
    return when (workMode) {
        0 -> {
            ELContext.context.getString(R.string.resource_7167bb9d5ea67597731e687a0de74c53)
        }

        2 -> {
            ELContext.context.getString(R.string.resource_9d0e5df462f67610a672ec2b424cda83)
        }

        3 -> {
            when {
                workstationType == 5 -> {
                   ELContext.context.getString(R.string.resource_a8d73eb5291f9b18b0989f422622b22b)
                }
                workstationType == 8 -> {
                    ELContext.context.getString(R.string.resource_0fa34e7ac6a29427b92492044b614d26)
                }
                else -> {
                   ELContext.context.getString(R.string.resource_5a2ce6b26ef10abdf51aeebd1dade507)
                }
            }
        }

        10 -> {
           ELContext.context.getString(R.string.resource_da79a071280224419bf11c3e4924abd7)
        }

        11 -> {
            ELContext.context.getString(R.string.resource_fb6dc833e98a7e55690090aa86bb306e)
        }

        12 -> {
           ELContext.context.getString(R.string.resource_00b6216843c198c1c2603e3c7592a319)
        }

        // The list check runs before the 5 and 8 tests and has no 6. So type 6 falls through to
        // this mode's own else resource rather than the one shared with mode 19.
        13 -> {
            if (workstationType in listOf(1, 2, 3, 4)) {
               ELContext.context.getString(R.string.resource_7af4f07df705401944037afa6e651eb5)
            } else {
                when {
                    workstationType == 5 -> {
                        ELContext.context.getString(R.string.resource_a8d73eb5291f9b18b0989f422622b22b)
                    }
                    workstationType == 8 -> {
                        ELContext.context.getString(R.string.resource_0fa34e7ac6a29427b92492044b614d26)
                    }
                    else -> {
                       ELContext.context.getString(R.string.resource_49896620d0b47dc2aeb11ba9e55a41b2)
                    }
                }
            }
        }

        14 -> {
            when {
                workstationType == 5 -> {
                   ELContext.context.getString(R.string.resource_a8d73eb5291f9b18b0989f422622b22b)
                }
                workstationType == 8 -> {
                    ELContext.context.getString(R.string.resource_0fa34e7ac6a29427b92492044b614d26)
                }
                else -> {
                    ELContext.context.getString(R.string.resource_ff98d6b5e15da79129fb2f396dc80edc)
                }
            }
        }

        15 -> {
            ELContext.context.getString(R.string.resource_b0d1d26a133a01cd894f0c6fe7be16f9)
        }

        16 -> {
            ELContext.context.getString(R.string.resource_54a94adadb81d5dece8a9efe0d039955)
        }

        17 -> {
           ELContext.context.getString(R.string.resource_17d5ad70fdf4123ea749a33dcfa70dd9)
        }

        19 -> {
            if (workstationType in listOf(1, 2, 3, 4)) {
               ELContext.context.getString(R.string.resource_7af4f07df705401944037afa6e651eb5)
            } else {
                when {
                    workstationType == 5 -> {
                       ELContext.context.getString(R.string.resource_a8d73eb5291f9b18b0989f422622b22b)
                    }
                    workstationType == 8 -> {
                        ELContext.context.getString(R.string.resource_0fa34e7ac6a29427b92492044b614d26)
                    }
                    else -> {
                       ELContext.context.getString(R.string.resource_85ab871da38befdf5d60f02e25575d28)
                    }
                }
            }
        }


        else -> {
           // Unlisted modes, null included, reuse the resource that mode 0 shows.
           ELContext.context.getString(R.string.resource_7167bb9d5ea67597731e687a0de74c53)
        }

    }
}

/**
 * 判断是否在基站
 * @param workMode 工作模式
 * @param workstationType 工作站类型
 */
fun isInStation(workMode: Int?, workstationType: Int?): Boolean {
    // This list includes 5, unlike the one in isSelfCleaning. So for modes 2, 13 and 19, type 5
    // counts as in station here even though isSelfCleaning returns false for it.
    return when (workMode) {
        2 -> {
            //扫刷中
            workstationType in listOf(1, 2, 3, 4, 5, 6)
        }
        0, 10, 12, 15, 16, 17 -> {
            //停用中、临时局部逗留中、定点清扫逗留中、遥控逗留中、调试逗留中
            false
        }
        3, 14 -> {
            //浸润逗留中、绕障逗留中
            true
        }
        // A null workstationType is not equal to 0, so it also yields true here.
        11 -> {
            //换面刷逗留中
            workstationType != 0
        }
        13, 19 -> {
            //定点清扫中、遥控清扫中
            workstationType in listOf(1, 2, 3, 4, 5, 6)
        }
        else -> {false}
    }
}

/**
 * 判断机器人呼吸特效
 */
fun isShowRobotBreath(workMode: Int?, workstationType: Int?): Boolean {
    // Modes in the first branch give true whatever the type. Modes 13 and 19 give true only for
    // type 5. All other modes, including 2 and null, give false.
    return when (workMode) {
        //临时局部逗留中、定点清扫逗留中、调试逗留中,离水逗留中,补水逗留中
        0, 3, 10, 11, 12, 14 ,15 -> {
            true
        }
        13, 19 -> {
            //定点清扫中、遥控清扫中
            workstationType == 5
        }
        else -> {false}
    }
}
/**
 * 判断是否正在工作
 * @param workMode 工作模式
 * @param workStationState 工作站状态
 */
fun isRobotWorking(workMode: String,workStationState: String):Boolean{
    return true
}
