// Stand-in for SpinKit's ThreeBounce style: a SpriteGroup of 3 dots.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.SpriteGroup;

public class ThreeBounce extends SpriteGroup {
    public ThreeBounce() {
        super(3);
    }
}
