// Stand-in for net.cpacm.library.slider.OnSliderClickListener (SimpleSlider 1.x, not served).
package net.cpacm.library.slider;

public interface OnSliderClickListener {
    void onSliderClick(BaseSliderView slider);
}
