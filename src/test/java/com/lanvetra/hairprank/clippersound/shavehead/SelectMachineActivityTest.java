/*
 * Robolectric tests drive the machine picker through the fields it exposes: the view pager, both
 * arrows and the use button. Each test launches its own activity with AppCase's launch(), then
 * checks the pager position, the saved "machine" preference and what next() reports. Without an
 * ad, after offline(), the skin is saved and the clipper screen opened on the click itself. With a
 * loaded interstitial both wait until idle() lets the dismissal run.
 */
package com.lanvetra.hairprank.clippersound.shavehead;

import static org.junit.Assert.*;

import com.lanvetra.hairprank.clippersound.shavehead.Ui.SelectMachineActivity;

import org.junit.Test;

/** The machine picker: four skins, arrows that stop at the ends, and Use this. */
public class SelectMachineActivityTest extends AppCase {

    @Test
    public void arrowsPageThroughFourSkinsAndStopAtTheEnds() {
        SelectMachineActivity select = launch(SelectMachineActivity.class).get();
        assertEquals(4, select.viewPager.getAdapter().getCount());
        // A left click on the first page must leave the pager at 0.
        select.leftArrow.performClick();
        assertEquals(0, select.viewPager.getCurrentItem());
        for (int page = 1; page <= 3; page++) {
            select.rightArrow.performClick();
            assertEquals(page, select.viewPager.getCurrentItem());
        }
        // A fourth right click, past page 3, must keep the pager on the last page.
        select.rightArrow.performClick();
        assertEquals(3, select.viewPager.getCurrentItem());
        for (int page = 2; page >= 0; page--) {
            select.leftArrow.performClick();
            assertEquals(page, select.viewPager.getCurrentItem());
        }
    }

    @Test
    public void useThisSavesTheSkinShownAndOpensTheClipper() {
        offline();
        SelectMachineActivity select = launch(SelectMachineActivity.class).get();
        for (int page = 0; page < 4; page++) {
            select.viewPager.setCurrentItem(page);
            select.useButton.performClick();
            // The page index is zero-based but the saved name is one-based: page 0 saves machine_1
            // and page 3 saves machine_4.
            assertEquals("machine_" + (page + 1), prefs().getString("machine", null));
            assertEquals(".MainActivity", next(select));
        }
    }

    @Test
    public void withALoadedInterstitialUseThisSavesOnceItIsDismissed() {
        SelectMachineActivity select = launch(SelectMachineActivity.class).get();
        assertNotNull(select.interstitialAd);
        select.viewPager.setCurrentItem(2);
        select.useButton.performClick();
        // Nothing is saved while the ad is still showing.
        assertNull(prefs().getString("machine", null));
        idle();
        assertEquals("machine_3", prefs().getString("machine", null));
        assertEquals(".MainActivity", next(select));
    }
}
