package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

/**
 * Stand-in for AndroidAutoSize's AutoSizeConfig: a singleton that only hands out its
 * UnitsManager. It does not adapt any screen density.
 */
public final class AutoSizeConfig {
    private static volatile AutoSizeConfig instance;

    private final UnitsManager unitsManager = new UnitsManager();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) {
                    instance = new AutoSizeConfig();
                }
            }
        }
        return instance;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }
}
