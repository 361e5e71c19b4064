// Stand-in for the design library's NavigationView, under the shortened member names the app
// calls: a list of one row per item of the menu resource named by the layout's app:menu; a tap
// on a row tells the listener, and the checked row is shaded.
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class NavigationView extends LinearLayout {

    /** Told of the item tapped. */
    public interface a {
        boolean a(MenuItem item);
    }

    private final Menu menu;
    private a listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new PopupMenu(context, this).getMenu();
        TypedArray styled = context.obtainStyledAttributes(attrs, new int[] {
                getResources().getIdentifier("menu", "attr", context.getPackageName())});
        int menuRes = styled.getResourceId(0, 0);
        styled.recycle();
        new android.view.MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            CheckedTextView row = new CheckedTextView(context);
            row.setId(item.getItemId());
            row.setText(item.getTitle());
            row.setTextSize(18);
            row.setPadding(48, 32, 48, 32);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null && listener.a(item)) {
                        item.setChecked(true);
                        shade();
                    }
                }
            });
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(a listener) {
        this.listener = listener;
    }

    /** Checks the item at that index. */
    public void c(int index) {
        menu.getItem(index).setChecked(true);
        shade();
    }

    private void shade() {
        for (int i = 0; i < menu.size(); i++) {
            boolean checked = menu.getItem(i).isChecked();
            ((CheckedTextView) getChildAt(i)).setChecked(checked);
            getChildAt(i).setBackgroundColor(checked ? Color.rgb(197, 202, 233) : Color.TRANSPARENT);
        }
    }
}
