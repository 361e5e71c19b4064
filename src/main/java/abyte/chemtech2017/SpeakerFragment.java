/*
 * Builds the speaker screen from five show/hide blocks of the same shape, titled through
 * MainActivity.setSpeakerTitle. Each block pairs a more button and a less button with two
 * TextViews: more shows both texts and less and hides itself, and less does the reverse, so
 * exactly one of the two buttons is visible after any click. Only visibility changes, never text,
 * and nothing outside the views records which blocks are open.
 */
package abyte.chemtech2017;

import android.os.Bundle;
import android.support.v4.b.k;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public class SpeakerFragment extends k {

    /**
     * c() must return a MainActivity, or the cast throws ClassCastException before anything is
     * inflated.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        //Setting Title
        ((MainActivity) c()).setSpeakerTitle("Speaker");

        // With attachToRoot false, container only supplies layout parameters, and v is returned
        // unattached.
        View v= inflater.inflate(R.layout.fragment_speaker, container, false);

        //Button1
        final Button morebutton=(Button)v.findViewById(R.id.more);
        final TextView drsg1=(TextView) v.findViewById(R.id.drsg1);
        final TextView drsg2=(TextView) v.findViewById(R.id.drsg2);
        // DiscoverFragment uses the same more and less ids, but each lookup searches only this
        // fragment's own v, so the two screens never share buttons.
        final Button lessbutton=(Button)v.findViewById(R.id.less);

        // Visibility is set outright rather than toggled, so a repeated click leaves the same
        // state.
        morebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drsg1.setVisibility(View.VISIBLE);
                drsg2.setVisibility(View.VISIBLE);
                lessbutton.setVisibility(View.VISIBLE);
                morebutton.setVisibility(View.GONE);
            }
        });

        // Exact inverse of the more handler; a TextView added to a block must appear in both of
        // its handlers.
        lessbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morebutton.setVisibility(View.VISIBLE);
                drsg1.setVisibility(View.GONE);
                drsg2.setVisibility(View.GONE);
                lessbutton.setVisibility(View.GONE);
            }
        });

        //Button2
        final Button morebutton1=(Button)v.findViewById(R.id.more1);
        // Blocks two to five repeat block one with ids suffixed 1 to 4; each block's variables are
        // separate, so a listener can only change its own block.
        final TextView mrnr1=(TextView) v.findViewById(R.id.mrnr1);
        final TextView mrnr2=(TextView) v.findViewById(R.id.mrnr2);
        final Button lessbutton1=(Button)v.findViewById(R.id.less1);

        morebutton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mrnr1.setVisibility(View.VISIBLE);
                mrnr2.setVisibility(View.VISIBLE);
                lessbutton1.setVisibility(View.VISIBLE);
                morebutton1.setVisibility(View.GONE);
            }
        });

        lessbutton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morebutton1.setVisibility(View.VISIBLE);
                mrnr1.setVisibility(View.GONE);
                mrnr2.setVisibility(View.GONE);
                lessbutton1.setVisibility(View.GONE);
            }
        });

        //Button3
        final Button morebutton2=(Button)v.findViewById(R.id.more2);
        final TextView mrrr1=(TextView) v.findViewById(R.id.mrrr1);
        final TextView mrrr2=(TextView) v.findViewById(R.id.mrrr2);
        final Button lessbutton2=(Button)v.findViewById(R.id.less2);

        // When copying a block, rename every variable in both handlers; one left pointing at
        // another block's views would open or close that block instead.
        morebutton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mrrr1.setVisibility(View.VISIBLE);
                mrrr2.setVisibility(View.VISIBLE);
                lessbutton2.setVisibility(View.VISIBLE);
                morebutton2.setVisibility(View.GONE);
            }
        });

        lessbutton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morebutton2.setVisibility(View.VISIBLE);
                mrrr1.setVisibility(View.GONE);
                mrrr2.setVisibility(View.GONE);
                lessbutton2.setVisibility(View.GONE);
            }
        });

        //Button4
        final Button morebutton3=(Button)v.findViewById(R.id.more3);
        final TextView mrgc1=(TextView) v.findViewById(R.id.mrgc1);
        final TextView mrgc2=(TextView) v.findViewById(R.id.mrgc2);
        final Button lessbutton3=(Button)v.findViewById(R.id.less3);

        // Block order here need not match screen order; positions come from the layout, and only
        // the ids tie each handler to its views.
        morebutton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mrgc1.setVisibility(View.VISIBLE);
                mrgc2.setVisibility(View.VISIBLE);
                lessbutton3.setVisibility(View.VISIBLE);
                morebutton3.setVisibility(View.GONE);
            }
        });

        lessbutton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morebutton3.setVisibility(View.VISIBLE);
                mrgc1.setVisibility(View.GONE);
                mrgc2.setVisibility(View.GONE);
                lessbutton3.setVisibility(View.GONE);
            }
        });

        //Button5
        final Button morebutton4=(Button)v.findViewById(R.id.more4);
        final TextView mrrs1=(TextView) v.findViewById(R.id.mrrs1);
        final TextView mrrs2=(TextView) v.findViewById(R.id.mrrs2);
        final Button lessbutton4=(Button)v.findViewById(R.id.less4);

        // A sixth block would follow this shape, with its own more, less and two TextView ids
        // present in fragment_speaker.
        morebutton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mrrs1.setVisibility(View.VISIBLE);
                mrrs2.setVisibility(View.VISIBLE);
                lessbutton4.setVisibility(View.VISIBLE);
                morebutton4.setVisibility(View.GONE);
            }
        });

        lessbutton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                morebutton4.setVisibility(View.VISIBLE);
                mrrs1.setVisibility(View.GONE);
                mrrs2.setVisibility(View.GONE);
                lessbutton4.setVisibility(View.GONE);
            }
        });


        // Every listener is attached before v is returned.
        return v;
    }

}
