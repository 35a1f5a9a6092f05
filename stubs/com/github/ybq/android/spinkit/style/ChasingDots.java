// Stand-in for SpinKit's ChasingDots style: a SpriteGroup of 2 dots.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.SpriteGroup;

public class ChasingDots extends SpriteGroup {
    public ChasingDots() {
        super(2);
    }
}
