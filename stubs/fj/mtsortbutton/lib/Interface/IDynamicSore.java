// Stand-in for MtSortButton's IDynamicSore: fills one page's view (its grid) with that page's items.
package fj.mtsortbutton.lib.Interface;

import android.view.View;

import java.util.List;

public interface IDynamicSore {
    void setGridView(View view, int type, List data);
}
