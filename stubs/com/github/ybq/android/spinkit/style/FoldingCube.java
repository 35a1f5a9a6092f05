// Stand-in for SpinKit's FoldingCube style: a SpriteGroup of 4 dots.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.SpriteGroup;

public class FoldingCube extends SpriteGroup {
    public FoldingCube() {
        super(4);
    }
}
