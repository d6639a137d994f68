// Stand-in for MagicIndicator 1.7.x (net.lucode.hackware.magicindicator.FragmentContainerHelper):
// MagicIndicator is published only on JitPack, which no registry here serves. Written from the app's calls.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** Drives MagicIndicators without a ViewPager: the app reports the selected index itself. */
public class FragmentContainerHelper {
    private final List<MagicIndicator> magicIndicators = new ArrayList<>();

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        magicIndicators.add(magicIndicator);
    }

    /** Moves every attached indicator to {@code selectedIndex} at once. */
    public void handlePageSelected(int selectedIndex) {
        for (MagicIndicator magicIndicator : magicIndicators) {
            magicIndicator.onPageSelected(selectedIndex);
            magicIndicator.onPageScrolled(selectedIndex, 0f, 0);
            magicIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        }
    }
}
