// Stand-in for MagicIndicator 1.7.x (buildins.commonnavigator.model.PositionData):
// MagicIndicator is published only on JitPack, which no registry here serves. Written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where one tab sits inside the navigator, in pixels. */
public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int width() {
        return right - left;
    }

    public int horizontalCenter() {
        return left + width() / 2;
    }
}
