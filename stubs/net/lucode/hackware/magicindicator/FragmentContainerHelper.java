/*
 * Stand-in for MagicIndicator's FragmentContainerHelper (net.lucode.hackware.magicindicator), which no registry
 * serves: drives the attached indicators when a page is picked without a pager (e.g. fragments swapped by
 * hand), so they show the selected page.
 */
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private static final int SCROLL_STATE_IDLE = 0;

    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int selected;

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
        show(indicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    /** The indicators move to the page at once; smooth is taken as a wish, not kept. */
    public void handlePageSelected(int selectedIndex, boolean smooth) {
        selected = selectedIndex;
        for (MagicIndicator indicator : indicators) show(indicator);
    }

    private void show(MagicIndicator indicator) {
        indicator.onPageSelected(selected);
        indicator.onPageScrolled(selected, 0f, 0);
        indicator.onPageScrollStateChanged(SCROLL_STATE_IDLE);
    }
}
