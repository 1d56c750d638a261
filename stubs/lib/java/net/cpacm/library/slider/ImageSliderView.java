// Stand-in for net.cpacm.library.slider.ImageSliderView (SimpleSlider 1.x, not served): a slide that
// shows one image; the caller loads the picture into getImageView().
package net.cpacm.library.slider;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class ImageSliderView extends BaseSliderView {

    private final ImageView mImageView;

    public ImageSliderView(Context context) {
        super(context);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bindClick(mImageView);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    @Override
    public View getView() {
        return mImageView;
    }
}
