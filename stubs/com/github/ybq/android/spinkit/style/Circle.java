// Stand-in for SpinKit's Circle style: a SpriteGroup of 12 dots.
package com.github.ybq.android.spinkit.style;

import com.github.ybq.android.spinkit.sprite.SpriteGroup;

public class Circle extends SpriteGroup {
    public Circle() {
        super(12);
    }
}
