// Stand-in for net.cpacm.library.animation.OnAnimationListener (SimpleSlider 1.x, which no registry
// serves). The app only ever passes null, so it needs no members.
package net.cpacm.library.animation;

public interface OnAnimationListener {
}
