// Stand-in for MagicIndicator 1.7.x (buildins.commonnavigator.abs.IPagerIndicator):
// MagicIndicator is published only on JitPack, which no registry here serves. Written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** The mark under the tabs of a CommonNavigator. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The tabs' places inside the navigator, in tab order. */
    void onPositionDataProvide(List<PositionData> dataList);
}
