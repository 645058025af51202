/*
 * Backs a ViewPager with one ImageView for each skin resource id, built only when asked for.
 * instantiateItem creates a page, adds it to the container and returns the view itself as the page
 * key. destroyItem removes that same view, and isViewFromObject matches pages by identity.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * One page a skin, each an ImageView of the skin's drawable.
 */
public class SkinPagerAdapter extends PagerAdapter {

    public final Context context;
    public final int[] skins;

    public SkinPagerAdapter(Context context, int[] skins) {
        this.context = context;
        this.skins = skins;
    }

    @Override
    public int getCount() {
        // The page count is the array length, so an empty array gives no pages.
        return skins.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity is enough because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(skins[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
