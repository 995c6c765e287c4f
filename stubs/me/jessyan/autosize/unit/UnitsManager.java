package me.jessyan.autosize.unit;

/**
 * Stand-in for AndroidAutoSize's UnitsManager: only keeps the "support sp" setting.
 */
public class UnitsManager {
    private boolean supportSP = true;

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }
}
