package app.bootstrap;

import transition.TransitionBuilder;

public abstract class FilterPresets {
    public static final TransitionBuilder presetA = new TransitionBuilder(false);
    public static final TransitionBuilder presetB = new TransitionBuilder(false);
    public static final TransitionBuilder presetC = new TransitionBuilder(false);
    public static final TransitionBuilder presetD = new TransitionBuilder(false);
    public static final TransitionBuilder presetE = new TransitionBuilder(false);
    public static final TransitionBuilder presetF = new TransitionBuilder(false);

    static {
        // Static fields are initialized in textual order before this block runs, so every preset
        // exists before its definition is applied; each runs once, on class initialization.
        PresetDefinitions.forPresetA.invoke(presetA);
        PresetDefinitions.forPresetB.invoke(presetB);
        PresetDefinitions.forPresetC.invoke(presetC);
        PresetDefinitions.forPresetD.invoke(presetD);
        PresetDefinitions.forPresetE.invoke(presetE);
        PresetDefinitions.forPresetF.invoke(presetF);
    }
}
