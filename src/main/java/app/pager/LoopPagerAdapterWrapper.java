/*
 * Presents a QMUIPagerAdapter to a QMUIViewPager as a longer, repeating page list when the pager
 * has looping enabled. Virtual positions are folded back onto real pages by modulo in
 * instantiateItem, destroyItem and getPageTitle; other calls, including observer registration and
 * saved state, go straight to the wrapped adapter.
 */
package app.pager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.qmuiteam.qmui.widget.QMUIPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public final class LoopPagerAdapterWrapper extends PagerAdapter {
    public final QMUIPagerAdapter adapter;
    public final QMUIViewPager viewPager;

    public LoopPagerAdapterWrapper(QMUIViewPager viewPager, QMUIPagerAdapter adapter) {
        super();
        this.viewPager = viewPager;
        this.adapter = adapter;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int index, Object item) {
        // Fold a virtual position onto a real page: with 4 real pages, position 9 becomes 1. The
        // zero-count check avoids division by zero.
        int index2 = this.viewPager.isEnableLoop() && this.adapter.getCount() != 0 ? index % this.adapter.getCount() : index;
        this.adapter.destroyItem(viewGroup, index2, item);
    }

    @Override
    public final void finishUpdate(ViewGroup viewGroup) {
        this.adapter.finishUpdate(viewGroup);
    }

    @Override
    public final int getCount() {
        int count = this.adapter.getCount();
        QMUIViewPager viewPager = this.viewPager;
        // Repetition needs more than 3 real pages: with 5 pages and an infinite ratio of 100 the
        // pager sees 500 positions, while 3 pages stay 3.
        return viewPager.isEnableLoop() && count > 3 ? count * viewPager.getInfiniteRatio() : count;
    }

    @Override
    public final int getItemPosition(Object object) {
        return this.adapter.getItemPosition(object);
    }

    @Override
    public final CharSequence getPageTitle(int index) {
        return this.adapter.getPageTitle(index % this.adapter.getCount());
    }

    @Override
    public final float getPageWidth(int index) {
        return this.adapter.getPageWidth(index);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int index) {
        int index2 = this.viewPager.isEnableLoop() && this.adapter.getCount() != 0 ? index % this.adapter.getCount() : index;
        return this.adapter.instantiateItem(viewGroup, index2);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return this.adapter.isViewFromObject(view, object);
    }

    @Override
    public final void notifyDataSetChanged() {
        // The super call reaches the observer the ViewPager attaches to this wrapper, which
        // PagerAdapter keeps apart from registered observers; the second call reaches observers
        // registered here, because registration is forwarded to the wrapped adapter.
        super.notifyDataSetChanged();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        // Observers are stored on the wrapped adapter, not on this wrapper.
        this.adapter.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        this.adapter.restoreState(parcelable, classLoader);
    }

    @Override
    public final Parcelable saveState() {
        return this.adapter.saveState();
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int index, Object item) {
        this.adapter.setPrimaryItem(viewGroup, index, item);
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        this.adapter.startUpdate(viewGroup);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        this.adapter.unregisterDataSetObserver(dataSetObserver);
    }
}
