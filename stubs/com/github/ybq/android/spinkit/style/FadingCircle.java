// Stand-in for SpinKit's FadingCircle style: a SpriteGroup of 12 dots.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.SpriteGroup;

public class FadingCircle extends SpriteGroup {
    public FadingCircle() {
        super(12);
    }
}
