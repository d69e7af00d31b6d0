/*
 * A square ViewGroup that places a ring of menu items around an optional centre child and sends
 * clicks from both to one listener. Items are created only by setMenuItemIconsAndTexts, which
 * rebuilds them on each call. The centre is taken once, when inflation finishes. onMeasure sizes
 * the view and its children from the smaller side, and onLayout centres each child at its point
 * through place.
 */
package nic.pds.janbhagidaari.circle_menu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays menu items (icon above text) evenly on a circle, the first at the top, around a centre
 * view. The centre view is the child given in the layout file, if any.
 */
public class CircleMenuLayout extends ViewGroup {
    /**
     * This holds only views made by setMenuItemIconsAndTexts. The centre is not in this list, so
     * rebuilding the items never removes it.
     */
    private final List<View> items = new ArrayList<View>();
    private View centre;
    private OnMenuItemClickListener listener;

    public interface OnMenuItemClickListener {
        void itemClick(View view, int pos);

        void itemCenterClick(View view);
    }

    public CircleMenuLayout(Context context) {
        this(context, null);
    }

    public CircleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            centre = getChildAt(0);
            centre.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, so one set after inflation
                    // still receives centre clicks.
                    if (listener != null) listener.itemCenterClick(v);
                }
            });
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * texts must have at least resIds.length entries, or texts[i] throws. An empty resIds leaves
     * only the centre.
     */
    public void setMenuItemIconsAndTexts(int[] resIds, String[] texts) {
        for (View item : items) removeView(item);
        items.clear();
        int iconPx = dp(56);
        for (int i = 0; i < resIds.length; i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(resIds[i]);
            item.addView(icon, new LinearLayout.LayoutParams(iconPx, iconPx));
            TextView text = new TextView(getContext());
            text.setText(texts[i]);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.parseColor("#0D47A1"));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            item.addView(text, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // pos copies i so each click reports its own index, 0 being the top item.
            final int pos = i;
            item.setClickable(true);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.itemClick(v, pos);
                }
            });
            items.add(item);
            addView(item);
        }
    }

    private int dp(int dp) {
        // Converts dp to whole pixels: at density 2.0, dp(56) is 112.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) w = dp(300);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) h = dp(300);
        // The view is a square on the smaller side. With 1080 by 1500 available it is 1080, which
        // gives items 360 wide and at most 360 tall, and a 270 by 270 centre.
        int size = Math.min(w, h);
        setMeasuredDimension(size, size);
        int itemSpec = MeasureSpec.makeMeasureSpec(size / 3, MeasureSpec.EXACTLY);
        int itemHeightSpec = MeasureSpec.makeMeasureSpec(size / 3, MeasureSpec.AT_MOST);
        for (View item : items) item.measure(itemSpec, itemHeightSpec);
        int centreSpec = MeasureSpec.makeMeasureSpec(size / 4, MeasureSpec.EXACTLY);
        if (centre != null) centre.measure(centreSpec, centreSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = getMeasuredWidth();
        float c = size / 2f;
        if (centre != null) place(centre, c, c);
        int n = items.size();
        for (int i = 0; i < n; i++) {
            View item = items.get(i);
            // The radius is pulled in by half the item's larger side so the item stays inside the
            // square. With size 900 and 300 by 300 items, c is 450 and radius 300, so item 0 sits
            // centred at (450, 150).
            float radius = c - Math.max(item.getMeasuredWidth(), item.getMeasuredHeight()) / 2f;
            // At -90 degrees the item points up, because y grows downward. With 4 items the angles
            // are -90, 0, 90 and 180, placing items at top, right, bottom and left in clockwise
            // order.
            double angle = Math.toRadians(-90 + 360.0 * i / n);
            place(item, c + (float) (radius * Math.cos(angle)), c + (float) (radius * Math.sin(angle)));
        }
    }

    private void place(View v, float cx, float cy) {
        // The measured size is centred on (cx, cy), with rounding to whole pixels.
        int left = Math.round(cx - v.getMeasuredWidth() / 2f), top = Math.round(cy - v.getMeasuredHeight() / 2f);
        v.layout(left, top, left + v.getMeasuredWidth(), top + v.getMeasuredHeight());
    }
}
