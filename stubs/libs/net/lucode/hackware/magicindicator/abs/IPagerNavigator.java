// Stand-in for MagicIndicator 1.7.x (net.lucode.hackware.magicindicator.abs.IPagerNavigator):
// MagicIndicator is published only on JitPack, which no registry here serves. Written from the app's calls.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: it follows the pager's page changes. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the navigator is put into a MagicIndicator. */
    void onAttachToMagicIndicator();
}
