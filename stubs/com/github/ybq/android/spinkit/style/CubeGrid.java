// Stand-in for SpinKit's CubeGrid style: a SpriteGroup of 9 dots.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.SpriteGroup;

public class CubeGrid extends SpriteGroup {
    public CubeGrid() {
        super(9);
    }
}
