/*
 * Groups pump, valve, ejector and bucket states as enums, together with sensor flags as Booleans.
 * Every enum field starts at UNKNOW and every flag at false, so a new instance cannot tell a flag
 * that was never reported from one that was reported false.
 */
package com.ixsavo.module_base.util

class StationWaterBoxStatus {
    var impellerPump: ImpellerPump = ImpellerPump.UNKNOW
    var cleaningFluidPump: CleaningFluidPump = CleaningFluidPump.UNKNOW
    var waterSolenoidValve: WaterSolenoidValve = WaterSolenoidValve.UNKNOW
    var overflowSolenoidValve: OverflowSolenoidValve = OverflowSolenoidValve.UNKNOW
    var automaticWaterDownNormal: Boolean = false
    var automaticWaterSupplyNormal: Boolean = false
    var drainEjector: DrainEjector = DrainEjector.UNKNOW
    var cleaningFluidNormal: Boolean = false
    var cleaningFluidInPlace: Boolean = false
    var cleanWaterBucket: CleanWaterBucket = CleanWaterBucket.UNKNOW
    var sewageWaterBucket: SewageWaterBucket = SewageWaterBucket.UNKNOW
    var fullWaterTrigger: Boolean = false
    var waterOverflowTrigger: Boolean = false
}
