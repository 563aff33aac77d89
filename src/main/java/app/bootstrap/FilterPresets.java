/*
 * Creates six Koin modules when the class loads and fills each one through its matching
 * PresetDefinitions function. Loading the class runs all six functions once, in order from A to F,
 * so every module is filled before any field is read.
 */
package app.bootstrap;

import org.koin.core.module.Module;

public abstract class FilterPresets {
    public static final Module presetA = new Module(false);
    public static final Module presetB = new Module(false);
    public static final Module presetC = new Module(false);
    public static final Module presetD = new Module(false);
    public static final Module presetE = new Module(false);
    public static final Module presetF = new Module(false);

    static {
        PresetDefinitions.forPresetA.invoke(presetA);
        PresetDefinitions.forPresetB.invoke(presetB);
        PresetDefinitions.forPresetC.invoke(presetC);
        PresetDefinitions.forPresetD.invoke(presetD);
        PresetDefinitions.forPresetE.invoke(presetE);
        PresetDefinitions.forPresetF.invoke(presetF);
    }
}
