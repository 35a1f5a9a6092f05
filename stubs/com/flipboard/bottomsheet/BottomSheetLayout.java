// Stand-in for Flipboard bottomsheet's BottomSheetLayout: shows a sheet view at the bottom over its
// content (with a dimmed backdrop that dismisses it on a tap), hides it again, and reports the state.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the sheet and a tap-to-dismiss dim view at once, with none of the library's slide
 * animation, dragging or expanding; listeners hear PREPARING then PEEKED on show and HIDDEN on
 * dismiss, never EXPANDED or COLLAPSED.
 */
public class BottomSheetLayout extends FrameLayout {
    public enum State { HIDDEN, PREPARING, PEEKED, EXPANDED, COLLAPSED }

    public interface OnSheetStateChangeListener {
        void onSheetStateChanged(State state);
    }

    private final List<OnSheetStateChangeListener> listeners = new ArrayList<>();
    private View sheetView;
    private final View dim;

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dim = new View(context);
        dim.setBackgroundColor(0x66000000);
        dim.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSheet();
            }
        });
    }

    public void showWithSheetView(View view) {
        if (sheetView != null) removeSheet();
        setState(State.PREPARING);
        sheetView = view;
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        addView(dim, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setState(State.PEEKED);
    }

    public void dismissSheet() {
        if (sheetView == null) return;
        removeSheet();
        setState(State.HIDDEN);
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }

    public void addOnSheetStateChangeListener(OnSheetStateChangeListener listener) {
        listeners.add(listener);
    }

    private void removeSheet() {
        removeView(sheetView);
        removeView(dim);
        sheetView = null;
    }

    private void setState(State state) {
        for (OnSheetStateChangeListener l : new ArrayList<>(listeners)) l.onSheetStateChanged(state);
    }
}
