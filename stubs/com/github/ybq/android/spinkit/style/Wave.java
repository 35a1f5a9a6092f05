// Stand-in for SpinKit's Wave style: a SpriteGroup of 5 dots.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.SpriteGroup;

public class Wave extends SpriteGroup {
    public Wave() {
        super(5);
    }
}
