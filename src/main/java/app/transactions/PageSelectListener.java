/*
 * A ViewPager listener that writes each newly selected page index into the static
 * TransactionActivity.e and ignores scroll events.
 */
package app.transactions;

import androidx.viewpager.widget.ViewPager;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;

public final class PageSelectListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int i) {
        // The field is static, so the last selected index is shared by every TransactionActivity.
        TransactionActivity.e = i;
    }
}
