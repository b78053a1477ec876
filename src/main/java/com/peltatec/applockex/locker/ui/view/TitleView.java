/*
 * Compound title bar that inflates layout_title_view into itself and exposes a centre title plus
 * left and right containers, of which callers only see the first child. Every constructor funnels
 * into initView, so the child references are set however the view is created. setLeftButton
 * replaces whatever the left container held with a single image button.
 */
package com.peltatec.applockex.locker.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.stephen.applockpro.R;

public class TitleView extends RelativeLayout {

    private TextView titleText;
    private RelativeLayout leftContainer;
    private RelativeLayout rightContainer;

    public TitleView(Context context) {
        super(context);
        initView(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Usable only from Lollipop on, where the four-argument RelativeLayout constructor exists.
     */
    @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
    public TitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as the root attaches the layout's children directly to this
        // RelativeLayout, so the findViewById calls below search them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_view, this);
        titleText = (TextView) findViewById(R.id.title);
        leftContainer = (RelativeLayout) findViewById(R.id.titleview_left_view);
        rightContainer = (RelativeLayout) findViewById(R.id.titleview_right_view);
    }

    public void setTitle(int resId) {
        setTitle(getResources().getString(resId));
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public View getTitleView() {
        return titleText;
    }

    public View getLeftView() {
        // Returns the left container's first child, or null when the container is empty; after
        // setLeftButton that child is the button it added.
        return leftContainer.getChildAt(0);
    }

    public View getRightView() {
        return rightContainer.getChildAt(0);
    }

    public void setLeftButton(int imgRes, OnClickListener listener) {
        // Clearing first keeps a single button, so repeated calls replace the button rather than
        // stack new ones.
        leftContainer.removeAllViews();
        ImageView leftBtn = new ImageView(getContext());
        leftBtn.setImageResource(imgRes);
        leftBtn.setBackgroundResource(R.drawable.titleview_btn_selector);
        leftBtn.setOnClickListener(listener);
        int leftPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, getResources().getDisplayMetrics());
        // Horizontal padding is 15 dp converted to pixels, while the vertical 3 is raw pixels. At
        // density 2 that gives 30 px at the sides and 3 px top and bottom.
        leftBtn.setPadding(leftPadding, 3, leftPadding, 3);
        // Height comes from the titleview_btn_height dimension and width wraps the image. The
        // button is centred vertically in the container.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.titleview_btn_height));
        params.addRule(CENTER_VERTICAL, RelativeLayout.TRUE);
        leftContainer.addView(leftBtn, params);
    }

}
