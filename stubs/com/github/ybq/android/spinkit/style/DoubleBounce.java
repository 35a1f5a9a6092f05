// Stand-in for SpinKit's DoubleBounce style: a SpriteGroup of 2 dots.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.SpriteGroup;

public class DoubleBounce extends SpriteGroup {
    public DoubleBounce() {
        super(2);
    }
}
