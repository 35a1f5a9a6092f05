/*
 * Shows a loading dialog with a SpinKit spinner drawable above a message line. The constructors
 * only store the sprite and the text, and onCreate applies them to the views, so both must be
 * chosen before the dialog is first shown. The back key is swallowed, so code has to close the
 * dialog. ProStyle maps style names to ready-made sprites that can be passed to the three-argument
 * constructor.
 */
package com.privorix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.privorix.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.sprite.SpriteGroup;
import com.github.ybq.android.spinkit.style.ChasingDots;
import com.github.ybq.android.spinkit.style.Circle;
import com.github.ybq.android.spinkit.style.CubeGrid;
import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.github.ybq.android.spinkit.style.FadingCircle;
import com.github.ybq.android.spinkit.style.FoldingCube;
import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.github.ybq.android.spinkit.style.WanderingCubes;
import com.github.ybq.android.spinkit.style.Wave;

public class ProDialog extends Dialog {
    private SpinKitView spin_kit;
    private
    TextView tv_msg;
    /**
     * Defaults to empty, so the one-argument constructor shows a spinner with no text.
     */
    private String msg = "";

    public ProDialog(Context context) {
        super(context, R.style.dialog);


    }

    /**
     * FoldingCube is the default for constructors that pass no sprite; field initializers run
     * before each constructor body, so the three-argument constructor overrides it.
     */
    SpriteGroup spriteGroup = new FoldingCube();


    public ProDialog(Context context, String msg) {
        super(context, R.style.dialog);
        this.msg = msg;
    }
    public ProDialog(Context context, String msg,SpriteGroup spriteGroup) {
        super(context, R.style.dialog);
        this.msg = msg;
        this.spriteGroup=spriteGroup;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pro_dialog);
        initViews();
    }

    private void initViews() {
        spin_kit = findViewById(R.id.spin_kit);
        tv_msg = findViewById(R.id.tv_msg);
        spin_kit.setIndeterminateDrawable(spriteGroup);
        tv_msg.setText(msg);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
    /**
     * Each constant holds one sprite created when the enum loads, so every dialog built from the
     * same constant shares that one instance.
     */
    public enum ProStyle {
        DoubleBounce(new DoubleBounce()),
        Wave(new Wave()),
        WanderingCubes(new WanderingCubes()),
        ChasingDots(new ChasingDots()),
        ThreeBounce(new ThreeBounce()),
        Circle(new Circle()),
        CubeGrid(new CubeGrid()),
        FadingCircle(new FadingCircle()),
        FoldingCube(new FoldingCube());

        private final SpriteGroup sprite;

        public SpriteGroup getSprite() {
            return sprite;
        }

        ProStyle(SpriteGroup sprite) {
            this.sprite = sprite;
        }


    }

}
