package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

/**
 * Stand-in for AndroidAutoSize's AutoSizeConfig: a singleton that only hands out its
 * UnitsManager. It does not adapt any screen density.
 */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager unitsManager = new UnitsManager();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }
}
