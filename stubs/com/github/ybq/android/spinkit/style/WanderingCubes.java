// Stand-in for SpinKit's WanderingCubes style: a SpriteGroup of 2 dots.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.SpriteGroup;

public class WanderingCubes extends SpriteGroup {
    public WanderingCubes() {
        super(2);
    }
}
