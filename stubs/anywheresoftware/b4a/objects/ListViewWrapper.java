// Stand-in for B4A's ListView object (outside code that no registry serves): a ListView whose rows
// (two lines and a bitmap) take their text style from template labels; ItemClick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
    /**
     * The row height is fixed at a 60dip minimum and the image at 50dip in getView, as this layout
     * holds no ItemHeight or ImageView, which B4A's TwoLinesAndBitmap layout also offers.
     */
    public static class TwoLinesAndBitmapLayout {
        public LabelWrapper Label = new LabelWrapper(), SecondLabel = new LabelWrapper();
    }

    public static class SingleLineLayout {
        public LabelWrapper Label = new LabelWrapper();
    }

    private TwoLinesAndBitmapLayout twoLines;
    private SingleLineLayout singleLine;
    private final ArrayList<Object[]> items = new ArrayList<Object[]>();
    private final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() { return items.size(); }
        public Object getItem(int position) { return items.get(position)[3]; }
        public long getItemId(int position) { return position; }

        public View getView(int position, View convertView, ViewGroup parent) {
            Object[] item = items.get(position);
            Context c = parent.getContext();
            float d = c.getResources().getDisplayMetrics().density;
            LinearLayout row = new LinearLayout(c);
            row.setMinimumHeight((int) (60 * d));
            row.setGravity(android.view.Gravity.CENTER_VERTICAL);
            ImageView image = new ImageView(c);
            image.setImageBitmap((Bitmap) item[2]);
            row.addView(image, new LinearLayout.LayoutParams((int) (50 * d), (int) (50 * d)));
            LinearLayout lines = new LinearLayout(c);
            lines.setOrientation(LinearLayout.VERTICAL);
            lines.addView(line(c, (String) item[0], getTwoLinesAndBitmap().Label));
            lines.addView(line(c, (String) item[1], getTwoLinesAndBitmap().SecondLabel));
            row.addView(lines);
            return row;
        }
    };

    private static TextView line(Context c, String text, LabelWrapper template) {
        TextView t = new TextView(c), s = template.getObject();
        t.setText(text);
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, s.getTextSize());
        t.setTextColor(s.getTextColors());
        t.setGravity(s.getGravity());
        return t;
    }

    @Override
    public ListView createView(BA ba) {
        return new ListView(ba.context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName;
        getObject().setAdapter(adapter);
        // Only ItemClick is raised, unlike B4A's ListView, which also raises ItemLongClick.
        getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.get(position)[3]);
            }
        });
    }

    private static LabelWrapper template(Context c, LabelWrapper label, float size) {
        TextView t = new TextView(c);
        t.setTextSize(size);
        label.setObject(t);
        return label;
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        if (twoLines == null) {
            twoLines = new TwoLinesAndBitmapLayout();
            template(getObject().getContext(), twoLines.Label, 18);
            template(getObject().getContext(), twoLines.SecondLabel, 14);
        }
        return twoLines;
    }

    /**
     * This template styles nothing here, because every row is drawn from the two-lines template,
     * while B4A uses it for rows added with AddSingleLine.
     */
    public SingleLineLayout getSingleLineLayout() {
        if (singleLine == null) {
            singleLine = new SingleLineLayout();
            template(getObject().getContext(), singleLine.Label, 18);
        }
        return singleLine;
    }

    public void AddTwoLinesAndBitmap2(String text1, String text2, Bitmap bitmap, Object value) {
        items.add(new Object[] {text1, text2, bitmap, value});
        adapter.notifyDataSetChanged();
    }

    public void Clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }
}
