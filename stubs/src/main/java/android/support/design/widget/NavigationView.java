// Stand-in for the design library's NavigationView, under the shortened member names the app
// calls: a scrolling list of one row per item of the menu resource named by the layout's
// app:menu; a tap on a row tells the listener, and the checked row is shaded.
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;

public class NavigationView extends ScrollView {

    /** Told of the item tapped. */
    public interface a {
        boolean a(MenuItem item);
    }

    private final Menu menu;
    private final LinearLayout rows;
    private a listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styled = context.obtainStyledAttributes(attrs, new int[] {
                getResources().getIdentifier("menu", "attr", context.getPackageName())});
        menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(styled.getResourceId(0, 0), menu);
        styled.recycle();

        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            CheckedTextView row = new CheckedTextView(context);
            row.setId(item.getItemId());
            row.setText(item.getTitle());
            row.setTextSize(16);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null && listener.a(item)) {
                        item.setChecked(true);
                        shade();
                    }
                }
            });
            rows.addView(row);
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
            CheckedTextView row = (CheckedTextView) rows.getChildAt(i);
            row.setChecked(menu.getItem(i).isChecked());
            row.setBackgroundColor(row.isChecked() ? Color.rgb(197, 202, 233) : Color.TRANSPARENT);
        }
    }
}
