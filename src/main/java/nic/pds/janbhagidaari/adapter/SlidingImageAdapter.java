/*
 * Pages through a list of drawable resource ids in a ViewPager, with one inflated image layout per
 * page. instantiateItem adds each page view to the container and returns that view as the page
 * key, which isViewFromObject checks against and destroyItem removes. No pager state is saved or
 * restored.
 */
package nic.pds.janbhagidaari.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import nic.pds.janbhagidaari.R;

public class SlidingImageAdapter extends PagerAdapter {


    private ArrayList<Integer> IMAGES;
    private LayoutInflater inflater;
    private Context context;


    public SlidingImageAdapter(Context context, ArrayList<Integer> IMAGES) {
        this.context = context;
        this.IMAGES=IMAGES;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {


        container.removeView((View) object);

    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup view, final int position) {
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

        final ImageView imageView = (ImageView) imageLayout
                .findViewById(R.id.image);

        // Each entry in IMAGES must be a drawable resource id.
        imageView.setImageResource(IMAGES.get(position));

        // Inserted at index 0, so the newest page view sits first among the container's children.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Returning null means nothing is saved, so restoreState has nothing to act on.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

}
